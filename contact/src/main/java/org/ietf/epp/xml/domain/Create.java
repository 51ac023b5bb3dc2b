/*
 * Maps the domain create command, writing fields in propOrder: name, period, ns, registrant,
 * contact elements, authInfo. Null single fields are omitted, and an empty contacts list writes
 * nothing.
 */
package org.ietf.epp.xml.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the create element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"name", "period", "ns", "registrant", "contacts", "authInfo"})
@XmlRootElement(name = "create")
@Getter
@Setter
public class Create {

  protected String name;
  protected PeriodType period;
  protected NsType ns;
  protected String registrant;
  // Each contact element adds one ContactType, which keeps its role from the type attribute.
  @XmlElement(name = "contact")
  protected List<ContactType> contacts = new ArrayList<>();
  protected AuthInfoType authInfo;
}

/*
 * Maps the add or rem block of a domain update: an optional ns block, then repeated contact and
 * status elements.
 */
package org.ietf.epp.xml.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for addRemType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addRemType", propOrder = {"ns", "contacts", "statuses"})
@Getter
@Setter
public class AddRemType {

  protected NsType ns;
  // Each contact element becomes one entry; an empty list writes no contact elements.
  @XmlElement(name = "contact")
  protected List<ContactType> contacts = new ArrayList<>();
  @XmlElement(name = "status")
  protected List<Status> statuses = new ArrayList<>();
}

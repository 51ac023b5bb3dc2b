/*
 * The root create element for a new contact: id, postal infos, voice, fax, email and authInfo, in
 * that element order.
 */
package org.ietf.epp.xml.contact;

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
@XmlType(name = "", propOrder = {"id", "postalInfos", "voice", "fax", "email", "authInfo"})
@XmlRootElement(name = "create")
@Getter
@Setter
public class Create {

  protected String id;
  // Each PostalInfoType entry is one postalInfo element, and the list starts empty.
  @XmlElement(name = "postalInfo")
  protected List<PostalInfoType> postalInfos = new ArrayList<>();
  protected E164Type voice;
  protected E164Type fax;
  protected String email;
  // authInfo wraps a PwAuthInfoType password.
  protected AuthInfoType authInfo;
}

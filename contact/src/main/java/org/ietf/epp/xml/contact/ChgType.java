/*
 * Contact fields to change: postal infos, voice, fax and email, each written only when set.
 */
package org.ietf.epp.xml.contact;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for chgType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chgType", propOrder = {"postalInfos", "voice", "fax", "email"})
@Getter
@Setter
public class ChgType {

  // Each entry becomes a postalInfo element, and the list starts empty.
  @XmlElement(name = "postalInfo")
  protected List<ChgPostalInfoType> postalInfos = new ArrayList<>();
  // voice and fax share E164Type.
  protected E164Type voice;
  protected E164Type fax;
  protected String email;
}

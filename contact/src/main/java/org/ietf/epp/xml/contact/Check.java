/*
 * The root check element, listing contact ids with one id element per String.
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
 * Java class for the check element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"ids"})
@XmlRootElement(name = "check")
@Getter
@Setter
public class Check {

  // ids are written in list order, and the list starts empty rather than null.
  @XmlElement(name = "id")
  protected List<String> ids = new ArrayList<>();
}

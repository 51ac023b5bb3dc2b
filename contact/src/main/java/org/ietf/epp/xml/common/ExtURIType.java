/*
 * Lists extension namespace URIs for the login services, with one extURI element per String.
 */
package org.ietf.epp.xml.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for extURIType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extURIType", propOrder = {"extURIs"})
@Getter
@Setter
public class ExtURIType {

  // @XmlElement renames each entry to extURI. The list starts empty, and an empty list marshals no
  // elements.
  @XmlElement(name = "extURI")
  protected List<String> extURIs = new ArrayList<>();
}

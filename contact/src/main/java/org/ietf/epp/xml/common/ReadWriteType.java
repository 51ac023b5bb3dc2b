/*
 * Wraps a single object-specific element inside a check, create, delete, info or update command.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for readWriteType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readWriteType", propOrder = {"any"})
@Getter
@Setter
public class ReadWriteType {

  // With lax, an element whose class the JAXB context knows comes back as that class, and any
  // other element as a DOM Element.
  @XmlAnyElement(lax = true)
  protected Object any;
}

/*
 * A transfer command, where the op attribute picks the operation and a single child element
 * carries the object-specific part.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for transferType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferType", propOrder = {"any"})
@Getter
@Setter
public class TransferType {

  // With lax, a child whose class is bound is returned typed, and other children stay DOM
  // Elements.
  @XmlAnyElement(lax = true)
  protected Object any;
  @XmlAttribute
  protected TransferOpType op;
}

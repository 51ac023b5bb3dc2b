/*
 * Wraps an open list of extension elements, used for a response's resData and extension and for a
 * command's extension.
 */
package org.ietf.epp.xml.common;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for extAnyType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extAnyType", propOrder = {"anies"})
@Getter
@Setter
public class ExtAnyType implements Visitable {

  // Bound children become their JAXB classes and unknown ones become DOM Elements. The list starts
  // empty rather than null.
  @XmlAnyElement(lax = true)
  protected List<Object> anies = new ArrayList<>();

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

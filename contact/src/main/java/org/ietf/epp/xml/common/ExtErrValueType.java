/*
 * Pairs an error value with a reason, forming the extValue entry of a result.
 */
package org.ietf.epp.xml.common;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for extErrValueType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extErrValueType", propOrder = {"value", "reason"})
@Getter
@Setter
public class ExtErrValueType implements Visitable {

  // value keeps the mixed content of the value, while reason is plain text with an optional lang
  // attribute.
  protected ErrValueType value;
  protected MsgType reason;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

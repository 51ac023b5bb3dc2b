/*
 * One cd entry of a contact check response: the id with its availability, plus an optional reason.
 */
package org.ietf.epp.xml.contact;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

import org.ietf.epp.xml.common.MsgType;

/**
 * Java class for checkType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkType", propOrder = {"id", "reason"})
@Getter
@Setter
public class CheckType implements Visitable {

  protected CheckIDType id;
  // reason uses MsgType, which is plain text with lang, and is null when no reason element is
  // present.
  protected MsgType reason;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

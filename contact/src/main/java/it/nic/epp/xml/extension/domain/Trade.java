/*
 * Binds the trade element, which wraps one TransferTradeType, and passes itself to a visitor.
 */
package it.nic.epp.xml.extension.domain;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the trade element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"transferTrade"})
@XmlRootElement(name = "trade")
@Getter
@Setter
public class Trade implements Visitable {

  // Null when no transferTrade child is present.
  protected TransferTradeType transferTrade;

  // TransferTradeType has no accept of its own, so a visitor reads it through the getter.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

/*
 * Binds delayedDebitAndRefundMsgData: a name, a debit date and an amount, written in that order
 * and handed to a visitor through accept.
 */
package it.nic.epp.xml.extension.domain;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the delayedDebitAndRefundMsgData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"name", "debitDate", "amount"})
@XmlRootElement(name = "delayedDebitAndRefundMsgData")
@Getter
@Setter
public class DelayedDebitAndRefundMsgData implements Visitable {

  protected String name;
  // Bound as xs:dateTime, so the calendar keeps the time and any zone offset from the XML.
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar debitDate;
  // Kept as the raw string from the XML; no parsing or rounding happens here.
  protected String amount;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

/*
 * Binds the creditMsgData element of the extepp namespace: a credit figure, a needed credit and a
 * date. JAXB reads and writes the fields directly, and a visitor receives the object through
 * accept.
 */
package it.nic.epp.xml.extension;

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
 * Java class for the creditMsgData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"credit", "creditNeeded", "untilDate"})
@XmlRootElement(name = "creditMsgData")
@Getter
@Setter
public class CreditMsgData implements Visitable {

  // Kept as the text from the XML; no numeric parsing happens here.
  protected String credit;
  protected String creditNeeded;
  // Binds the calendar as xs:dateTime, so the date and the time are both written.
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar untilDate;

  // Only this node reaches the visitor; the single-value fields are read through the getters.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

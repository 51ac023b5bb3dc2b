/*
 * Maps the domain transfer response: the name and its transfer status, then the reID and reDate
 * pair and the acID and acDate pair. Both dates are xs:dateTime values.
 */
package org.ietf.epp.xml.domain;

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
 * Java class for the trnData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"name", "trStatus", "reID", "reDate", "acID", "acDate"})
@XmlRootElement(name = "trnData")
@Getter
@Setter
public class TrnData implements Visitable {

  protected String name;
  // Typed by TrStatusType, so only its six literals bind.
  protected TrStatusType trStatus;
  protected String reID;
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar reDate;
  protected String acID;
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar acDate;

  // Returns the visitor's result for this response.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

/*
 * The root creData element for a created contact, holding its id and creation time.
 */
package org.ietf.epp.xml.contact;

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
 * Java class for the creData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id", "crDate"})
@XmlRootElement(name = "creData")
@Getter
@Setter
public class CreData implements Visitable {

  protected String id;
  // Bound as xs:dateTime, so XMLGregorianCalendar keeps the time zone offset given in the
  // document.
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar crDate;

  // Dispatches to the contact CreData overload, which is distinct from the domain one.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

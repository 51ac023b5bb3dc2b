/*
 * Binds the passwdReminder element, which carries only an expiry date, and passes itself to a
 * visitor through accept.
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
 * Java class for the passwdReminder element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"exDate"})
@XmlRootElement(name = "passwdReminder")
@Getter
@Setter
public class PasswdReminder implements Visitable {

  // Bound as xs:dateTime; it is null when the exDate element is absent.
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar exDate;

  // Calls the PasswdReminder overload; the date is not visited separately.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

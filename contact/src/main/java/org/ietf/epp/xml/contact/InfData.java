/*
 * Binds the contact infData element, a contact's full record, to fields that JAXB fills and writes
 * in the propOrder sequence. Repeated status and postalInfo elements collect into the two lists,
 * voice and fax carry E164Type values, and the two dateTime fields use XMLGregorianCalendar.
 */
package org.ietf.epp.xml.contact;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the infData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id", "roid", "statuses", "postalInfos", "voice", "fax", "email", "clID", "crID", "crDate", "upID", "upDate"})
@XmlRootElement(name = "infData")
@Getter
@Setter
public class InfData implements Visitable {

  protected String id;
  protected String roid;
  // Each status element adds one entry. The list starts empty, and Lombok's getter returns this
  // same list, so callers can add to it directly.
  @XmlElement(name = "status")
  protected List<StatusType> statuses = new ArrayList<>();
  @XmlElement(name = "postalInfo")
  protected List<PostalInfoType> postalInfos = new ArrayList<>();
  protected E164Type voice;
  protected E164Type fax;
  protected String email;
  protected String clID;
  protected String crID;
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar crDate;
  protected String upID;
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar upDate;

  // Passes itself to the visitor and returns its result, letting E propagate unchanged.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

/*
 * Maps the domain infData response, a full domain record read and written in its 13-field
 * propOrder. Status and contact elements gather into lists, nameservers sit in one NsType, and the
 * three dateTime fields use XMLGregorianCalendar. The accept method lets a visitor process the
 * record.
 */
package org.ietf.epp.xml.domain;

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
@XmlType(name = "", propOrder = {"name", "roid", "statuses", "registrant", "contacts", "ns", "clID", "crID", "crDate", "upID", "upDate", "exDate", "authInfo"})
@XmlRootElement(name = "infData")
@Getter
@Setter
public class InfData implements Visitable {

  protected String name;
  protected String roid;
  // Repeated status elements bind to the domain Status class, not to the contact StatusType.
  @XmlElement(name = "status")
  protected List<Status> statuses = new ArrayList<>();
  protected String registrant;
  // Starts empty; contact elements keep their document order and their type attribute.
  @XmlElement(name = "contact")
  protected List<ContactType> contacts = new ArrayList<>();
  protected NsType ns;
  protected String clID;
  protected String crID;
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar crDate;
  protected String upID;
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar upDate;
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar exDate;
  protected AuthInfoType authInfo;

  // Returns the visitor's result; E passes through unchanged.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

/*
 * Describes the message queue of a response: the count and id attributes, plus an optional queue
 * date and message.
 */
package org.ietf.epp.xml.common;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for msgQType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "msgQType", propOrder = {"qDate", "msg"})
@Getter
@Setter
public class MsgQType implements Visitable {

  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar qDate;
  protected MixedMsgType msg;
  // A primitive int, so an absent count attribute reads as 0 and a value is always written out.
  @XmlAttribute
  protected int count;
  // id is null when the attribute is absent and is then omitted on output.
  @XmlAttribute
  protected String id;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

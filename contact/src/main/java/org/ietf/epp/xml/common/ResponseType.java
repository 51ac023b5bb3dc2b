/*
 * Holds an EPP response: the result list, then optional queue info, resData, extension and trID,
 * in that element order.
 */
package org.ietf.epp.xml.common;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for responseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "responseType", propOrder = {"results", "msgQ", "resData", "extension", "trID"})
@Getter
@Setter
public class ResponseType implements Visitable {

  // Each ResultType becomes one result element, and the list starts empty.
  @XmlElement(name = "result")
  protected List<ResultType> results = new ArrayList<>();
  protected MsgQType msgQ;
  protected ExtAnyType resData;
  protected ExtAnyType extension;
  // Left out of the output when null, like the other single-valued fields.
  protected TrIDType trID;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

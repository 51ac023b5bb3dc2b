/*
 * Holds one response result: a numeric code attribute, the message text, then any mix of value and
 * extValue elements.
 */
package org.ietf.epp.xml.common;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for resultType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resultType", propOrder = {"msg", "valuesAndExtValues"})
@Getter
@Setter
public class ResultType implements Visitable {

  protected MsgType msg;
  // @XmlElements gathers both element names into one list in document order. An ErrValueType entry
  // marshals as value and an ExtErrValueType entry as extValue.
  @XmlElements({
      @XmlElement(name = "value", type = ErrValueType.class),
      @XmlElement(name = "extValue", type = ExtErrValueType.class)})
  protected List<Object> valuesAndExtValues = new ArrayList<>();
  // A primitive int, so an absent code reads as 0.
  @XmlAttribute
  protected int code;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

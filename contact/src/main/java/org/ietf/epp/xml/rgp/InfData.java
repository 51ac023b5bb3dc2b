/*
 * Maps the rgp infData element, a list of rgpStatus entries, and accepts visitors.
 */
package org.ietf.epp.xml.rgp;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the infData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"rgpStatuses"})
@XmlRootElement(name = "infData")
@Getter
@Setter
public class InfData implements Visitable {

  // Each rgpStatus element adds one RgpStatusType in document order. The list starts empty.
  @XmlElement(name = "rgpStatus")
  protected List<RgpStatusType> rgpStatuses = new ArrayList<>();

  // Returns the visitor's result for this object.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

/*
 * Binds the wrongNamespaceReminder element as a list of namespace pairs, each written as a
 * wrongNamespaceInfo child, and passes itself to a visitor through accept.
 */
package it.nic.epp.xml.extension;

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
 * Java class for the wrongNamespaceReminder element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"wrongNamespaceInfos"})
@XmlRootElement(name = "wrongNamespaceReminder")
@Getter
@Setter
public class WrongNamespaceReminder implements Visitable {

  // Starts empty, so the getter gives an empty list rather than null when no wrongNamespaceInfo
  // element is read. Each such element adds one item, in document order.
  @XmlElement(name = "wrongNamespaceInfo")
  protected List<WrongNamespaceInfoType> wrongNamespaceInfos = new ArrayList<>();

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

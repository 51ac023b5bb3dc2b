/*
 * The root chkData element of a contact check, holding one cd entry per checked id. Visitors reach
 * it through its own overload.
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
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the chkData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cds"})
@XmlRootElement(name = "chkData")
@Getter
@Setter
public class ChkData implements Visitable {

  // @XmlElement names each entry cd, and the list starts empty so callers can add to it without a
  // null check.
  @XmlElement(name = "cd")
  protected List<CheckType> cds = new ArrayList<>();

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

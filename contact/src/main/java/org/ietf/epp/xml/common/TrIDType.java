/*
 * Holds the client and server transaction identifiers of a response, written with clTRID before
 * svTRID.
 */
package org.ietf.epp.xml.common;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for trIDType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trIDType", propOrder = {"clTRID", "svTRID"})
@Getter
@Setter
public class TrIDType implements Visitable {

  // Either ID may be null, and JAXB then writes no element for it.
  protected String clTRID;
  protected String svTRID;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

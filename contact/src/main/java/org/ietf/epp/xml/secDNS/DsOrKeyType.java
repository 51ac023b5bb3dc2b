/*
 * Holds a list of DS records, written as repeated dsData elements; the list starts empty rather
 * than null. accept hands this object to the visitor's visit overload for this type and returns
 * its result.
 */
package org.ietf.epp.xml.secDNS;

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
 * Java class for dsOrKeyType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dsOrKeyType", propOrder = {"dsDatas"})
@Getter
@Setter
public class DsOrKeyType implements Visitable {

  @XmlElement(name = "dsData")
  protected List<DsDataType> dsDatas = new ArrayList<>();

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    // Any exception of the visitor's type E passes straight through to the caller.
    return aVisitor.visit(this);
  }
}

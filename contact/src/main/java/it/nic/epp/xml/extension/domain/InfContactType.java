package it.nic.epp.xml.extension.domain;

import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for infContactType complex type: a domain contact with its role, visited apart from the registrant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infContactType")
@Getter
@Setter
public class InfContactType extends InfCommonContactType {

  @XmlAttribute
  protected InfContactAttrType type;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

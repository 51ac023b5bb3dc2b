/*
 * Binds infNsToValidateData: a repeated nsToValidate element whose content uses the core domain
 * NsType. It passes itself to a visitor.
 */
package it.nic.epp.xml.extension.domain;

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

import org.ietf.epp.xml.domain.NsType;

/**
 * Java class for the infNsToValidateData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"nsToValidates"})
@XmlRootElement(name = "infNsToValidateData")
@Getter
@Setter
public class InfNsToValidateData implements Visitable {

  // @XmlElement sets the singular element name, while the field name is plural. The list starts
  // empty and grows by one for each nsToValidate child, in document order.
  @XmlElement(name = "nsToValidate")
  protected List<NsType> nsToValidates = new ArrayList<>();

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

/*
 * Named complex type that joins the core contact InfData with the extcon InfData for one contact.
 * It is the registrant of InfContactsData and the base of InfContactType.
 */
package it.nic.epp.xml.extension.domain;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for infCommonContactType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infCommonContactType", propOrder = {"infContact", "extInfo"})
@Getter
@Setter
public class InfCommonContactType implements Visitable {

  // Fully qualified names keep the two InfData classes of the same name apart.
  protected org.ietf.epp.xml.contact.InfData infContact;
  protected it.nic.epp.xml.extension.contact.InfData extInfo;

  // InfContactType overrides this method, so its own overload is chosen instead of this one.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

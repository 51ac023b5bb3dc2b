/*
 * Binds dnsWarningMsgData as two nested parts, written in this order: a ChgStatusMsgData, then a
 * dnsWarningData element shaped like DnsErrorMsgData.
 */
package it.nic.epp.xml.extension.domain;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the dnsWarningMsgData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"chgStatusMsgData", "dnsWarningData"})
@XmlRootElement(name = "dnsWarningMsgData")
@Getter
@Setter
public class DnsWarningMsgData implements Visitable {

  protected ChgStatusMsgData chgStatusMsgData;
  // Typed as DnsErrorMsgData, but bound under the element name dnsWarningData, which is taken from
  // the field name.
  protected DnsErrorMsgData dnsWarningData;

  // The nested parts are not visited here; a visitor must call their accept itself.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

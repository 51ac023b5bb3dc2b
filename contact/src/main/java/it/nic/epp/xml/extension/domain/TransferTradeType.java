/*
 * Named complex type for a trade transfer: the new registrant as text, followed by an
 * AuthInfoTradeType that holds its pw auth info.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for transferTradeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferTradeType", propOrder = {"newRegistrant", "newAuthInfo"})
@Getter
@Setter
public class TransferTradeType {

  protected String newRegistrant;
  protected AuthInfoTradeType newAuthInfo;
}

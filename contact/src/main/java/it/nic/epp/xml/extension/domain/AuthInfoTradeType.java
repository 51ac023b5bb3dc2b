/*
 * Named complex type that holds only a pw element of the core PwAuthInfoType; TransferTradeType
 * uses it for the new auth info of a trade.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

import org.ietf.epp.xml.common.PwAuthInfoType;

/**
 * Java class for authInfoTradeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authInfoTradeType", propOrder = {"pw"})
@Getter
@Setter
public class AuthInfoTradeType {

  protected PwAuthInfoType pw;
}

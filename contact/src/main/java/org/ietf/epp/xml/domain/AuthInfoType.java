/*
 * Holds the single pw element that Create, Info, Transfer and InfData each reference as their
 * authInfo field.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

import org.ietf.epp.xml.common.PwAuthInfoType;

/**
 * Java class for authInfoType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authInfoType", propOrder = {"pw"})
@Getter
@Setter
public class AuthInfoType {

  protected PwAuthInfoType pw;
}

/*
 * Wraps the pw element that ChgType carries as its authInfo change. It has the same shape as
 * AuthInfoType but binds a distinct XML type.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

import org.ietf.epp.xml.common.PwAuthInfoType;

/**
 * Java class for authInfoChgType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authInfoChgType", propOrder = {"pw"})
@Getter
@Setter
public class AuthInfoChgType {

  protected PwAuthInfoType pw;
}

/*
 * Names the object and extension namespaces given at login: objURI elements come first, then an
 * optional svcExtension.
 */
package org.ietf.epp.xml.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for loginSvcType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginSvcType", propOrder = {"objURIs", "svcExtension"})
@Getter
@Setter
public class LoginSvcType {

  // Starts empty, and each String becomes one objURI element in list order.
  @XmlElement(name = "objURI")
  protected List<String> objURIs = new ArrayList<>();
  protected ExtURIType svcExtension;
}

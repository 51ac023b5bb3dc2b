/*
 * Holds the login credentials and settings: clID, pw, an optional newPW, then options and svcs, in
 * that element order.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for loginType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginType", propOrder = {"clID", "pw", "newPW", "options", "svcs"})
@Getter
@Setter
public class LoginType {

  protected String clID;
  protected String pw;
  // A null newPW is left out of the marshalled output.
  protected String newPW;
  protected CredsOptionsType options;
  protected LoginSvcType svcs;
}

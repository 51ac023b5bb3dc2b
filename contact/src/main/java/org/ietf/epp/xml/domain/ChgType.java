/*
 * Maps the chg block of a domain update: an optional new registrant id and an optional authInfo
 * change, each left out when null.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for chgType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chgType", propOrder = {"registrant", "authInfo"})
@Getter
@Setter
public class ChgType {

  protected String registrant;
  protected AuthInfoChgType authInfo;
}

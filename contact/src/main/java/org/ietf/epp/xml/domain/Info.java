/*
 * Maps the domain info command: the queried name, with its hosts attribute held in InfoNameType,
 * then an optional authInfo. A null authInfo is left out.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the info element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"name", "authInfo"})
@XmlRootElement(name = "info")
@Getter
@Setter
public class Info {

  protected InfoNameType name;
  protected AuthInfoType authInfo;
}

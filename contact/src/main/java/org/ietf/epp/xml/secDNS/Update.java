/*
 * Root update element of secDNS 1.1; propOrder writes rem before add, and a null part is left out.
 */
package org.ietf.epp.xml.secDNS;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the update element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"rem", "add"})
@XmlRootElement(name = "update")
@Getter
@Setter
public class Update {

  protected RemType rem;
  protected DsOrKeyType add;
}

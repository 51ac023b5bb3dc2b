/*
 * Maps the domain update command: name, then optional add, rem and chg blocks, with null blocks
 * omitted.
 */
package org.ietf.epp.xml.domain;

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
@XmlType(name = "", propOrder = {"name", "add", "rem", "chg"})
@XmlRootElement(name = "update")
@Getter
@Setter
public class Update {

  protected String name;
  // add and rem share AddRemType, so only the element name tells additions from removals.
  protected AddRemType add;
  protected AddRemType rem;
  protected ChgType chg;
}

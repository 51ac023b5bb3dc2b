/*
 * Binds the wrongValue element: three strings that name an element, its namespace and the value
 * given, written in that order. Unlike its sibling classes, it takes no visitor.
 */
package it.nic.epp.xml.extension;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the wrongValue element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"element", "namespace", "value"})
@XmlRootElement(name = "wrongValue")
@Getter
@Setter
public class WrongValue {

  protected String element;
  protected String namespace;
  protected String value;
}

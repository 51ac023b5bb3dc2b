/*
 * Named complex type that pairs a wrong namespace with the right one. WrongNamespaceReminder holds
 * a list of these, and each is written with wrongNamespace first.
 */
package it.nic.epp.xml.extension;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for wrongNamespaceInfoType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wrongNamespaceInfoType", propOrder = {"wrongNamespace", "rightNamespace"})
@Getter
@Setter
public class WrongNamespaceInfoType {

  protected String wrongNamespace;
  protected String rightNamespace;
}

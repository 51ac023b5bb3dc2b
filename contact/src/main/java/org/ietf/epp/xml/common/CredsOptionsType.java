/*
 * Holds the version and lang elements of the login options as Strings, written in that order and
 * left out when null.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for credsOptionsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "credsOptionsType", propOrder = {"version", "lang"})
@Getter
@Setter
public class CredsOptionsType {

  protected String version;
  protected String lang;
}

/*
 * Wraps a single id element, which is null when unset and then left out.
 */
package org.ietf.epp.xml.contact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for authIDType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authIDType", propOrder = {"id"})
@Getter
@Setter
public class AuthIDType {

  protected String id;
}

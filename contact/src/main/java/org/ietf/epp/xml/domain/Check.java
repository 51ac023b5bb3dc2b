/*
 * Maps the domain check command, a list of names queried in one request.
 */
package org.ietf.epp.xml.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the check element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"names"})
@XmlRootElement(name = "check")
@Getter
@Setter
public class Check {

  // Each name element adds one string, kept in document order. The list starts empty.
  @XmlElement(name = "name")
  protected List<String> names = new ArrayList<>();
}

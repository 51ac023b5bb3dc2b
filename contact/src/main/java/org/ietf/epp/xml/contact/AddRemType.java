/*
 * Holds a list of contact statuses, each marshalled as a status element.
 */
package org.ietf.epp.xml.contact;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for addRemType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addRemType", propOrder = {"statuses"})
@Getter
@Setter
public class AddRemType {

  // Starts empty, and an empty list writes no status elements.
  @XmlElement(name = "status")
  protected List<StatusType> statuses = new ArrayList<>();
}

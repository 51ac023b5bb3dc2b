/*
 * Maps the ns block of a domain, a sequence of hostAttr entries.
 */
package org.ietf.epp.xml.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for nsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nsType", propOrder = {"hostAttrs"})
@Getter
@Setter
public class NsType {

  // Starts empty. An NsType with no hosts, once set on its owner, still writes an empty ns
  // element.
  @XmlElement(name = "hostAttr")
  protected List<HostAttrType> hostAttrs = new ArrayList<>();
}

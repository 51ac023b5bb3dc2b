/*
 * Removal part of a secDNS update: a boxed all flag that is left out when null, then the DS
 * records to remove as repeated dsData elements; the list starts empty.
 */
package org.ietf.epp.xml.secDNS;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for remType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "remType", propOrder = {"all", "dsDatas"})
@Getter
@Setter
public class RemType {

  protected Boolean all;
  @XmlElement(name = "dsData")
  protected List<DsDataType> dsDatas = new ArrayList<>();
}

/*
 * A postal address: street lines, then city, sp, pc and cc, in that element order.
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
 * Java class for addrType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addrType", propOrder = {"streets", "city", "sp", "pc", "cc"})
@Getter
@Setter
public class AddrType {

  // Each String is one street element kept in list order, and the list starts empty.
  @XmlElement(name = "street")
  protected List<String> streets = new ArrayList<>();
  protected String city;
  protected String sp;
  protected String pc;
  protected String cc;
}

/*
 * Maps a host address element: the address as text and an ip attribute restricted to v4 or v6.
 */
package org.ietf.epp.xml.host;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for addrType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addrType")
@Getter
@Setter
public class AddrType {

  @XmlValue
  protected String value;
  /**
   * A null ip leaves the attribute out.
   */
  @XmlAttribute
  protected IpType ip;
}

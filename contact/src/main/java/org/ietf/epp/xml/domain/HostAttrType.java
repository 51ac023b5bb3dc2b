/*
 * Maps one hostAttr entry of an ns block: a host name followed by its addresses.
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

import org.ietf.epp.xml.host.AddrType;

/**
 * Java class for hostAttrType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostAttrType", propOrder = {"hostName", "hostAddrs"})
@Getter
@Setter
public class HostAttrType {

  protected String hostName;
  // Each hostAddr element becomes an AddrType from the host package, so its ip attribute uses the
  // host IpType.
  @XmlElement(name = "hostAddr")
  protected List<AddrType> hostAddrs = new ArrayList<>();
}

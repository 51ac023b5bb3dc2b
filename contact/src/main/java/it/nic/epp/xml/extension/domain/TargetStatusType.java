/*
 * Named complex type that groups target statuses from three vocabularies: core domain status, rgp
 * status and this package's ownStatus. Each is written as one block, in that order.
 */
package it.nic.epp.xml.extension.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

import org.ietf.epp.xml.domain.Status;
import org.ietf.epp.xml.rgp.RgpStatusType;

/**
 * Java class for targetStatusType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "targetStatusType", propOrder = {"statuses", "rgpStatuses", "ownStatuses"})
@Getter
@Setter
public class TargetStatusType {

  // Explicit namespaces put these elements in the domain and rgp namespaces rather than the
  // package's extdom one.
  @XmlElement(name = "status", namespace = "urn:ietf:params:xml:ns:domain-1.0")
  protected List<Status> statuses = new ArrayList<>();
  @XmlElement(name = "rgpStatus", namespace = "urn:ietf:params:xml:ns:rgp-1.0")
  protected List<RgpStatusType> rgpStatuses = new ArrayList<>();
  // No namespace is given, so ownStatus uses the package default.
  @XmlElement(name = "ownStatus")
  protected List<OwnStatusType> ownStatuses = new ArrayList<>();
}

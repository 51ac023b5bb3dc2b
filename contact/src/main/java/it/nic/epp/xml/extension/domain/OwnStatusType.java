/*
 * Named complex type with one attribute, s, whose text is one of the OwnStatusValueType values.
 * InfData and TargetStatusType use it in lists.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for ownStatusType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ownStatusType")
@Getter
@Setter
public class OwnStatusType {

  @XmlAttribute
  protected OwnStatusValueType s;
}

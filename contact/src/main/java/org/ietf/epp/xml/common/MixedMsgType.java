/*
 * Message text that may hold child elements between runs of text, with an optional lang attribute;
 * the queue message of MsgQType uses it.
 */
package org.ietf.epp.xml.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for mixedMsgType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mixedMsgType", propOrder = {"content"})
@Getter
@Setter
public class MixedMsgType {

  // Text pieces come in as Strings and child elements as bound objects or DOM Elements, in
  // document order.
  @XmlMixed
  @XmlAnyElement(lax = true)
  protected List<Object> content = new ArrayList<>();
  @XmlAttribute(name = "lang")
  protected String lang;
}

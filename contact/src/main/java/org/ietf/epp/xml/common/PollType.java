/*
 * A poll element whose only content is two attributes: op picks ack or req, and msgID names a
 * message.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for pollType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pollType")
@Getter
@Setter
public class PollType {

  @XmlAttribute
  protected PollOpType op;
  /**
   * A null msgID leaves the attribute out.
   */
  @XmlAttribute
  protected String msgID;
}

/*
 * Carries one EPP command: the field named after the command element present is filled and the
 * rest stay null, followed by extension and clTRID.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for commandType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commandType", propOrder = {"check", "create", "delete", "info", "login", "logout", "poll", "transfer", "update", "extension", "clTRID"})
@Getter
@Setter
public class CommandType {

  // check, create, delete, info and update share ReadWriteType, which wraps a single
  // object-specific element.
  protected ReadWriteType check;
  protected ReadWriteType create;
  protected ReadWriteType delete;
  protected ReadWriteType info;
  protected LoginType login;
  protected Object logout;
  protected PollType poll;
  protected TransferType transfer;
  protected ReadWriteType update;
  protected ExtAnyType extension;
  protected String clTRID;
}

package org.ietf.epp.xml.common;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the epp element: a greeting, a hello, a command or a response. Hello and greeting
 * hold any element, so a DOM Element set here marshals as the empty (or filled) epp element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"greeting", "hello", "command", "response"})
@XmlRootElement(name = "epp")
@Getter
@Setter
public class Epp implements Visitable {

  protected Object greeting;
  protected Object hello;
  protected CommandType command;
  protected ResponseType response;

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}

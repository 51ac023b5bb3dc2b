package it.nic.epp.xml.visitor;

/**
 * An XML class that hands itself to the matching visit of a {@link Visitor}.
 */
public interface Visitable {

  <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E;
}

/*
 * Lets a message pass itself to a visitor, carrying through the visitor's result and exception
 * types.
 */
package it.nic.epp.client.core.dto.response.message;

public interface VisitableMessage {

    <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E;
}

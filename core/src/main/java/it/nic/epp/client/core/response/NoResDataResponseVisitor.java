/*
 * Response visitor for replies without result data, so the response's resData stays null.
 */
package it.nic.epp.client.core.response;

public class NoResDataResponseVisitor extends ResponseVisitor<Void> {

    @Override
    protected Void createResData() {
        return null;
    }
}

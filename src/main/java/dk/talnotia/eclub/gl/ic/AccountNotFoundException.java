/*
 * Unchecked EJB exception reporting that an account of a given type and id is missing for a
 * product, with the message built by joining the arguments, optionally including the scope.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.EJBException;

public class AccountNotFoundException extends EJBException {
    public AccountNotFoundException(String type, String accountGlobalId, String productGlobalId) {
        super(type + " account " + accountGlobalId + " missing for product " + productGlobalId);
    }

    public AccountNotFoundException(String type, String accountGlobalId, String productGlobalId, Scope scope) {
        super(type + " account " + accountGlobalId + " scope " + scope + " missing for product " + productGlobalId);
    }
}

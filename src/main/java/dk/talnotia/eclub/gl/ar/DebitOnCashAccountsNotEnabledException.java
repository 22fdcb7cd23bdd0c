/*
 * Unchecked client exception that triggers container rollback, which subclasses do not inherit.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class DebitOnCashAccountsNotEnabledException extends ClientRuntimeException {
}

package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when no payment account is valid for the sale.
 */
@ApplicationException(rollback = true, inherited = false)
public class NoPaymentAccountValidForSaleException extends ClientRuntimeException {
}

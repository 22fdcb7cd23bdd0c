/*
 * Payment collection exception for unsettled transactions; as an EJB application exception it
 * rolls back the container transaction, and subclasses do not inherit that setting.
 */
package dk.talnotia.eclub.gl.payment;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class UnsettledPaymentTransactionsException extends PaymentCollectionException {

    public UnsettledPaymentTransactionsException(String message) {
        super(message);
    }
}

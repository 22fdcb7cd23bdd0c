/*
 * Checked exception that carries only a caller-supplied message text.
 */
package dk.talnotia.eclub.gl.payment.invoice.stralfors;

public class TransactionLineInvalidException extends Exception {
    public TransactionLineInvalidException(final String msg) {
        super(msg);
    }
}

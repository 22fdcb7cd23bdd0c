/*
 * Checked exception that carries only the given message text.
 */
package dk.talnotia.eclub.gl.payment;

public class AccountReceivableCreditException extends Exception {

    public AccountReceivableCreditException(String msg) {
        super(msg);
    }
    
}

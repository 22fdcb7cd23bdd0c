/*
 * Checked exception with a message, thrown by the AccountNumber constructor for text that fails
 * its checks.
 */
package dk.talnotia.eclub.cards.creditcard;

/**
 * An account number is not valid for its bank or country.
 */
public class AccountNumberException extends Exception {

    private static final long serialVersionUID = 1L;

    public AccountNumberException(final String message) {
        super(message);
    }
}

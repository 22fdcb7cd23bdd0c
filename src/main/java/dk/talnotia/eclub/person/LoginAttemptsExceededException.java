/*
 * Checked exception carrying a message, with a fixed serialVersionUID for serialization.
 */
package dk.talnotia.eclub.person;

public class LoginAttemptsExceededException extends Exception {

    public LoginAttemptsExceededException(final String message) {
        super(message);
    }
    private static final long serialVersionUID = 8087545234774896296L;

}

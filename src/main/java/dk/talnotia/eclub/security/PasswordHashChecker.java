/*
 * Checks a plain password against a stored bcrypt hash, both given at construction.
 */
package dk.talnotia.eclub.security;

import org.mindrot.jbcrypt.BCrypt;

public class PasswordHashChecker {

    private final String password;
    private final String passwordHash;

    public PasswordHashChecker(String password, String passwordHash) {
        this.password = password;
        this.passwordHash = passwordHash;
    }

    public boolean isValid() {
        // Null, empty or whitespace-only input on either side returns false without calling
        // BCrypt. Because of the trim, a password made only of spaces never matches.
        if (isNotBlank(password) && isNotBlank(passwordHash)) {
            return BCrypt.checkpw(password, passwordHash);
        }
        return false;
    }


    private boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }

}

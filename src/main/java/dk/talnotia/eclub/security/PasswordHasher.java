/*
 * Hashes the wrapped password with bcrypt under a fresh random salt of cost 9.
 */
package dk.talnotia.eclub.security;

import org.mindrot.jbcrypt.BCrypt;

public class PasswordHasher {

    private final Password password;


    public PasswordHasher(Password password) {
        this.password = password;
    }

    public String hash() {
        String password = this.password.get();
        int log_rounds = 9;
        // Each call uses a new salt, so hashing the same password twice gives different strings.
        // Checking a password therefore needs BCrypt.checkpw rather than string comparison.
        String salt = BCrypt.gensalt(log_rounds);
        String passwordHash = BCrypt.hashpw(password, salt);
        return passwordHash;
    }
}

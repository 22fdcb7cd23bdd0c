/*
 * Command-line helper that prints a freshly generated bcrypt salt at cost 10.
 */
package dk.talnotia.eclub.security;

import org.mindrot.jbcrypt.BCrypt;

public class GenerateBCryptSalt {

    public static void main(String[] args) {

        int log_rounds = 10;
        String bcrypt_salt = BCrypt.gensalt(log_rounds);

        // With the dollar separators removed, the printed text no longer has the delimited layout
        // that gensalt returned.
        bcrypt_salt = bcrypt_salt.replaceAll("\\$", "");
        System.out.println("Generated salt: " + bcrypt_salt);

    }
}

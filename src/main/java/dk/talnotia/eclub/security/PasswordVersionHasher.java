/*
 * Declares the two operations every password hasher offers: turning a plain text password into a
 * stored hash, and checking a plain text password against such a hash.
 */
package dk.talnotia.eclub.security;

/**
 * Hashes passwords one way and checks passwords against such hashes.
 */
public interface PasswordVersionHasher
{
    String hashPlainText( String plainTextPassword );

    /**
     * @return whether the password gives the hash; false when either is null
     */
    boolean isValidPlainText( String plainTextPassword, String hash );
}

/*
 * Builds one anonymous hasher per PasswordHasherType. Both kinds start from md5, the lower-case
 * hex MD5 of the password's UTF-8 bytes. The unversioned kind stores that hex as is and checks by
 * comparing bytes. The versioned kind runs the hex through bcrypt with a fresh salt and puts
 * VERSION_1 in front. Its check strips that prefix and lets bcrypt compare, so hashes of one kind
 * never pass the other kind's check. Each call to getPasswordHasher returns a new object; the
 * hashers keep no state.
 */
package dk.talnotia.eclub.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.mindrot.jbcrypt.BCrypt;

/**
 * Gives the {@link PasswordVersionHasher} of each {@link PasswordHasherType}.
 */
public class PasswordVersionHasherFactory
{
    /** Prefix of the hashes of version 1: bcrypt over the MD5 digest. */
    static final String VERSION_1 = "1$";

    /**
     * The bcrypt cost as a base-2 logarithm: 10 means 2^10 rounds of key setup per hash and per
     * check.
     */
    private static final int BCRYPT_LOG_ROUNDS = 10;

    public PasswordVersionHasher getPasswordHasher( PasswordHasherType type )
    {
        // A null type fails here with a NullPointerException, because switching on a null enum
        // does that, before the default branch is reached.
        switch ( type )
        {
            case MD5_UNVERSIONED:
                return new PasswordVersionHasher()
                {
                    @Override
                    public String hashPlainText( String plainTextPassword )
                    {
                        // A null password throws a NullPointerException from md5; only
                        // isValidPlainText guards against null.
                        return md5( plainTextPassword );
                    }

                    @Override
                    public boolean isValidPlainText( String plainTextPassword, String hash )
                    {
                        // The stored hash must be the exact lower-case hex that md5 gives; the
                        // upper-case form of the same digest does not match. MessageDigest.isEqual
                        // compares the whole arrays, so its time does not depend on where they
                        // first differ.
                        return plainTextPassword != null && hash != null
                            && MessageDigest.isEqual( md5( plainTextPassword ).getBytes( StandardCharsets.US_ASCII ),
                                hash.getBytes( StandardCharsets.US_ASCII ) );
                    }
                };
            case MD5_AND_BCRYPTED_VERSIONED:
                return new PasswordVersionHasher()
                {
                    @Override
                    public String hashPlainText( String plainTextPassword )
                    {
                        // The salt is new on every call, so hashing the same password twice gives
                        // two different strings. Stored hashes must therefore be checked with
                        // isValidPlainText, never compared as text.
                        return VERSION_1 + BCrypt.hashpw( md5( plainTextPassword ), BCrypt.gensalt( BCRYPT_LOG_ROUNDS ) );
                    }

                    @Override
                    public boolean isValidPlainText( String plainTextPassword, String hash )
                    {
                        // An unversioned MD5 hex hash lacks the prefix and is rejected here
                        // without reaching bcrypt.
                        if ( plainTextPassword == null || hash == null || !hash.startsWith( VERSION_1 ) )
                        {
                            return false;
                        }
                        try
                        {
                            // The prefix is cut off first, because bcrypt reads the salt and cost
                            // from the start of the string. A remainder that bcrypt cannot parse
                            // throws IllegalArgumentException, which the catch turns into false.
                            return BCrypt.checkpw( md5( plainTextPassword ), hash.substring( VERSION_1.length() ) );
                        }
                        catch ( IllegalArgumentException e )
                        {
                            // not a bcrypt hash
                            return false;
                        }
                    }
                };
            default:
                throw new IllegalArgumentException( "Unknown hasher type " + type );
        }
    }

    /** The MD5 digest of the UTF-8 bytes, as lower-case hex. */
    static String md5( String text )
    {
        try
        {
            // An MD5 digest is always 16 bytes, so the result is always 32 hex characters.
            byte[] digest = MessageDigest.getInstance( "MD5" ).digest( text.getBytes( StandardCharsets.UTF_8 ) );
            StringBuilder sb = new StringBuilder( digest.length * 2 );
            for ( byte b : digest )
            {
                // Formatting a Byte with %x treats it as unsigned, so -1 gives "ff", and %02x pads
                // small values, so 10 gives "0a".
                sb.append( String.format( "%02x", b ) );
            }
            return sb.toString();
        }
        catch ( NoSuchAlgorithmException e )
        {
            // MD5 is one of the digests every Java platform must provide, so this is not expected
            // to happen.
            throw new IllegalStateException( e );
        }
    }
}

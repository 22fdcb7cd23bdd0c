package com.dorviren.clublead.server.util;

/**
 * BCrypt salt formatter.
 * bCrypt format of a hash is <code>$version$#rounds$salt/passwordhash</code>
 */
public class BCryptSaltFormatter {
    /**
     * Splits the salt after the first two and the next two characters, separated by <code>$</code>.
     *
     * @param unformattedSalt salt to format
     * @return <code>$</code> + version + <code>$</code> + rounds + <code>$</code> + salt and password hash
     */
    public static String format(String unformattedSalt) {
        // Null passes straight through.
        if (unformattedSalt == null) {
            return null;
        }

        // For example, "2a10xyz" becomes "$2a$10$xyz". Input shorter than four characters throws
        // StringIndexOutOfBoundsException.
        return "$"
            + unformattedSalt.substring(0, 2)
            + "$"
            + unformattedSalt.substring(2, 4)
            + "$"
            + unformattedSalt.substring(4, unformattedSalt.length());
    }
}

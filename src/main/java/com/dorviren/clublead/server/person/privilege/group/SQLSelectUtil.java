/*
 * Refuses SQL fragments that contain any entry of a fixed word list, compared case-insensitively
 * by substring.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.properties.PropertyValidationException;

public class SQLSelectUtil {
    private static final String[] ILLEGAL_WORDS = {"create", "delete", "drop", "insert", "update", ";"};

    public static void validate(String whereClauseExpr) throws PropertyValidationException {
        String lowerCase = whereClauseExpr.toLowerCase();
        for (String word : ILLEGAL_WORDS) {
            // Substring matching also catches a word inside a longer identifier; for example, a
            // column named updated is refused because it contains update.
            if (lowerCase.contains(word)) {
                throw new PropertyValidationException("The word '" + word + "' is not allowed");
            }
        }
    }
}

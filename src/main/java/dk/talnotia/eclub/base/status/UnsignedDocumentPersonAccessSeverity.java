/*
 * Three access severities that build their resource key from the simple class name and the
 * constant name, with static checks for IGNORE and BLOCKED.
 */
package dk.talnotia.eclub.base.status;

import dk.talnotia.eclub.base.Localizable;

public enum UnsignedDocumentPersonAccessSeverity implements Localizable {

    BLOCKED, WARNING, IGNORE;

    @Override
    public String getResourceKeyName() {
        // Example: WARNING yields "UnsignedDocumentPersonAccessSeverity.WARNING".
        return this.getClass().getSimpleName() + "." + name();
    }

    public static boolean isIgnored(UnsignedDocumentPersonAccessSeverity severity) {
        // A null argument throws NullPointerException.
        return severity.equals(IGNORE);
    }

    public static boolean isBlocked(UnsignedDocumentPersonAccessSeverity severity) {
        return severity.equals(BLOCKED);
    }
}

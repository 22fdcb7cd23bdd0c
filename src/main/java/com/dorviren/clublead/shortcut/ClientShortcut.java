/*
 * Lists the person tabs that a shortcut can open; each carries the id it had in older settings, so
 * stored values can be mapped back through getByLegacyId.
 */
package com.dorviren.clublead.shortcut;

/**
 * Where the client goes when a shortcut, e.g. from the phone system, opens a person: one of the
 * tabs of the person. Each has the id it was stored with in older settings.
 */
public enum ClientShortcut implements dk.talnotia.eclub.base.Localizable {
    PERSON_SUMMARY(1),
    PERSON_DETAILS(2),
    PERSON_SUBSCRIPTIONS(3),
    PERSON_BOOKING(4),
    PERSON_PAYMENT_ACCOUNT(5),
    PERSON_PAYMENT_AGREEMENTS(6),
    PERSON_PAYMENT_REQUESTS(7);

    /**
     * Ids run from 1 to 7 in declaration order and are unique, so getByLegacyId finds at most one
     * constant.
     */
    private final int legacyId;

    ClientShortcut(final int legacyId) {
        this.legacyId = legacyId;
    }

    /**
     * @param legacyId the id of older settings, as text
     * @throws IllegalArgumentException for an unknown id
     */
    public static ClientShortcut getByLegacyId(final String legacyId) {
        // Surrounding spaces are trimmed first, so " 3 " gives PERSON_SUBSCRIPTIONS. Text that is
        // not a number throws NumberFormatException, which is an IllegalArgumentException.
        final int id = Integer.parseInt(legacyId.trim());
        for (final ClientShortcut shortcut : values()) {
            if (shortcut.legacyId == id) {
                return shortcut;
            }
        }
        throw new IllegalArgumentException("No shortcut has id " + legacyId);
    }

    @Override
    public String getResourceKeyName() {
        // The key is the class name plus the constant name, e.g. ClientShortcut.PERSON_BOOKING.
        return "ClientShortcut." + name();
    }
}

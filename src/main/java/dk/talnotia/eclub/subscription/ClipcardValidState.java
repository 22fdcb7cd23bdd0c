/*
 * Represents whether a clipcard is valid and converts that between enum, boolean and integer
 * forms, with VALID stored as 1 and INVALID as 0. Each constant also supplies a resource key for
 * display.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Localizable;

import java.util.Arrays;

/**
 * Enum for the valid state of a clipcard
 */
public enum ClipcardValidState implements Localizable {
    VALID(1, "_eClub_VALID"), INVALID(0, "_eClub_INVALID");

    private final int id;

    private final String generalBundleKey;

    ClipcardValidState(int id, String generalBundleKey) {
        this.id = id;
        this.generalBundleKey = generalBundleKey;
    }

    public static ClipcardValidState fromBoolean(boolean isValid) {
        return isValid ? VALID : INVALID;
    }

    public boolean toBoolean() {
        return this == VALID;
    }

    /**
     * Scans the constants for a matching id, so fromInt(1) gives VALID and fromInt(0) gives
     * INVALID. Any other number, such as 2, throws a RuntimeException that names the number.
     */
    public static ClipcardValidState fromInt(int id){
        return Arrays.stream(ClipcardValidState.values())
                .filter(s -> s.id == id)
                .findAny()
                .orElseThrow(() -> new RuntimeException(String.format("State not found: %s", id)));
    }

    public int toInt() {
        return this.id;
    }

    public String getResourceKeyName() {
        return this.generalBundleKey;
    }

}

/*
 * Lists the start-date restriction choices; each one carries the suffix of its localization
 * resource key, and a stored constant name can be mapped back to a constant.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.Localizable;

public enum StartDateRestriction implements Localizable {
    FIRST_DAY_CURRENT_MONTH("firstDayCurrentMonth"),
    FIRST_DAY_MONTH_AFTER("firstDayMonthAfter"),
    NONE("None");

    private final String resourceKey;

    private StartDateRestriction(final String resourceKey) {
        this.resourceKey = resourceKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getResourceKeyName() {
        // Prefixes the simple enum name, so FIRST_DAY_MONTH_AFTER yields
        // "StartDateRestriction.firstDayMonthAfter".
        return this.getClass().getSimpleName() + "." + resourceKey;
    }

    /**
     * Matches the constant name case-sensitively, not the resource key. So
     * "FIRST_DAY_CURRENT_MONTH" gives FIRST_DAY_CURRENT_MONTH, while "firstDayCurrentMonth", an
     * unknown value or null gives NONE.
     */
    public static StartDateRestriction fromNullable(String startDateRestriction) {
        for (StartDateRestriction restriction : values()) {
            if (restriction.name()
                            .equals(startDateRestriction)) {
                return restriction;
            }
        }
        return NONE;
    }
}

/*
 * Localizable batch job schedules whose resource key combines the enum's simple class name with a
 * per-constant suffix.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.Localizable;

public enum BatchJobType implements Localizable {
    NIGHTLY("nightly"),
    HOURLY("hourly"),
    TWICE_HOURLY("twice_hourly"),
    FREQUENT("frequent"),
    CHECK("check");

    private final String resourceBundleName;

    private BatchJobType(final String resourceBundleName) {
        this.resourceBundleName = resourceBundleName;
    }

    @Override
    public String getResourceKeyName() {
        // For example, TWICE_HOURLY yields "BatchJobType.twice_hourly".
        return getClass().getSimpleName() + "." + resourceBundleName;
    }
}

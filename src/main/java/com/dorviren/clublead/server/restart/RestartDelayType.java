/*
 * Lists the restart delay kinds. Each constant is bound to the default RestartDelay supplied by
 * its implementing class, and the localization key is built from the enum's simple name and the
 * constant name.
 */
package com.dorviren.clublead.server.restart;

import dk.talnotia.eclub.base.Localizable;

/**
 * {@link RestartDelay} implementation types.
 * 
 */
public enum RestartDelayType implements Localizable {

    /**
     * Each default is fetched once, when the enum class is initialized, and then shared.
     */
    NONE(NoRestartDelay.getDefault()), FIXED(FixedRestartDelay.getDefault()), RANDOM(RandomRestartDelay
            .getDefault());

    private final RestartDelay defaultRestartDelay;

    private RestartDelayType(final RestartDelay defaultRestartDelay) {
        this.defaultRestartDelay = defaultRestartDelay;
    }

    public RestartDelay getDefaultRestartDelay() {
        return defaultRestartDelay;
    }

    @Override
    public String getResourceKeyName() {
        // For FIXED this yields "RestartDelayType.FIXED".
        return getClass().getSimpleName() + "." + name();
    }

}

/*
 * Decides per center whether a named check fails hard or is only logged. logOrThrow asks
 * isCheckDisabled, which reads the center's backward-compatibility flags through a system property
 * provider and looks for the check's enum name there.
 */
package com.dorviren.system.properties;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyCacheSystemPropertyProvider;
import dk.talnotia.eclub.base.props.SystemPropertyKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Enforces checks that can be turned off per center by listing them in the BackwardCompatibilityFlags system property.
 */
public class DisabledChecks {
    private static final Logger log = LoggerFactory.getLogger(DisabledChecks.class);
    private SystemPropertyProvider systemPropertyCache = new SystemPropertyCacheSystemPropertyProvider(); //TODO: Would be nice to have a static reference...
    private static final String EXPLANATION = "This can be disabled for backwards compatibility by adding '%s' to system property BackwardCompatibilityFlags";

    /**
     * Unless the check is disabled for the center, this throws IllegalStateException with an
     * explanation appended that names the flag to add. If it is disabled, only the original
     * message is logged as a warning.
     */
    public void logOrThrow(Checks checkName, CenterKey center, String message) {
        if(!isCheckDisabled(checkName, center)) {
            message += String.format(EXPLANATION, checkName.toString());
            throw new IllegalStateException(message);
        } else {
            log.warn(message);
        }
    }

    private Boolean isCheckDisabled(Checks check, CenterKey center) {
        // Checks whether the property value contains the enum constant's name, e.g.
        // SILENTLY_IGNORE_NEGATIVE_CLIPS.
        return systemPropertyCache.getValue(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS, center).contains(check.toString());
    }

    public enum Checks {
        SILENTLY_LIMIT_CLIPS_TO_INITIAL,
        SILENTLY_IGNORE_NEGATIVE_CLIPS,
        SILENTLY_IGNORE_ADJUST_CLIPS;
    }

}

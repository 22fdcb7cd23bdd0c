package com.dorviren.clublead.plugin.partner.vitality;

/**
 * Defines the Vitality service environment to use.
 */
public enum VitalityEnvironment {
    /**
     * Only TEST switches the clients to the test URLs.
     */
    TEST,
    PROD,
}

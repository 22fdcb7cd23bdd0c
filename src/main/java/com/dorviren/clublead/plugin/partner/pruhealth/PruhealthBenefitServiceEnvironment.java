package com.dorviren.clublead.plugin.partner.pruhealth;

/**
 * Type of Pruhealth partner benefit service environment.
 */
public enum PruhealthBenefitServiceEnvironment {

    /**
     * Test environment.
     */
    TEST("Test"),

    /**
     * Production environment.
     */
    PRODUCTION("Production");

    /**
     * Display name fixed per constant and returned as is by getEnvironmentName.
     */
    private final String environmentName;

    private PruhealthBenefitServiceEnvironment(String environmentName) {
        this.environmentName = environmentName;
    }

    public String getEnvironmentName() {
        return environmentName;
    }
}

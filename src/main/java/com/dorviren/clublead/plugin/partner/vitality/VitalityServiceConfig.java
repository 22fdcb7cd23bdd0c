/*
 * Immutable settings for the partner API clients: the environment, credentials, partner
 * identifiers, and a base URL and authentication URL for each of production and test. The
 * constructor rejects any null argument, so no getter returns null. Both URL pairs are required,
 * although the clients read only the pair that matches the environment.
 */
package com.dorviren.clublead.plugin.partner.vitality;

import java.util.Objects;

public class VitalityServiceConfig {
    private final VitalityEnvironment environment;
    private final String username;
    private final String password;

    private final String partnerCode;
    private final String legalEntityId;

    private final String baseUrl;
    private final String authenticationUrl;

    private final String testBaseUrl;
    private final String testAuthenticationUrl;

    /**
     * Throws NullPointerException at the first null argument, checked in parameter order.
     */
    public VitalityServiceConfig(VitalityEnvironment environment, String username, String password,
                                 String partnerCode, String legalEntityId, String baseUrl, String authenticationUrl,
                                 String testBaseUrl, String testAuthenticationUrl) {
        this.environment = Objects.requireNonNull(environment);
        this.username = Objects.requireNonNull(username);
        this.password = Objects.requireNonNull(password);
        this.partnerCode = Objects.requireNonNull(partnerCode);
        this.legalEntityId = Objects.requireNonNull(legalEntityId);
        this.baseUrl = Objects.requireNonNull(baseUrl);
        this.authenticationUrl = Objects.requireNonNull(authenticationUrl);
        this.testBaseUrl = Objects.requireNonNull(testBaseUrl);
        this.testAuthenticationUrl = Objects.requireNonNull(testAuthenticationUrl);
    }

    /**
     * These getters are package-private because only the clients in this package read them; the
     * URL getters below are public.
     */
    VitalityEnvironment getEnvironment() {
        return environment;
    }

    String getUsername() {
        return username;
    }

    String getPassword() {
        return password;
    }

    String getPartnerCode() {
        return partnerCode;
    }

    String getLegalEntityId() {
        return legalEntityId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAuthenticationUrl() {
        return authenticationUrl;
    }

    public String getTestBaseUrl() {
        return testBaseUrl;
    }

    public String getTestAuthenticationUrl() {
        return testAuthenticationUrl;
    }
}

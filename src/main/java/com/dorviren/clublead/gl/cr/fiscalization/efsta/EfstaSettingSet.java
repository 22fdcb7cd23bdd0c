package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The club settings an EFSTA transport needs, one set for production systems and one for test
 * systems. What is read is the in-use set, chosen by {@link #inUse()} from the system's version.
 */
final class EfstaSettingSet {

    /**
     * Each set must name only its own descriptor properties, and its flag must match it. called()
     * and isForTestSystems() rely on the flag.
     */
    static final EfstaSettingSet PRODUCTION = new EfstaSettingSet(false,
            EfstaDePluginDescriptor.ENDPOINT_URL,
            EfstaDePluginDescriptor.API_KEY,
            EfstaDePluginDescriptor.API_SECRET,
            EfstaDePluginDescriptor.TAX_ID,
            EfstaDePluginDescriptor.LOCATION_NUMBER,
            EfstaDePluginDescriptor.TILL_NUMBER
    );

    static final EfstaSettingSet TEST = new EfstaSettingSet(true,
            EfstaDePluginDescriptor.TEST_ENDPOINT_URL,
            EfstaDePluginDescriptor.TEST_API_KEY,
            EfstaDePluginDescriptor.TEST_API_SECRET,
            EfstaDePluginDescriptor.TEST_TAX_ID,
            EfstaDePluginDescriptor.TEST_LOCATION_NUMBER,
            EfstaDePluginDescriptor.TEST_TILL_NUMBER
    );

    private final boolean forTestSystems;

    final @NonNull Property<String> endpointUrl;
    final @NonNull Property<String> apiKey;
    final @NonNull Property<String> apiSecret;
    final @NonNull Property<String> taxId;
    final @NonNull Property<String> locationNumber;
    final @NonNull Property<String> tillNumber;

    private EfstaSettingSet(boolean forTestSystems, @NonNull Property<String> endpointUrl,
                            @NonNull Property<String> apiKey, @NonNull Property<String> apiSecret,
                            @NonNull Property<String> taxId, @NonNull Property<String> locationNumber,
                            @NonNull Property<String> tillNumber) {
        this.forTestSystems = forTestSystems;
        this.endpointUrl = endpointUrl;
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.taxId = taxId;
        this.locationNumber = locationNumber;
        this.tillNumber = tillNumber;
    }

    /** The set the running system reads. A system that is neither test nor dev reads production. */
    static @NonNull EfstaSettingSet inUse() {
        // The version is read on every call, not cached.
        return of(Version.getVersion());
    }

    /** The set a system of {@code version} reads. */
    static @NonNull EfstaSettingSet of(@NonNull Version version) {
        // Dev systems read the test set too.
        return version.isTest() || version.isDev() ? TEST : PRODUCTION;
    }

    boolean isForTestSystems() {
        return forTestSystems;
    }

    /** Every property of this set. */
    List<Property<String>> all() {
        // The order is fixed: endpoint, key, secret, tax id, location, till. The list is
        // fixed-size, so add and remove throw.
        return Arrays.asList(endpointUrl, apiKey, apiSecret, taxId, locationNumber, tillNumber);
    }

    /** A name for {@code setting} that says which set it belongs to. */
    String called(String setting) {
        // For example, "API key" becomes "test API key" on the test set and stays "API key" on
        // production.
        return forTestSystems ? "test " + setting : setting;
    }
}

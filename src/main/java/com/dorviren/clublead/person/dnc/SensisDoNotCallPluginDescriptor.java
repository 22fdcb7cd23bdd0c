/*
 * Declares the configurable settings of the Sensis do-not-call plugin and builds a
 * SensisDoNotCallPlugin from a configuration. Two environment names are kept, and the build
 * version decides which one becomes the host prefix. User, password and API version are passed
 * through unchanged.
 */
package com.dorviren.clublead.person.dnc;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;

public final class SensisDoNotCallPluginDescriptor extends ClubLeadPluginDescriptor<DoNotCallPlugin> {

    /**
     * The default gives the host stage-api.ext.sensisdata.com.au once SensisDoNotCallPlugin builds
     * its URL.
     */
    public static final Property<String> TEST_ENVIRONMENT = new StringProperty(
            "test_environment",
            "Test Environment", "Test Environment") {
        @Override
        public String getDefaultValue() {
            return "stage-api.ext";
        }
    };

    /**
     * The default gives the host api.sensisdata.com.au.
     */
    public static final Property<String> PRODUCTION_ENVIRONMENT = new StringProperty(
            "production_environment",
            "Production Environment", "Production Environment") {
        @Override
        public String getDefaultValue() {
            return "api";
        }
    };

    public static final Property<String> USER = new StringProperty(
            "user",
            "User", "User name") {
        @Override
        public String getDefaultValue() {
            return "dnc_trial_user";
        }
    };

    public static final StringProperty PASSWORD = new PasswordStringProperty(
            "password",
            "Password", "Password") {
        @Override
        public String getDefaultValue() {
            return "PASSWORD_PLACEHOLDER";
        }
    };


    /**
     * Becomes the path segment after /rest/ in every request URL.
     */
    public static final Property<String> API_VERSION = new StringProperty("api_version", "API version", "") {
        @Override
        public String getDefaultValue() {
            return "current";
        }
    };

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The properties are listed in this fixed order, in an immutable list.
        return ImmutableList.of(
                TEST_ENVIRONMENT,
                PRODUCTION_ENVIRONMENT,
                USER,
                PASSWORD,
                API_VERSION
        );
    }

    @Override
    public DoNotCallPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // Production is the starting choice. A dev or test build replaces it with the test
        // environment, so with the defaults a test build calls stage-api.ext.sensisdata.com.au.
        String environment = configuration.getValue(PRODUCTION_ENVIRONMENT);

        if (Version.getVersion().isDev() || Version.getVersion().isTest()) {
            environment = configuration.getValue(TEST_ENVIRONMENT);
        }

        String user = configuration.getValue(USER);
        String password = configuration.getValue(PASSWORD);
        String apiVersion = configuration.getValue(API_VERSION);
        // A null value from the configuration makes the plugin constructor throw
        // NullPointerException.
        return new SensisDoNotCallPlugin(environment, user, password, apiVersion);
    }

}

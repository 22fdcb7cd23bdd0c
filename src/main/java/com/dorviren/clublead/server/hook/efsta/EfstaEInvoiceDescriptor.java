/*
 * Declares the fourteen configuration properties of the EFSTA e-invoice event hook and turns a
 * stored property configuration into an EfstaEInvoiceExecutor. getPluginInstance asks the running
 * server whether it is production and passes that to executorFor. executorFor gets the matching
 * settings from EfstaEInvoiceSettings.pickedBy, reads the six environment values those settings
 * name through textOf and the two shared timeouts through millisOf, and wraps them all in an
 * EfstaEInvoiceConfig. Parse failures do not escape: text falls back to the property default and
 * timeouts to the constants declared here.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

/**
 * Configuration screen for the EFSTA e-invoice hook.
 * <p>
 * Endpoints, identifiers and keys exist once for production and once for test; which set
 * is used follows the kind of server (see {@link EfstaEInvoiceDescriptor#getPluginInstance}).
 */
public class EfstaEInvoiceDescriptor extends IntegrationHookDescriptor<EfstaEInvoiceExecutor> {
    private static final long serialVersionUID = 1L;

    /**
     * These serve both as the timeout properties' declared defaults and as millisOf's fallback, so
     * a missing, unparsable, zero or negative value becomes 5,000 ms to connect and 15,000 ms to
     * answer.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 5_000;
    private static final int DEFAULT_ANSWER_TIMEOUT_MILLIS = 15_000;

    /**
     * The two-digit numbers in the ids, 01 to 14, sort in the same order that getProperties lists
     * the properties, which matters because isSortById returns true.
     */
    static final Property<String> PRODUCTION_URL = new StringProperty(
            "EFSTA_EINV_01_PRODUCTION_URL",
            "Production endpoint URL",
            "Address of EFSTA's registration service, used on a production server only",
            Integer.valueOf(200));

    static final Property<String> PRODUCTION_API_KEY = new StringProperty(
            "EFSTA_EINV_02_PRODUCTION_API_KEY",
            "Production API key",
            "The key production documents are sent under");

    /**
     * The secrets use PasswordStringProperty while the keys use StringProperty, but textOf reads
     * both kinds the same way.
     */
    static final Property<String> PRODUCTION_API_SECRET = new PasswordStringProperty(
            "EFSTA_EINV_03_PRODUCTION_API_SECRET",
            "Production API secret",
            "The secret belonging to the production API key");

    static final Property<String> PRODUCTION_TAX_ID = new StringProperty(
            "EFSTA_EINV_04_PRODUCTION_TAX_ID",
            "Production tax number (TaxId)",
            "The seller's tax number at EFSTA's production register",
            Integer.valueOf(30));

    static final Property<String> PRODUCTION_LOCATION = new StringProperty(
            "EFSTA_EINV_05_PRODUCTION_LOCATION",
            "Production location (TL)",
            "Location number at EFSTA. Do not change it once documents have been sent",
            Integer.valueOf(20));

    static final Property<String> PRODUCTION_TERMINAL = new StringProperty(
            "EFSTA_EINV_06_PRODUCTION_TERMINAL",
            "Production terminal (TT)",
            "Terminal number at EFSTA. Do not change it once documents have been sent",
            Integer.valueOf(20));

    static final Property<String> TEST_URL = new StringProperty(
            "EFSTA_EINV_07_TEST_URL",
            "Test endpoint URL",
            "Address of EFSTA's test registration service, used on every server that is not production",
            Integer.valueOf(200));

    static final Property<String> TEST_API_KEY = new StringProperty(
            "EFSTA_EINV_08_TEST_API_KEY",
            "Test API key",
            "The key test documents are sent under");

    static final Property<String> TEST_API_SECRET = new PasswordStringProperty(
            "EFSTA_EINV_09_TEST_API_SECRET",
            "Test API secret",
            "The secret belonging to the test API key");

    static final Property<String> TEST_TAX_ID = new StringProperty(
            "EFSTA_EINV_10_TEST_TAX_ID",
            "Test tax number (TaxId)",
            "The seller's tax number at EFSTA's test register",
            Integer.valueOf(30));

    static final Property<String> TEST_LOCATION = new StringProperty(
            "EFSTA_EINV_11_TEST_LOCATION",
            "Test location (TL)",
            "Location number at EFSTA's test register",
            Integer.valueOf(20));

    static final Property<String> TEST_TERMINAL = new StringProperty(
            "EFSTA_EINV_12_TEST_TERMINAL",
            "Test terminal (TT)",
            "Terminal number at EFSTA's test register",
            Integer.valueOf(20));

    /**
     * Only one pair of timeouts exists, and it applies to whichever environment is picked.
     */
    static final Property<Integer> CONNECT_TIMEOUT = new IntegerProperty(
            "EFSTA_EINV_13_CONNECT_TIMEOUT",
            "Connect timeout (ms)",
            "How long to wait for a connection to EFSTA for the registration call, in milliseconds",
            Integer.valueOf(DEFAULT_CONNECT_TIMEOUT_MILLIS));

    static final Property<Integer> ANSWER_TIMEOUT = new IntegerProperty(
            "EFSTA_EINV_14_ANSWER_TIMEOUT",
            "Answer timeout (ms)",
            "How long to wait for EFSTA's registration answer, in milliseconds",
            Integer.valueOf(DEFAULT_ANSWER_TIMEOUT_MILLIS));

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove properties from
        // the returned collection.
        return Arrays.asList(
                PRODUCTION_URL, PRODUCTION_API_KEY, PRODUCTION_API_SECRET,
                PRODUCTION_TAX_ID, PRODUCTION_LOCATION, PRODUCTION_TERMINAL,
                TEST_URL, TEST_API_KEY, TEST_API_SECRET,
                TEST_TAX_ID, TEST_LOCATION, TEST_TERMINAL,
                CONNECT_TIMEOUT, ANSWER_TIMEOUT);
    }

    @Override
    public boolean isSortById() {
        return true;
    }

    @Override
    public IntegrationHookType getType() {
        return IntegrationHookType.EVENT;
    }

    /**
     * Whether this server is a production server picks both the endpoint and the
     * identifiers the registration is taken under.
     */
    @Override
    public EfstaEInvoiceExecutor getPluginInstance(final PropertyConfiguration configuration) {
        // The production check runs each time an executor is built, not when the configuration is
        // saved, so the same stored configuration yields a test-environment executor on any
        // non-production server.
        return executorFor(configuration, Version.getVersion().isProduction());
    }

    /** Builds the executor the matching kind of server would get - see {@link #getPluginInstance}. */
    static EfstaEInvoiceExecutor executorFor(final PropertyConfiguration configuration,
            final boolean productionServer) {
        // The settings picked here both name which six properties to read and are stored in the
        // config, so the delivery route follows the same environment choice as the endpoint and
        // identifiers.
        final EfstaEInvoiceSettings settings = EfstaEInvoiceSettings.pickedBy(productionServer);
        // The two timeouts are read from the shared properties whichever environment was picked.
        return new EfstaEInvoiceExecutor(new EfstaEInvoiceConfig(settings,
                textOf(configuration, settings.url),
                textOf(configuration, settings.apiKey),
                textOf(configuration, settings.apiSecret),
                textOf(configuration, settings.taxId),
                textOf(configuration, settings.location),
                textOf(configuration, settings.terminal),
                millisOf(configuration, CONNECT_TIMEOUT, DEFAULT_CONNECT_TIMEOUT_MILLIS),
                millisOf(configuration, ANSWER_TIMEOUT, DEFAULT_ANSWER_TIMEOUT_MILLIS)));
    }

    /** The configured text, or the property's default when the value cannot be parsed. */
    private static String textOf(final PropertyConfiguration configuration, final Property<String> field) {
        try {
            // Only a PropertyParseException leads to the default; a value that parses but is empty
            // or null is returned unchanged.
            return configuration.getValue(field);
        } catch (final PropertyParseException e) {
            // We return the default if we cannot parse the property value
            return field.getDefaultValue();
        }
    }

    /** A missing or non-positive timeout gets the default. */
    private static int millisOf(final PropertyConfiguration configuration, final Property<Integer> timeout,
            final int defaultMillis) {
        try {
            final Integer value = configuration.getValue(timeout);
            // For example, a stored 0, -1 or null connect timeout gives 5000, while a stored 8000
            // is kept as is.
            return value == null || value.intValue() <= 0 ? defaultMillis : value.intValue();
        } catch (final PropertyParseException e) {
            // We return the default if we cannot parse the property value
            return defaultMillis;
        }
    }
}

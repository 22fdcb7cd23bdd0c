/*
 * Describes the configuration properties of the account validation plugin and builds plugin
 * instances from a PropertyConfiguration. getProperties lists the five settings. getPluginInstance
 * reads those settings, rejects a blank license key and passes the values to the plugin
 * constructor. Along with them it passes the descriptor's account service and a new IBAN service.
 * setValidationService replaces the account service used for instances created afterwards.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Descriptor for Postcode Anywhere Bank Validation plugin.
 */
public class PostcodeAnywhereBankValidationPluginDescriptor extends ClubLeadPluginDescriptor<PostcodeAnywhereBankValidationPlugin> {

    private static final Logger log = LoggerFactory.getLogger(PostcodeAnywhereBankValidationPluginDescriptor.class);

    /**
     * Stored as a password property; getPluginInstance refuses to build a plugin when it is blank.
     */
    public static final Property<String> LICENSE_KEY = new PasswordStringProperty("postcodeAnywherePluginLicenseKey", "License key", "License key for Postcode Anywhere");
    /**
     * Defaults to enabled, but the three per-interface flags below default to disabled, so with
     * default settings the WEB, CLIENT and API interfaces are not validated.
     */
    public static final Property<Boolean> ENABLE_VALIDATION = new BooleanProperty("postcodeAnywhereValidation", "Enable validation", "The plugin sets the validation enabled", true);
    public static final Property<Boolean> ENABLE_VERIFICATION_CLIENT = new BooleanProperty("postcodeAnywhereVerificationClient", "Enable verification in client", "Enable the account holder verification enabled for mandates created in the client", false);
    public static final Property<Boolean> ENABLE_VERIFICATION_WEB = new BooleanProperty("postcodeAnywhereVerificationWeb", "Enable verification on web", "Enable the account holder verification enabled for mandates created on the web", false);
    public static final Property<Boolean> ENABLE_IN_API = new BooleanProperty("postcodeAnywhereValidationAPI","Enable in API","Enable the account holder verification through the API.",false);
    /**
     * One account service object is handed to every plugin built by this descriptor; transient
     * excludes it from Java serialization.
     */
    transient IBankValidationService validationService = new BankValidationService();

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The list order is independent of the constructor's argument order; getPluginInstance
        // matches each value by its property.
        return Arrays.asList(LICENSE_KEY, ENABLE_VALIDATION, ENABLE_VERIFICATION_WEB, ENABLE_VERIFICATION_CLIENT,
                ENABLE_IN_API);
    }

    @Override
    public PostcodeAnywhereBankValidationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        log.debug("getting plugin instance " + configuration.toString() + "...");
        String licenseKey = configuration.getValue(LICENSE_KEY);
        boolean enableValidation = configuration.getValue(ENABLE_VALIDATION);
        boolean enableVerificationClient = configuration.getValue(ENABLE_VERIFICATION_CLIENT);
        boolean enableVerificationWeb = configuration.getValue(ENABLE_VERIFICATION_WEB);
        boolean enableValidationInAPI = configuration.getValue(ENABLE_IN_API);
        // A blank key is rejected with PropertyParseException, so no plugin is built without a key
        // for the services.
        if (StringUtils.isBlank(licenseKey)) {
            throw new PropertyParseException("licenseKey must not be blank");
        }
        PostcodeAnywhereBankValidationPlugin plugin = null;
        if (plugin == null) {
            // Each call creates a new plugin and a new LoqateIbanValidationService but reuses the
            // descriptor's validationService.
            plugin = new PostcodeAnywhereBankValidationPlugin(validationService, licenseKey, enableValidation,
                    enableVerificationClient, enableVerificationWeb, enableValidationInAPI, new LoqateIbanValidationService());
        }
        return plugin;
    }

    /**
     * Takes effect only for plugins built by later getPluginInstance calls; plugins built earlier
     * keep the previous service.
     */
    public void setValidationService(IBankValidationService postcodeAnywhereBankValidationTestService) {
        this.validationService = postcodeAnywhereBankValidationTestService;
    }
}

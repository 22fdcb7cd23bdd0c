package com.dorviren.server.onlinedatadashboard.services;

import com.dorviren.clublead.plugin.partner.vitality.VitalityEnvironment;
import com.dorviren.clublead.plugin.partner.vitality.VitalityService;
import com.dorviren.clublead.plugin.partner.vitality.VitalityServiceConfig;
import com.dorviren.server.onlinedatadashboard.OnlineDataConfigurationException;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PasswordProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.props.StringProperty;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;

/**
 * Base for Vitality-backed online data services. It reads the connection settings from the scope's
 * system property, validates them and builds the client from them.
 */
public class VitalityOnlineService implements PropertyHolder {

    private static final Property<String> USERNAME = new StringProperty("Username");
    private static final Property<String> PASSWORD = new PasswordProperty("Password");
    private static final Property<String> PARTNER_CODE = new StringProperty("VitalityPartnerCode");
    private static final Property<String> LEGAL_ENTITY_ID = new StringProperty("VitalityLegalEntityId");
    private static final Property<String> BASE_URL = new StringProperty("VitalityBaseUrl");
    private static final Property<String> AUTHENTICATION_URL = new StringProperty("VitalityAuthenticationUrl");
    private static final Property<String> TEST_BASE_URL = new StringProperty("VitalityTestBaseUrl");
    private static final Property<String> TEST_AUTHENTICATION_URL = new StringProperty("VitalityTestAuthenticationUrl");


    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Stored configuration is validated against exactly this list. A new setting must be added
        // here as well as read in createServiceConfig.
        return Arrays.asList(USERNAME, PASSWORD, PARTNER_CODE, LEGAL_ENTITY_ID, BASE_URL, AUTHENTICATION_URL, TEST_BASE_URL, TEST_AUTHENTICATION_URL);
    }


    /**
     * Retrieves the Vitality service configuration for the given scope.
     * Loads the configuration from the system properties, validates it against the defined properties,
     * and returns the validated configuration.
     *
     * @param scope the scope for which the Vitality service configuration is retrieved
     * @return the validated vitality service configuration as a PropertyConfiguration object
     * @throws OnlineDataConfigurationException if no configuration is set for the scope
     * @throws PropertyValidationException if the configuration fails validation
     */
    public PropertyConfiguration getVitalityConfiguration(Scope scope) throws OnlineDataConfigurationException, PropertyValidationException {
        //The configuration is read from the system property for the scope
        final SystemPropertyCache cache = SystemPropertyCache.getInstance();
        final PropertyConfiguration propertyConfiguration = cache.getValue(SystemPropertyKey.VITALITY_SERVICE_CONFIGURATION, scope.getScopeKey());
        // When no value is set for the scope, the exception names both the property and the scope,
        // so the message shows where the configuration is missing.
        if (propertyConfiguration == null) {
            throw new OnlineDataConfigurationException(SystemPropertyKey.VITALITY_SERVICE_CONFIGURATION, scope);
        }
        // Messages from validation are localized for the scope.
        propertyConfiguration.validate(new SimplePropertyHolder(getProperties()), ServerBundleHandleFactory.getGeneral(scope));
        return propertyConfiguration;
    }

    /**
     * Creates a Vitality service for the given scope.
     *
     * @param scope the scope for which the Vitality service is created
     * @return the Vitality service built from the scope's configuration
     * @throws PropertyValidationException if the configuration fails validation
     * @throws OnlineDataConfigurationException if no configuration is set for the scope
     */
    public VitalityService getVitalityService(Scope scope) throws PropertyValidationException, OnlineDataConfigurationException {
        PropertyConfiguration props = getVitalityConfiguration(scope);
        VitalityServiceConfig config = createServiceConfig(props);
        // A new service is built on each call from the configuration read at that moment.
        return new VitalityService(config);
    }

    private VitalityServiceConfig createServiceConfig(PropertyConfiguration props) {
        // Test and dev servers select the TEST environment, and every other version uses PROD.
        // Both URL pairs are passed whichever environment is chosen.
        final boolean isTestOrDev = Version.getVersion().isTest() || Version.getVersion().isDev();
        final VitalityEnvironment environment = isTestOrDev ? VitalityEnvironment.TEST : VitalityEnvironment.PROD;

        return new VitalityServiceConfig(
                environment,
                props.getValue(USERNAME),
                props.getValue(PASSWORD),
                props.getValue(PARTNER_CODE),
                props.getValue(LEGAL_ENTITY_ID),
                props.getValue(BASE_URL),
                props.getValue(AUTHENTICATION_URL),
                props.getValue(TEST_BASE_URL),
                props.getValue(TEST_AUTHENTICATION_URL));
    }

}

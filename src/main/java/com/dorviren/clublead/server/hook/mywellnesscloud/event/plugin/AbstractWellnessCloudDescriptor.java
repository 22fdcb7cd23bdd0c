/*
 * Base descriptor for this integration's event hooks. It declares the configuration properties,
 * reads them into a WellnessCloudConfig and hands out plugins. getPluginInstance builds the
 * config, choosing the general and Dorviren URLs according to whether the running version is dev,
 * test or neither. It then looks the config up in a static cache keyed first by the concrete
 * descriptor class and then by config, and calls the subclass's createPlugin only on a miss. Reuse
 * of a plugin depends on how WellnessCloudConfig defines equals and hashCode.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudProperty;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPlugin;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a basic descriptor that will provide the foundation for all needed WellnessCloud configurations for the different hooks.
 */
public abstract class AbstractWellnessCloudDescriptor<I extends ClubLeadPlugin> extends IntegrationHookDescriptor<I> {

    /**
     * The outer key is the concrete descriptor class, so two hook types with identical settings
     * still get separate plugins; nothing in this class removes entries.
     */
    private static final Map<Class, Map<WellnessCloudConfig, AbstractWellnessCloudPlugin>> cachedPlugins = new HashMap<>();

    /**
     * Creates the plugin of the subclass for the given configuration.
     *
     * @param config wellness cloud configuration
     * @return a configured plugin
     */
    abstract I createPlugin(WellnessCloudConfig config);

    @Override
    public Collection<Property<?>> getProperties() {
        return Arrays.asList(
                WellnessCloudProperty.GENERAL_TEST_URL,
                WellnessCloudProperty.GENERAL_DEV_URL,
                WellnessCloudProperty.GENERAL_PROD_URL,

                WellnessCloudProperty.DORVIREN_TEST_URL,
                WellnessCloudProperty.DORVIREN_PROD_URL,

                WellnessCloudProperty.USERNAME,
                WellnessCloudProperty.PASSWORD,

                WellnessCloudProperty.GUID,
                WellnessCloudProperty.APPS_CLIENT,
                WellnessCloudProperty.APPS_APIKEY,
                WellnessCloudProperty.DORVIREN_API_USER,
                WellnessCloudProperty.ACTIVITIES,
                WellnessCloudProperty.CUSTOMER_KEY
        );
    }

    @Override
    public IntegrationHookType getType() {
        return IntegrationHookType.EVENT;
    }

    @Override
    public boolean isSortById() {
        return true;
    }

    @Override
    public I getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // An unconfigured hook has an empty property map and gets null instead of a plugin built
        // from missing values.
        if (configuration.toMap().isEmpty()) {
            return null;
        }
        // The config is built before the lock is taken, so a PropertyParseException is thrown
        // without ever holding the cache lock.
        WellnessCloudConfig config = createConfig(configuration);
        // The lock covers both the lookup and the insert, so two threads asking for the same
        // config cannot create two plugins.
        synchronized (cachedPlugins) {
            Map<WellnessCloudConfig, AbstractWellnessCloudPlugin> pluginMap = getPluginMap();
            AbstractWellnessCloudPlugin plugin = pluginMap.get(config);
            if (plugin == null) {
                // Subclasses must return an AbstractWellnessCloudPlugin from createPlugin, or this
                // cast fails.
                plugin = (AbstractWellnessCloudPlugin) createPlugin(config);
                pluginMap.put(config, plugin);
            }
            // This unchecked cast holds because each inner map belongs to one descriptor class and
            // is filled only by that class's createPlugin.
            return (I) plugin;
        }
    }

    private WellnessCloudConfig createConfig(PropertyConfiguration configuration) throws PropertyParseException {
        String generalURL = getGeneralURL(configuration);
        String dorvirenURL = getDorvirenURL(configuration);
        String guid = configuration.getValue(WellnessCloudProperty.GUID);
        String username = configuration.getValue(WellnessCloudProperty.USERNAME);
        String password = configuration.getValue(WellnessCloudProperty.PASSWORD);
        String appsClient = configuration.getValue(WellnessCloudProperty.APPS_CLIENT);
        String appsApiKey = configuration.getValue(WellnessCloudProperty.APPS_APIKEY);
        String apiUser = configuration.getValue(WellnessCloudProperty.DORVIREN_API_USER);
        String customerKey = configuration.getValue(WellnessCloudProperty.CUSTOMER_KEY);

        StringBuilder activities = new StringBuilder();
        // The activity strings are appended in iteration order with nothing between them: "A" and
        // "B" become "AB".
        for (String singleActivity : configuration.getValue(WellnessCloudProperty.ACTIVITIES)) {
            activities.append(singleActivity);
        }

        return new WellnessCloudConfig(guid, generalURL, dorvirenURL, username, password, appsClient, appsApiKey,
                apiUser, customerKey, activities.toString());
    }

    private String getGeneralURL(PropertyConfiguration configuration) throws PropertyParseException {
        // Dev is checked before test, so a version that reports both uses the dev URL; anything
        // else uses the production URL.
        if (Version.getVersion().isDev()) {
            return configuration.getValue(WellnessCloudProperty.GENERAL_DEV_URL);
        } else if (Version.getVersion().isTest()) {
            return configuration.getValue(WellnessCloudProperty.GENERAL_TEST_URL);
        } else {
            return configuration.getValue(WellnessCloudProperty.GENERAL_PROD_URL);
        }
    }

    private String getDorvirenURL(PropertyConfiguration configuration) throws PropertyParseException {
        // There is no dev Dorviren URL, so dev and test both use the test URL.
        if (Version.getVersion().isDev() || Version.getVersion().isTest()) {
            return configuration.getValue(WellnessCloudProperty.DORVIREN_TEST_URL);
        } else {
            return configuration.getValue(WellnessCloudProperty.DORVIREN_PROD_URL);
        }
    }

    private Map<WellnessCloudConfig, AbstractWellnessCloudPlugin> getPluginMap() {
        // This is called only under the cachedPlugins lock, because these HashMaps are read and
        // written without any other guard.
        Map<WellnessCloudConfig, AbstractWellnessCloudPlugin> pluginMap = cachedPlugins.get(this.getClass());
        if (pluginMap == null) {
            pluginMap = new HashMap<>();
            cachedPlugins.put(this.getClass(), pluginMap);
        }
        return pluginMap;
    }
}

/*
 * Base descriptor for EGYM event hooks. It offers the five EgymProperty settings, reports itself
 * as an event hook sorted by id, and turns a property configuration into a plugin.
 * getPluginInstance reads the settings into an EgymConfig and reuses a plugin from a static cache
 * keyed first by concrete descriptor class and then by that config. It calls the subclass's
 * createPlugin only on a miss, so equal configs share one plugin per descriptor class.
 */
package com.dorviren.clublead.server.hook.egym.event.plugin;

import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.hook.egym.event.model.EgymConfig;
import com.dorviren.clublead.server.hook.egym.event.model.EgymProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPlugin;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractEgymDescriptor<I extends ClubLeadPlugin> extends IntegrationHookDescriptor<I> {

    // Plugin instances cached per descriptor class and configuration
    private static final Map<Class, Map<EgymConfig, AbstractEgymPlugin>> cachedPlugins = new HashMap<>();

    /**
     * Must return an AbstractEgymPlugin subtype, because getPluginInstance casts the result to
     * that type before caching it.
     */
    abstract I createPlugin(EgymConfig config);

    @Override
    public Collection<Property<?>> getProperties() {
        return Arrays.asList(
                EgymProperty.PRODUCTION_URL,
                EgymProperty.PRODUCTION_API_KEY,
                EgymProperty.TEST_URL,
                EgymProperty.TEST_API_KEY,
                EgymProperty.ACCOUNT_ID_ATTRIBUTE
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
        // An empty configuration yields no plugin and leaves the cache untouched.
        if (configuration.toMap().isEmpty()) {
            return null;
        }
        // Built before taking the lock, so a PropertyParseException propagates before the cache is
        // touched.
        EgymConfig config = createConfig(configuration);
        // Lookup and insert share one lock, so two threads with equal configs cannot both create a
        // plugin.
        synchronized (cachedPlugins) {
            Map<EgymConfig, AbstractEgymPlugin> pluginMap = getPluginMap();
            AbstractEgymPlugin plugin = pluginMap.get(config);
            if (plugin == null) {
                plugin = (AbstractEgymPlugin) createPlugin(config);
                pluginMap.put(config, plugin);
            }
            // This unchecked cast holds because the inner map is per runtime class, and only this
            // class's createPlugin fills it.
            return (I) plugin;
        }
    }

    private EgymConfig createConfig(PropertyConfiguration configuration) throws PropertyParseException {
        String productionUrl = configuration.getValue(EgymProperty.PRODUCTION_URL);
        String productionApiKey = configuration.getValue(EgymProperty.PRODUCTION_API_KEY);
        String testUrl = configuration.getValue(EgymProperty.TEST_URL);
        String testApiKey = configuration.getValue(EgymProperty.TEST_API_KEY);
        String accountIdAttribute = configuration.getValue(EgymProperty.ACCOUNT_ID_ATTRIBUTE);
        return new EgymConfig(productionUrl, productionApiKey, testUrl, testApiKey, accountIdAttribute);
    }

    /**
     * Callers must hold the lock on cachedPlugins, since the inner maps are plain HashMaps.
     */
    private Map<EgymConfig, AbstractEgymPlugin> getPluginMap() {
        // getClass is the runtime subclass, such as EgymCheckAccessDescriptor, so different
        // subclasses never share plugins even with equal configs.
        Map<EgymConfig, AbstractEgymPlugin> pluginMap = cachedPlugins.get(getClass());
        if (pluginMap == null) {
            pluginMap = new HashMap<>();
            cachedPlugins.put(getClass(), pluginMap);
        }
        return pluginMap;
    }
}

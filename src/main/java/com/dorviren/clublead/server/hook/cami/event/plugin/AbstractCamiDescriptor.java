/*
 * Defines the settings of the CAMI outgoing hooks (URL, username, password, timeout) and hands out
 * executors for them. getPluginInstance turns a non-empty configuration into a CamiConfig and
 * looks it up in a static two-level cache, first by concrete descriptor class and then by config.
 * Only on a miss does it create an executor through the subclass's createExecutor. Equal configs
 * therefore share one executor per descriptor class across all descriptor instances.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractCamiDescriptor<I extends AbstractCamiExecutor> extends IntegrationHookDescriptor<I> {

    /**
     * Shared by every descriptor instance; it is only read or filled inside getPluginInstance,
     * which synchronizes on this map.
     */
    private static final Map<Class, Map<CamiConfig, AbstractCamiExecutor>> cachedExecutors = new HashMap<>();

    private final transient Property<String> URL = new StringProperty("CAMI_01_URL", "End point URL",
            "URL to which Dorviren will send notifications");
    private final transient Property<String> CAMI_USERNAME = new StringProperty("CAMI_02_USERNAME", "Username",
            "Username");
    private final transient Property<String> CAMI_PASSWORD = new PasswordStringProperty("CAMI_03_PASSWORD",
            "Password", "password");
    private final transient Property<Integer> CAMI_TIMEOUT = new IntegerProperty("CAMI_04_TIMEOUT", "Timeout (ms)",
            "Timeout in milliseconds");

    abstract I createExecutor(CamiConfig config);

    @Override
    public String getName() {
        return "CAMI: outgoing notifications";
    }

    @Override
    public boolean isSortById() {
        return true;
    }

    @Override
    public Collection<Property<?>> getProperties() {
        return Lists.newArrayList(URL, CAMI_USERNAME, CAMI_PASSWORD, CAMI_TIMEOUT);
    }

    @SuppressWarnings("unchecked")
    @Override
    public I getPluginInstance(final PropertyConfiguration configuration) throws PropertyParseException {
        // An empty configuration yields no executor at all rather than one with blank settings.
        if (configuration.toMap().isEmpty()) {
            return null;
        }

        synchronized (cachedExecutors) {
            // The cast holds because each class's inner map is only filled by that class's own
            // createExecutor.
            return (I) getExecutorMap().computeIfAbsent(createConfig(configuration), config -> createExecutor(config));
        }
    }

    /**
     * Reads all four properties; a parse failure surfaces as PropertyParseException before the
     * cache is touched.
     */
    private CamiConfig createConfig(final PropertyConfiguration configuration) throws PropertyParseException {
        String url = configuration.getValue(URL);
        String username = configuration.getValue(CAMI_USERNAME);
        String password = configuration.getValue(CAMI_PASSWORD);
        int timeout = configuration.getValue(CAMI_TIMEOUT);
        return new CamiConfig(url, username, password, timeout);
    }

    private Map<CamiConfig, AbstractCamiExecutor> getExecutorMap() {
        // Creates the per-class map lazily; keying by getClass() keeps invoice, credit note and
        // apply-step descriptors from sharing executors.
        Map<CamiConfig, AbstractCamiExecutor> executorMap = cachedExecutors.get(getClass());
        if (executorMap == null) {
            executorMap = new HashMap<>();
            cachedExecutors.put(getClass(), executorMap);
        }
        return executorMap;
    }

    @Override
    public IntegrationHookType getType() {
        return IntegrationHookType.EVENT;
    }

}

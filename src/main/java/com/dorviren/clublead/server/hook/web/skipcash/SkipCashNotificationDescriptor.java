/*
 * Declares the web integration hook for SkipCash notifications, with one path property whose
 * default is "/skipcash/notification". getPluginInstance reads the configured path and passes it
 * to a new SkipCashNotificationPlugin, which serves requests on that path.
 */
package com.dorviren.clublead.server.hook.web.skipcash;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.Collections;

public class SkipCashNotificationDescriptor extends IntegrationHookDescriptor<SkipCashNotificationPlugin> {

    /**
     * This is the descriptor's only property; the anonymous subclass supplies its default path,
     * and getPluginInstance reads the configured value back.
     */
    private static final Property<String> PATH = new StringProperty("SkipCashPath",
            "SkipCash (in)", "Full URL to server receiving notifications from Skip Cash") {
        @Override
        public String getDefaultValue() {
            return "/skipcash/notification";
        }
    };

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.singletonList(PATH);
    }

    @Override
    public SkipCashNotificationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // The plugin constructor does not check for null, so whatever value the configuration
        // returns is stored as the matching path.
        return new SkipCashNotificationPlugin(configuration.getValue(PATH));
    }

    @Override
    public IntegrationHookType getType() {
        return IntegrationHookType.WEB;
    }
}

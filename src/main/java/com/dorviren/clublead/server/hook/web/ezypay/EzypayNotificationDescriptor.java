/*
 * Describes the web-type integration hook for Ezypay notifications. It offers one path setting,
 * built with "/ezypay/notification" as the value passed to the StringProperty, and creates an
 * EzypayNotificationPlugin from the configured value.
 */
package com.dorviren.clublead.server.hook.web.ezypay;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.Collections;

public class EzypayNotificationDescriptor extends IntegrationHookDescriptor<EzypayNotificationPlugin> {

    private static final Property<String> PATH = new StringProperty("ezypayPath", "Ezypay path (in)", "URL path for webhook notifications from Ezypay", "/ezypay/notification");

    @Override
    public IntegrationHookType getType() {
        return IntegrationHookType.WEB;
    }

    @Override
    public EzypayNotificationPlugin getPluginInstance(PropertyConfiguration config) throws PropertyParseException {
        // This public constructor looks up the plugin's services through ServiceLookup when the
        // plugin is built; a PropertyParseException from reading the setting propagates.
        return new EzypayNotificationPlugin(config.getValue(PATH));
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.singletonList(PATH);
    }
}

/*
 * Plugin descriptor that hands out NoAggregationInvoiceContentProviderPlugin instances and
 * declares no properties.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class NoAggregationInvoiceContentProviderPluginDescriptor extends ClubLeadPluginDescriptor<NoAggregationInvoiceContentProviderPlugin> {

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // An empty property list means this plugin has nothing to configure.
        return Collections.emptyList();
    }

    @Override
    public NoAggregationInvoiceContentProviderPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // The configuration is unused, and each call returns a new stateless plugin.
        return new NoAggregationInvoiceContentProviderPlugin();
    }

}

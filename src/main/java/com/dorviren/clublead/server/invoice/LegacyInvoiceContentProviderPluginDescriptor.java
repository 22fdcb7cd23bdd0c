/*
 * Plugin descriptor that creates LegacyInvoiceContentProviderPlugin instances and declares no
 * configurable properties.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class LegacyInvoiceContentProviderPluginDescriptor extends ClubLeadPluginDescriptor<LegacyInvoiceContentProviderPlugin> {

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The empty list means nothing is read from the configuration, so every instance this
        // descriptor creates is set up the same way.
        return Collections.emptyList();
    }

    @Override
    public LegacyInvoiceContentProviderPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // The configuration argument is ignored here and no PropertyParseException is raised.
        return new LegacyInvoiceContentProviderPlugin();
    }

}

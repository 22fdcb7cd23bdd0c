/*
 * Describes a plugin with no configurable properties. getProperties returns an empty list, and
 * getPluginInstance ignores the given configuration and builds a new
 * SimpleMemberInvoiceContentProviderPlugin on every call.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class SimpleMemberInvoiceContentProviderPluginDescriptor extends ClubLeadPluginDescriptor<SimpleMemberInvoiceContentProviderPlugin> {

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.emptyList();
    }

    @Override
    public SimpleMemberInvoiceContentProviderPlugin getPluginInstance(PropertyConfiguration configuration)
            throws PropertyParseException {
        // No property is parsed here, so this body never throws the declared
        // PropertyParseException.
        return new SimpleMemberInvoiceContentProviderPlugin();
    }
}

/*
 * Descriptor for the default payment-reference plug-in, which takes no settings: it declares no
 * properties and ignores the configuration when it creates the plug-in.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class DefaultPaymentReferencePluginDescriptor extends ClubLeadPluginDescriptor<DefaultPaymentReferencePlugin> {
    
    
    public Collection<? extends Property<?>> getProperties() {
        return Collections.emptyList();
    }
    
    /**
     * Builds a fresh instance on every call; the configuration argument is never read.
     */
    @Override
    public DefaultPaymentReferencePlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        return new DefaultPaymentReferencePlugin();
    }
}

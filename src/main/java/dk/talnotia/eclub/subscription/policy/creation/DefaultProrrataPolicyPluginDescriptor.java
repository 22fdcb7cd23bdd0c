/*
 * Plugin descriptor exposing DefaultProrataPolicy with no configurable properties.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class DefaultProrrataPolicyPluginDescriptor extends ClubLeadPluginDescriptor<DefaultProrataPolicy> {

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.emptyList();
    }

    @Override
    public DefaultProrataPolicy getPluginInstance(PropertyConfiguration property) throws PropertyParseException {
        // The configuration is ignored; the policy has no fields, so each new instance behaves the
        // same.
        return new DefaultProrataPolicy();
    }
}

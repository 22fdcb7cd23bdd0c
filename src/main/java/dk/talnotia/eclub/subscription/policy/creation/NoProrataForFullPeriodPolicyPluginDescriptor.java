/*
 * Registers NoProrataForFullPeriodPolicy as a plugin that has no configurable properties. Each
 * call to getPluginInstance ignores the given configuration and returns a new policy.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class NoProrataForFullPeriodPolicyPluginDescriptor extends ClubLeadPluginDescriptor<NoProrataForFullPeriodPolicy> {

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Because this list is empty, no configuration value ever reaches the policy.
        return Collections.emptyList();
    }

    @Override
    public NoProrataForFullPeriodPolicy getPluginInstance(PropertyConfiguration config) throws PropertyParseException {
        return new NoProrataForFullPeriodPolicy();
    }

}

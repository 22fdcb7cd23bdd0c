/*
 * Registers the mock payment plugin with the descriptor framework, with no configuration.
 */
package com.dorviren.clublead.pos.mock;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

/**
 * Descriptor of the mock external payment plugin; it has no settings.
 */
public class MockPaymentPluginDescriptor extends ClubLeadPluginDescriptor<MockPaymentPlugin> {

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// An immutable empty list, because there is nothing to configure.
		return Collections.emptyList();
	}

	@Override
	public MockPaymentPlugin getPluginInstance(PropertyConfiguration configuration) {
		// The configuration is ignored, and each call returns a new plugin instance.
		return new MockPaymentPlugin();
	}
}

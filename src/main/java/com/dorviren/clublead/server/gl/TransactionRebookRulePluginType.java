/*
 * Maps each kind of transaction rebook rule to a resource key for its localized name and to the
 * plugin class that implements it. Callers pick a constant, ask it for the properties to
 * configure, then pass a filled configuration to getPlugin to get a working plugin.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.util.Collection;

public enum TransactionRebookRulePluginType implements Localizable, PropertyHolder {

	PERCENTAGE("PercentageTransactionRebookRule") {
		// Builds an unconfigured plugin only to read its property list, and makes a new instance
		// on every call.
		@Override public Collection<? extends Property<?>> getProperties() {return new PercentageTransactionRebookRulePlugin().getProperties();}
		@Override public TransactionRebookRulePlugin getPlugin(final PropertyConfiguration configuration) {
			return new PercentageTransactionRebookRulePlugin(configuration);
		}
	},
	
	FIXED("FixedAmountTransactionRebookRule") {
		@Override public Collection<? extends Property<?>> getProperties() {return new FixedAmountTransactionRebookRulePlugin().getProperties();}
		@Override public TransactionRebookRulePlugin getPlugin(final PropertyConfiguration configuration) {
			return new FixedAmountTransactionRebookRulePlugin(configuration);
		}
	};
	
	private final String resourceKeyName;

	@Override public abstract Collection<? extends Property<?>> getProperties();
	public abstract TransactionRebookRulePlugin getPlugin(final PropertyConfiguration configuration);
	
	TransactionRebookRulePluginType(String resourceKeyName) {
		this.resourceKeyName = resourceKeyName;
	}

	@Override
	public String getResourceKeyName() {
		return resourceKeyName;
	}
}

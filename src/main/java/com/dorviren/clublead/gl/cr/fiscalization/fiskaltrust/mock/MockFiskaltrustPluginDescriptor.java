/*
 * Describes the mock Fiskaltrust plugin to the fiscalization framework: it has no configurable
 * properties, a fixed ID and a name, and it lists the receipt request types it accepts.
 * `getPluginInstance` ignores the configuration it is given and builds a plugin from the
 * descriptor's own ID. Because of this, the plugin's `getId` always matches the descriptor's.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.mock;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

/**
 * <p>Mock Fiskaltrust fiscalization plugin descriptor</p>
 */
public class MockFiskaltrustPluginDescriptor extends CashRegisterFiscalizationPluginDescriptor {

	private static final long serialVersionUID = -2848878487019186992L;

	/**
	 * With an empty property list there is nothing to configure, which is why `getPluginInstance`
	 * never reads its configuration.
	 */
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	@Override
	public MockFiskaltrustPlugin getPluginInstance(final PropertyConfiguration configuration) throws PropertyParseException {
		return new MockFiskaltrustPlugin(getId());
	}

	/**
	 * Seven request types are declared: init, chained sales and credit, zero, and the daily,
	 * monthly and yearly closings.
	 */
	@Override
	public @NonNull Set<FiscalizedReceiptRequestType> getSupportedRequestTypes() {
		return EnumSet.of(
				FiscalizedReceiptRequestType.INIT,
				FiscalizedReceiptRequestType.SALES_CHAINED,
				FiscalizedReceiptRequestType.CREDIT_CHAINED,
				FiscalizedReceiptRequestType.ZERO,
				FiscalizedReceiptRequestType.MONTHLY,
				FiscalizedReceiptRequestType.YEARLY,
				FiscalizedReceiptRequestType.DAILY);
	}

	/**
	 * This fixed ID is also handed to each plugin instance, so both report the same value.
	 */
	@Override
	public @NonNull String getId() {
		return "mockFiskaltrust";
	}

	@Override
	public String getName() {
		return "CashRegisterFiscalizationPlugin.MockFiskaltrust";
	}
}

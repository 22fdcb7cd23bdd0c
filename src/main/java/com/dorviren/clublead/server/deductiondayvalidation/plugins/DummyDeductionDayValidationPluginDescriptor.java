/*
 * Describes the dummy deduction-day plug-in to the plug-in framework under the id from
 * getPluginId. It exposes two boolean properties, both defaulting to false, and builds a plug-in
 * instance from a configuration's values for them.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.properties.BooleanProperty;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDescriptor;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class DummyDeductionDayValidationPluginDescriptor extends
		DeductionDayValidationPluginDescriptor<DummyDeductionDayValidationPlugin> {
	public static final BooleanProperty IS_DUMMY = new BooleanProperty("isDummy", "Is Dummy", "is a dummy", false);
	public static final BooleanProperty RETURN_ERROR = new BooleanProperty("returnError", "Return error always",
			"Return error on any attempt to change deduction day", false);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Callers get a read-only list holding the two properties in this order.
		return Collections.unmodifiableList(Arrays.asList(IS_DUMMY, RETURN_ERROR));
	}

	@Override
	public DummyDeductionDayValidationPlugin getPluginInstance(final PropertyConfiguration configuration)
			throws PropertyParseException {
		// The cast through Property<?> to Property<Object> lets the typed constant be passed where
		// an object-valued property is expected. The result is then unboxed, so a null value from
		// the configuration would throw NullPointerException.
		final boolean isDummy =
				(boolean) configuration.getValue((Property<Object>) (Property<?>) IS_DUMMY);
		final boolean returnError =
				(boolean) configuration.getValue((Property<Object>) (Property<?>) RETURN_ERROR);
		return new DummyDeductionDayValidationPlugin(
				isDummy,
				returnError);
	}

	@Override
	public String getPluginId() {
		return "DummyDeductionDayValidationPlugin";
	}

}

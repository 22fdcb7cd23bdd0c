/*
 * Descriptor that exposes one integer setting, the minimum number of working days, and builds a
 * DeductionDayMinimumTimeWindowPlugin with it.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.properties.IntegerProperty;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDescriptor;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

public class DeductionDayMinimumTimeWindowPluginDescriptor extends DeductionDayValidationPluginDescriptor<DeductionDayMinimumTimeWindowPlugin> {

	/**
	 * Defaults to 5; the value is not range-checked here, so a negative setting is only rejected,
	 * with IllegalStateException, when the plugin validates.
	 */
	private final static Property<Integer> MIN_WORKING_DAYS = new IntegerProperty(
			"minTime",
			"Minimum number of working days from date of change to requested deduction day",
			"Plug-in will not allow change of deduction day if it is too close to today", 5);
	
	/**
	 * Built once and returned on every getProperties call, so all descriptor instances share the
	 * same fixed-size list.
	 */
	private final static Collection<? extends Property<?>> props = Arrays.asList(MIN_WORKING_DAYS);
	
	
	
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return props;
	}
	

	@Override
	public DeductionDayMinimumTimeWindowPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		final int minTime = configuration.getValue(MIN_WORKING_DAYS);
		return new DeductionDayMinimumTimeWindowPlugin(minTime);
	}

	
	@Override
	public String getPluginId() {
		return "DeductionDayMinimumTimeWindowPlugin";
	}

}

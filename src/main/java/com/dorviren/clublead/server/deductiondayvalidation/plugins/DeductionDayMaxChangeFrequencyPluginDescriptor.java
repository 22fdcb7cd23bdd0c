/*
 * Descriptor that reads an integer amount and a time unit from configuration and combines them
 * into the TimeSpan that DeductionDayMaxChangeFrequencyPlugin requires between deduction day
 * changes.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.TimeUnitProperty;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDescriptor;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

public class DeductionDayMaxChangeFrequencyPluginDescriptor extends DeductionDayValidationPluginDescriptor<DeductionDayMaxChangeFrequencyPlugin>{
	
	/**
	 * Defaults of 30 and DAY give a 30 day span when nothing else is configured; the amount is
	 * read in the unit set by TIME_UNIT.
	 */
	private static final IntegerProperty MIN_TIME = new IntegerProperty("minimumTime", "Minimum time between changes", 
			"Minimum time between changes of deduction day", 30);
	private static final Property<TimeUnit> TIME_UNIT = new TimeUnitProperty("timeUnit", "Unit of time", 
			"Unit of time", TimeUnit.DAY);
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(MIN_TIME, TIME_UNIT);
	}
	
	@Override
	public DeductionDayMaxChangeFrequencyPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		int timeBetweenChanges = configuration.getValue(MIN_TIME);
		TimeUnit timeUnit = configuration.getValue(TIME_UNIT);
		// For example, minimumTime 2 and timeUnit MONTH give a two month span.
		TimeSpan timeSpan = new TimeSpan(timeBetweenChanges, timeUnit);
		return new DeductionDayMaxChangeFrequencyPlugin(timeSpan);
	}
	
	@Override
	public String getPluginId() {
		return "DeductionDayMaxChangeFrequencyPlugin";
	}
	
}

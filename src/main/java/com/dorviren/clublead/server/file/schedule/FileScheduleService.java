package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.Collection;

/** 
 * A schedule service holds a property configuration with notions on how to decide
 * timing and frequency of a general occurring event.
 */
public interface FileScheduleService extends PropertyHolder, Serializable, Localizable {
	/**
	 * Key used by FileScheduleServiceFactory.getById. It should be unique among loaded services,
	 * since lookup returns the first match.
	 */
	String getId();
	
	Collection<? extends PropertyType<?>> getAutomaticPropertyTypes();

	/**
	 * Returns a description of the schedule for the given configuration
	 */
	String getDescription(PropertyConfiguration configuration, BundleHandle bundle);

	/**
	 * Returns the time interval of the schedule
	 */
	TimeSpan getInterval();

	/**
	 * Builds the strategy from the given configuration, not from state kept in the service.
	 */
	ScheduleStrategy getScheduleStrategy(PropertyConfiguration configuration);
}

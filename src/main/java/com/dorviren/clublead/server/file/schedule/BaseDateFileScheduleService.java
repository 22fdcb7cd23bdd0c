/*
 * Base for date-based schedule services, whose runs automatically receive the previous day both as
 * a date and as a long timestamp.
 */
package com.dorviren.clublead.server.file.schedule;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.LongDatePropertyType;
import dk.talnotia.eclub.base.props.PropertyType;

import java.util.Collection;

/**
 * Simple utility class for all the date based file schedule services
 */
public abstract class BaseDateFileScheduleService extends BaseFileScheduleService {
	
	@Override
	public final Collection<? extends PropertyType<?>> getAutomaticPropertyTypes() {
		// Builds a new list on each call. The two types are exactly the two cases that
		// BaseDateFileSchedule.getPropertyValue accepts.
		return Lists.newArrayList(new DatePropertyType(), new LongDatePropertyType());
	}
}

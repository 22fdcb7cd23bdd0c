package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.attend.FailedAttendEventData;
import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * This class defines a simple filter for the AttendFailureEvents. The plugin will accept an AttendFailureEvent for further processing if and only if, the AttendFailureReason
 * of the event is present in the ATTEND_FAILURE_REASONS property.
 */
public class AttendFailureEventPlugin extends BaseEventPlugin<FailedAttendEventData, AttendFailureReason> {
	
	/**
	 * Only exported failure reasons can be selected. The default is empty, so nothing passes until
	 * reasons are chosen.
	 */
	private static final Property<AttendFailureReason[]> ATTEND_FAILURE_REASONS = new SimpleProperty<>("attendFailureReasons",
			new SelectEnumMultiplePropertyType<>(AttendFailureReason.exported(), new AttendFailureReason[0]), true);
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(ATTEND_FAILURE_REASONS);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public EventFilter<FailedAttendEventData, AttendFailureReason> getEventFilter(final PropertyConfiguration configuration) {
		// The set is built once per filter. A null configured value throws when the filter is
		// built.
		final HashSet<AttendFailureReason> configuredReasons = Sets.newHashSet(configuration.getValue(ATTEND_FAILURE_REASONS));
		// The failure reason given as prefilter data must be one of the configured reasons.
		return new LambdaEventPrefilter<>(configuredReasons::contains);
	}
}

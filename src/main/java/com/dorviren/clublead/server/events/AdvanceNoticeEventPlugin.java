/*
 * Plugin that passes advance notice events only when their source type is among the types selected
 * in its configuration.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class AdvanceNoticeEventPlugin extends BaseEventPlugin<AdvanceNoticeEventData, AdvanceNoticeSourceType> {

	/**
	 * A multi-select over every source type, with an empty array as its default.
	 */
	private static final Property<AdvanceNoticeSourceType[]> SOURCE_TYPES = new SimpleProperty<AdvanceNoticeSourceType[]>("sourceTypes",
			new SelectEnumMultiplePropertyType<AdvanceNoticeSourceType>(Arrays.asList(AdvanceNoticeSourceType.values()),
					new AdvanceNoticeSourceType[0]), true);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<>(10);
		properties.add(SOURCE_TYPES);
		return properties;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public EventFilter<AdvanceNoticeEventData, AdvanceNoticeSourceType> getEventFilter(final PropertyConfiguration configuration) {
		// The selected types are copied into a set once, when the filter is created; if the
		// selection is empty, preValidation rejects every source type.
		final HashSet<AdvanceNoticeSourceType> enabledSources = new HashSet<>(Arrays.<AdvanceNoticeSourceType>asList(configuration.getValue(SOURCE_TYPES)));
		return new BaseEventFilter<AdvanceNoticeEventData, AdvanceNoticeSourceType>() {
			
			@Override
			public boolean preValidation(AdvanceNoticeSourceType prefilterData) {
				return enabledSources.contains(prefilterData);
			}
		};
	}

}

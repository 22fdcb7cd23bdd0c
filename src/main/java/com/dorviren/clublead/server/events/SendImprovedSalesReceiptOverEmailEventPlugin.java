/*
 * Plugin for the sales receipt email event with no configurable properties; its filter rejects
 * only events whose prefilter data is null or blank.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;
import java.util.Collections;

public class SendImprovedSalesReceiptOverEmailEventPlugin extends BaseEventPlugin<SendImprovedSalesReceiptOverEmailEventData, Object> {

	private static final long serialVersionUID = 7438140413907469783L;

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	@Override
	public EventFilter<SendImprovedSalesReceiptOverEmailEventData, Object> getEventFilter(PropertyConfiguration configuration) {
		return new BaseEventFilter<SendImprovedSalesReceiptOverEmailEventData, Object>() {
			@Override
			public boolean preValidation(Object prefilterData) {
				// The cast assumes a String, which the provider supplies as the person's email; a
				// null or whitespace-only email stops the event.
				return prefilterData != null && !((String)prefilterData).trim().isEmpty();
			}
		};
	}
}

/*
 * Filters web sales messages by their source, chosen between WEB and API through one configurable
 * property. getEventFilter resolves the configured source once. The returned filter's
 * preValidation then compares that source with the string handed to it.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectStringSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.payment.messages.data.WebSalesMessageData;

import java.util.Arrays;
import java.util.Collection;

public class WebSalesEventPlugin extends BaseEventPlugin<WebSalesMessageData, String> {
	
	private static final String API ="API"; 
	private static final String WEB ="WEB";
	
	/**
	 * This is an instance field, so each plugin instance builds its own property object, each with
	 * the id EVENT_SOURCE.
	 */
	private SimpleProperty<String> INPUT_PROPERTY = new SimpleProperty<String>("EVENT_SOURCE", new SelectStringSinglePropertyType(WEB, WEB, API), true);

	@Override
	public EventFilter<WebSalesMessageData, String> getEventFilter(PropertyConfiguration configuration) {
		// A null configuration is treated the same as an unset source.
		final String origin = configuration == null ? null : configuration.getValue(INPUT_PROPERTY);
		return new BaseEventFilter<WebSalesMessageData, String>() {
			
			@Override
			public boolean preValidation(String prefilterData) {
				// Without a configured source only web sales pass
				if (origin == null && WEB.equals(prefilterData)){
					return true;
				}
				// With a configured source, only an exact, case-sensitive match passes. Example:
				// origin API rejects WEB.
				return origin != null && origin.equals(prefilterData);
			}
		};
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(INPUT_PROPERTY);
	}

}

/*
 * Pass-through filter that accepts all prefilter and event data and adds no event properties;
 * subclasses override only the checks they need, as the anonymous filters in the plugins do.
 */
package com.dorviren.clublead.server.events;

import java.util.HashMap;
import java.util.Map;

public class BaseEventFilter<D extends EventData, P> implements EventFilter<D, P> {
	
	@Override
	public boolean preValidation(P prefilterData) {
		return true;
	}
	
	@Override
	public boolean validateEventData(D data) {
		return true;
	}
	
	@Override
	public Map<String, Object> getEventProperties(D data) {
		return new HashMap<>();
	}
}

/*
 * Wraps an existing Event or EventData as a provider with null prefilter data. The Event variant
 * calls event.getData() on each call rather than capturing the data once.
 */
package com.dorviren.clublead.server.events;

public final class EventDataProviderFactory {

	public static final EventDataProvider from(final Event event){
		return new BaseEventDataProvider() {
			
			@Override
			public Object getPrefilterData() {
				return null;
			}
			
			@Override
			public EventData getEventData() {
				return event.getData();
			}
			
		};
	}
	
	public static final EventDataProvider from(final EventData eventdata){
		return new BaseEventDataProvider() {
			
			@Override
			public Object getPrefilterData() {
				return null;
			}
			
			@Override
			public EventData getEventData() {
				return eventdata;
			}
		};
	}
	
}

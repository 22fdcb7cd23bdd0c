package com.dorviren.clublead.server.mapi;

/**
 * Context in which a center query is performed.
 *
 */
public enum CenterQueryContext {

	// search member context
	SEARCH_MEMBER,
	
	// create booking context
	CREATE_BOOKING,
	
	// filter available bookings
	FILTER_AVAILABLE_BOOKINGS;

}

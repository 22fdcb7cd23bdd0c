/*
 * Immutable serializable holder for the values needed to create a simple booking: name, comment,
 * time interval, state and external id. They are set once in the constructor and read back through
 * getters.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

/**
 * Transfer object used when creating a simple booking.
 *
 */
public final class SimpleBookingCreateDTO implements Serializable {

	/**
	 * All fields are final and stored exactly as passed in. The constructor checks nothing, so any
	 * of them may be null.
	 */
	private final String name;
	private final String comment;
	private final TimeInterval timeInterval;
	private final BookingState state;
	private final String externalId;
	
	//@formatter:off
	public SimpleBookingCreateDTO(
	        String name, 
	        String comment, 
	        TimeInterval timeInterval,
	        BookingState state, 
	        String externalId) {
    //@formatter:on
		this.name = name;
		this.comment = comment;
		this.timeInterval = timeInterval;
		this.state = state;
		this.externalId = externalId;
	}

	public TimeInterval getTimeInterval() {
		return timeInterval;
	}

	public String getName() {
		return name;
	}

	public String getComment() {
		return comment;
	}

	public BookingState getState() {
		return state;
	}

	public String getExternalId() {
		return externalId;
	}
}

/*
 * Waiting-list rule whose isValid accepts all data. When reported, its exception carries the queue
 * run time.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.WaitingListAlreadyRunException;

import dk.talnotia.eclub.util.ClientException;

public final class BookingQueueNotRunBookingRule extends BaseBookingRule {	
	/**
	 * Builds WaitingListAlreadyRunException from the booking key, the booking name and the queue's
	 * run time.
	 */
	@Override
	public ClientException getException( BookingRulesData data ) {
		return new WaitingListAlreadyRunException( data.getBookingKey(), data.getBookingName(), data.getQueueRunTime() );
	}

	@Override
	public boolean isValid( BookingRulesData data ) {
		return true;
	}
}

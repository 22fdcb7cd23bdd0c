package com.dorviren.clublead.client.booking.calendar;

/**
 * Interface for supplying booking information
 *
 */
public interface IBookingInfoSupplier {

	/**
	 * @return true when the queue has been run
	 */
	public boolean hasQueueBeenRun();
}

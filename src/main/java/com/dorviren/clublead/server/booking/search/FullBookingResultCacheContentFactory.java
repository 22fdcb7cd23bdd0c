/*
 * The cache calls lookup with a booking key. lookup combines the booking's DTO, its instructor
 * list and its resource list into one FullBookingResultDTO. It creates new DAOs on every call and
 * keeps no state between calls.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.BookingUtil;
import com.dorviren.clublead.server.booking.resource.ResourceUsageDAO;
import com.dorviren.clublead.server.booking.staff.StaffUsageDAO;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "FullBookingResultCache" (FullBookingResultCache): a booking as the search results show
 * it, the booking's DTO loaded without the transaction's view (BookingStatusLoadMode.INSECURE, as
 * the searches load it) with the instructors and the resources it uses; null when no booking has
 * the key. A change of the booking's participations flushes its entry.
 */
public final class FullBookingResultCacheContentFactory implements CacheContentFactory<FederatedIntegerKey, FullBookingResultDTO> {

	@Override
	public FullBookingResultDTO lookup(FederatedIntegerKey bookingKey) throws CacheLoadingException {
		// Only a missing booking becomes null. Java evaluates constructor arguments from left to
		// right, so the instructor and resource reads run only after the booking has been found.
		try {
			return new FullBookingResultDTO(
					BookingUtil.getLocalHome().findByPrimaryKey(bookingKey).getDTO(BookingStatusLoadMode.INSECURE),
					new StaffUsageDAO().findSimpleInstructors(bookingKey),
					new ResourceUsageDAO().findResources(bookingKey));
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}
}

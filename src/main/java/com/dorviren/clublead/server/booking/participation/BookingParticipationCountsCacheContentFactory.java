/*
 * Cache loader that answers a booking key with that booking's participation counts by passing the
 * key to BookingParticipationCountsCacheDAOImpl.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Loads the "BookingParticipationCounts" cache (the insecure cache of
 * BookingParticipationCountsCache): a booking's participation counts, read by the same DAO its
 * transactional path reads them with.
 */
public final class BookingParticipationCountsCacheContentFactory implements CacheContentFactory<FederatedIntegerKey, BookingParticipationCounts> {

	/**
	 * One DAO instance is made with each factory and reused for every lookup.
	 */
	private final BookingParticipationCountsDAO bookingParticipationCountsDAO = new BookingParticipationCountsCacheDAOImpl();

	@Override
	public BookingParticipationCounts lookup(FederatedIntegerKey bookingKey) throws CacheLoadingException {
		return bookingParticipationCountsDAO.getBookingParticipationCounts(bookingKey);
	}
}

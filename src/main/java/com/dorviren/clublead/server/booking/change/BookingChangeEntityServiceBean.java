/*
 * Implements BookingChangeEntityService without any storage. Lookups by booking give a fresh empty
 * list on each call, and lookups by key always fail with ObjectNotFoundException naming the key.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import java.util.ArrayList;
import java.util.Collection;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Local persistence access for the change log of bookings. The booking change entity is not in the tree and no
 * caller creates a change, so no change is stored: every key is unknown and a booking has no changes.
 */
@Stateless
public class BookingChangeEntityServiceBean implements BookingChangeEntityService
{
	@Override
	public BookingChange create(FederatedIntegerKey employeeKey, BookingChangeType type, Object valueBefore, Object valueAfter)
	{
		return null;
	}

	/** No change is stored (see the class comment): a booking's change log is empty. */
	@Override
	public Collection<? extends BookingChange> findByBooking(int scopeKey, int bookingKey)
	{
		// A new mutable list is made on each call, so a caller that adds to it affects no other
		// caller.
		return new ArrayList<>();
	}

	/** No booking change is stored by this service (the entity is not in the tree), so every key is unknown. */
	@Override
	public BookingChange findByPrimaryKey(Integer key) throws ObjectNotFoundException
	{
		// Callers must handle the checked exception; the message carries the key that was asked
		// for, null included.
		throw new ObjectNotFoundException("No booking change " + key);
	}
}

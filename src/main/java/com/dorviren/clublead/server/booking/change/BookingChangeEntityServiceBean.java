package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import java.util.Collection;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Local persistence access for the change log of bookings. The booking change entity is not in the tree, so no
 * change is stored: every key is unknown, and the changes of a booking are not written yet (refused).
 */
@Stateless
public class BookingChangeEntityServiceBean implements BookingChangeEntityService
{
	@Override
	public BookingChange create(FederatedIntegerKey employeeKey, BookingChangeType type, Object valueBefore, Object valueAfter)
	{
		return null;
	}

	@Override
	public Collection<? extends BookingChange> findByBooking(int scopeKey, int bookingKey)
	{
		throw new EJBException("BookingChangeEntityService.findByBooking is not written yet");
	}

	/** No booking change is stored by this service (the entity is not in the tree), so every key is unknown. */
	@Override
	public BookingChange findByPrimaryKey(Integer key) throws ObjectNotFoundException
	{
		throw new ObjectNotFoundException("No booking change " + key);
	}
}

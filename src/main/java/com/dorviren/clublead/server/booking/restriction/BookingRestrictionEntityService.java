/*
 * Local EJB contract for booking restriction entities: create one from a create DTO with a flag
 * for sending a notification, find by person and access group, by person from a given day
 * timestamp, by primary key (throwing ObjectNotFoundException) or all, and remove one.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface BookingRestrictionEntityService
{
	BookingRestriction create(BookingRestrictionCreateDTO brcdto, boolean sendNotification);
	Collection<? extends BookingRestriction> findByPerson(int personPK, int accessGroupId);
	Collection<? extends BookingRestriction> findCurrentAndFutureByPerson(int personPK, int accessGroupId, long todayTimestamp);
	BookingRestriction findByPrimaryKey(BookingRestrictionKey bookingRestrictionKey) throws ObjectNotFoundException;
	Collection<? extends BookingRestriction> findAll();
	void remove(BookingRestriction bookingRestriction);
}

/*
 * Local EJB contract that creates booking-change records for an employee and finds them either by
 * booking within a scope or by key. The key lookup declares ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface BookingChangeEntityService
{
    BookingChange create(FederatedIntegerKey employeeKey, BookingChangeType type, Object valueBefore, Object valueAfter);
    Collection<? extends BookingChange> findByBooking(int scopeKey, int bookingKey);
    BookingChange findByPrimaryKey(Integer key) throws ObjectNotFoundException;
}

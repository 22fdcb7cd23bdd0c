/*
 * Keyed by an Integer, a booking change exposes its recorded data as a DTO.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.base.KeyedEntity;

public interface BookingChange extends KeyedEntity<Integer>
{
    public BookingChangeDTO getDTO();
}

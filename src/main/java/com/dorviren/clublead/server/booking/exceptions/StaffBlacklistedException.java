/*
 * Signals that a staff person is blacklisted; it only passes the person on to PersonException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * Booking: Staff blacklisted.
 */
public class StaffBlacklistedException extends PersonException {

   public StaffBlacklistedException(SimplePersonDTO person) {
      super(person);
   }

}

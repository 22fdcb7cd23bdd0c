/*
 * Signals that a staff person is already booked elsewhere. PersonException holds the person, and
 * this class keeps the conflicting booking's name, its interval and its center name.
 * getResourceKeyArguments combines them into eight positional message values.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: Staff is already booked.
 */
public class StaffOccupiedException extends PersonException {

   private static final long serialVersionUID = -859561957670950469L;

   /**
    * All three conflict fields describe the other booking, not the one being made.
    */
   private final String conflictingBookingName;
   /**
    * Each end of this interval becomes a separate date argument and time argument.
    */
   private final TimeInterval conflictingTimeInterval;
   private final String conflictingBookingCenterName;

   public StaffOccupiedException(SimplePersonDTO person, String conflictingBookingName, TimeInterval conflictingTimeInterval, String conflictingBookingCenterName) {
      super(person);
      this.conflictingBookingName = conflictingBookingName;
      this.conflictingTimeInterval = conflictingTimeInterval;
      this.conflictingBookingCenterName = conflictingBookingCenterName;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // The order is person login name, full person name, conflicting booking name, start date,
      // start time, stop date, stop time, and conflicting center name.
      return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
                            conflictingBookingName,
                            formatter.formatDate(conflictingTimeInterval.getStart()),
                            formatter.formatTime(conflictingTimeInterval.getStart()),
                            formatter.formatDate(conflictingTimeInterval.getStop()),
                            formatter.formatTime(conflictingTimeInterval.getStop()),
                            conflictingBookingCenterName
                          };
   }

}

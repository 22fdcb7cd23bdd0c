package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Standby: Throw if trying to booking into a standby list but they are
 * already have a booking of the booking same program.
 */
public final class StandbyEntryExistingSameProgramException extends ClientException {

   private final PersonKey participantKey;
   private final BookingKey otherBookingKey;

   public StandbyEntryExistingSameProgramException(@NonNull PersonKey participantKey, @NonNull BookingKey otherBookingKey) {
      super();
      this.participantKey = participantKey;
      this.otherBookingKey = otherBookingKey;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // Keys are passed raw, not as login names, so the formatter or their toString decides their
      // text.
      return new Object[] { participantKey, otherBookingKey };
   }

}

/*
 * Signals that a person cannot be picked as a substitute on a booking. Both keys are checked for
 * null when the exception is built, so it fails early instead of later during message formatting.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * The staff cannot be selected as substitution for this booking.
 */
public class StaffNotAvailableForSubstitutionException extends BookingException {

   private final PersonKey staff;

   public StaffNotAvailableForSubstitutionException(BookingKey bookingKey, String bookingName, PersonKey staff) {
      // The null check runs before the conversion, so a missing booking key gives a
      // NullPointerException that says "Booking key missing".
      super(Preconditions.checkNotNull(bookingKey, "Booking key missing").toFederatedIntegerKey(), bookingName);
      // A null staff key is rejected here with no message text.
      this.staff = Preconditions.checkNotNull(staff);
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // The staff key is shown through its toString form, not as a login name.
      return new Object[] { getBookingKey().toLoginName(LoginNameType.BOOKING), getBookingName(), staff.toString() };
   }

}

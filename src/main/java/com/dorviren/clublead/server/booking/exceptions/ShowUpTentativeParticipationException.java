package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * Booking: The participation is tentative, and cannot be shown-up
 */
public class ShowUpTentativeParticipationException extends PersonException {

   /**
    * Only the person is recorded; any message arguments come from PersonException.
    */
   public ShowUpTentativeParticipationException(SimplePersonDTO person) {
      super(person);
   }

}

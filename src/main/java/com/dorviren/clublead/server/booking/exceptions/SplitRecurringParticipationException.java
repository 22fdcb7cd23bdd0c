package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Booking: A booking recurring participation has occured while attempting to modify a single recurrence.
 *
 */

@ApplicationException( rollback = true, inherited = false )
public class SplitRecurringParticipationException extends ClientRuntimeException  {

   /**
    * Unchecked; the annotation makes the EJB container roll back the transaction, and subclasses
    * do not inherit that.
    */
   private static final long serialVersionUID = 3854013357201092223L;

}

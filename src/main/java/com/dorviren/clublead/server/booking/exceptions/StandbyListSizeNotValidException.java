package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Standby: Throw if trying to update the max standby size for
 * a booking program which online booking enabled on the activity group of the booking program.
 * Use booking program config size
 */
public class StandbyListSizeNotValidException extends ClientRuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * Bounds of the allowed standby size, sent unformatted as the two message arguments, minimum
    * first.
    */
   private final int minimumSize;
   private final int maximumSize;

   /**
    * Nothing verifies that minimum does not exceed maximum.
    */
   public StandbyListSizeNotValidException(int minimumSize, int maximumSize) {
      this.minimumSize = minimumSize;
      this.maximumSize = maximumSize;
   }

   public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
      return new Object[] { minimumSize, maximumSize };
   }

}

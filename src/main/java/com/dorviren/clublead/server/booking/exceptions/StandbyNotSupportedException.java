/*
 * Signals that a booking program does not support standby, and carries one free text for the
 * message.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Standby: Standby is not supported booking program.
 */
public final class StandbyNotSupportedException extends ClientException {

   private final String text;

   public StandbyNotSupportedException(String text) {
      this.text = text;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // A String[] is returned where Object[] is declared, which array covariance in Java allows.
      return new String[] { text };
   }

}

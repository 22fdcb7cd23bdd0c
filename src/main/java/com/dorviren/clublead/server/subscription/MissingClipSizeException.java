/*
 * Reports a missing clip size, passing the given clip size string unformatted as the only message
 * argument.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class MissingClipSizeException extends ClientException {
   
   private final String clipSize;
   
   public MissingClipSizeException(String clipSize) {
      this.clipSize = clipSize;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      return new Object[] {this.clipSize};
   }

}

/*
 * Reports an invalid number of clips for a clip size; the message arguments are the clip count,
 * boxed as an Integer, and then the clip size text, both passed without formatting.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InvalidClipNumberException extends ClientException {
   
   private final int clips;
   private final String clipSize;

   public InvalidClipNumberException(final int clips, final String clipSize)
   {
      this.clips = clips;
      this.clipSize = clipSize;
   }
   
   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
      return new Object[] {clips, clipSize};
   }
   
}

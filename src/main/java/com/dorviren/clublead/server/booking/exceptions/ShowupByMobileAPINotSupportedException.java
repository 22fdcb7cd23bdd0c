/*
 * Signals that an activity group does not allow showing up through the mobile API. The group is
 * kept so that its name can be used for the localized message.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Booking: 'Showing up by mobile API' not supported on Activity group
 */
public class ShowupByMobileAPINotSupportedException extends ClientException {

   private final ActivityGroupDTO groupDTO;

   public ShowupByMobileAPINotSupportedException(ActivityGroupDTO groupDTO) {
      // The plain message reads the group's name and key at once, so the group must not be null.
      super("'Showing up by mobile API' not supported on Activity group " + groupDTO.getName() + ", Key " + groupDTO.getKey());
      this.groupDTO = groupDTO;
   }

   @Override
   public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
      // Only the group name is exposed as a message argument.
      return new Object[] { groupDTO.getName() };
   }

}

/*
 * Client exception declared by ResourceFacade.delete. It carries the resource's key and name so
 * that the localized message can identify the resource.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ResourceFutureBookingUseException extends ClientException {

  private final FederatedIntegerKey resourceKey;
  private final String resourceName;

  public ResourceFutureBookingUseException(FederatedIntegerKey resourceKey, String resourceName) {
    this.resourceKey = resourceKey;
    this.resourceName = resourceName;
  }

  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    // Message arguments come in a fixed order: first the key rendered as a booking-resource login
    // name, then the resource name. Message templates must follow this order.
    return new Object[] {resourceKey.toLoginName(LoginNameType.BOOKING_RESOURCE), resourceName};
  }

}

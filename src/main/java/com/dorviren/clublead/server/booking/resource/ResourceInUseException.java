/*
 * Client exception declared by ResourceFacade.inactivate and delete. It describes the resource
 * together with the usage point and the action linked to it, each given as a key and a name.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ResourceInUseException extends ClientException {

  private final FederatedIntegerKey resourceKey;
  private final String resourceName;
  private final FederatedIntegerKey usagePointKey;
  private final String usagePointName;
  private final FederatedIntegerKey actionKey;
  private final String actionName;

  public ResourceInUseException(FederatedIntegerKey resourceKey, String resourceName,
      FederatedIntegerKey usagePointKey, String usagePointName, FederatedIntegerKey actionKey, String actionName) {
    this.resourceKey = resourceKey;
    this.resourceName = resourceName;
    this.usagePointKey = usagePointKey;
    this.usagePointName = usagePointName;
    this.actionKey = actionKey;
    this.actionName = actionName;
  }

  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    // Produces four message arguments in this order: the resource key rendered as a
    // booking-resource login name, the resource name, the usage point name and the action name.
    // Message templates index them by this position.
    return new Object[] {resourceKey.toLoginName(LoginNameType.BOOKING_RESOURCE), resourceName, usagePointName,
        actionName};
  }
}

/*
 * Stateless bean that answers each resource lookup by key by delegating to the process-wide
 * ResourceCache instance.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Stateless;

@Stateless
public class BookingResourceProviderBean implements BookingResourceProvider {

  @Override
  public ResourceDTO get(FederatedIntegerKey resourceKey) {
    return ResourceCache.getInstance().get(resourceKey);
  }

}

package com.dorviren.server.integration;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Remote;

/**
 * Remote facade for web request payloads.
 */
@Remote
public interface WebRequestPayloadFacade {
  /**
   * Create the web request retry payload for a failed web call.
   *
   * @param webRequestType the web request type.
   * @param referenceKey   the reference key.
   * @param payload        the string representation of the web request.
   */
  void createWebRequestPayload(final WebRequestType webRequestType,
                               final FederatedIntegerKey referenceKey,
                               final String payload);
}

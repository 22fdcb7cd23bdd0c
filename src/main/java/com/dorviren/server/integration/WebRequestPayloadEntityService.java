package com.dorviren.server.integration;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Entity service for creating, removing, and finding WebRequestPayloads.
 *
 */
@Local
public interface WebRequestPayloadEntityService {

  /**
   * Create a web request payload for the given web request type, reference key and payload.
   *
   * @param webRequestType the web request type.
   * @param referenceKey the reference key.
   * @param payload the payload.
   * @return the created WebRequestPayload.
   */
  WebRequestPayload create(WebRequestType webRequestType, FederatedIntegerKey referenceKey, String payload);

  /**
   * Remove the WebRequestPayload for the given web request type and reference key.
   *
   * @param webRequestType the web request type.
   * @param referenceKey the reference key to use for looking up the WebRequestPayload.
   */
  void remove(WebRequestType webRequestType, FederatedIntegerKey referenceKey);

  /**
   * Find the WebRequestPayload for the given WebRequestPayloadKey.
   *
   * @param key the WebRequestPayloadKey.
   * @return the WebRequestPayload.
   * @throws ObjectNotFoundException if WebRequestPayload is not found.
   */
  WebRequestPayload findByPrimaryKey(WebRequestPayloadKey key) throws ObjectNotFoundException;
}

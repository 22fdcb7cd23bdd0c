package com.dorviren.server.integration;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Persistent entity for storing a failed web request.
 *
 */
public interface WebRequestPayload {

  /**
   * Get the key.
   *
   * @return the key.
   */
  WebRequestPayloadKey getKey();

  /**
   * Get the web request type.
   *
   * @return the web request type.
   */
  WebRequestType getWebRequestType();

  /**
   * Set the web request type.
   *
   * @param webRequestType the web request type.
   */
  void setWebRequestType(WebRequestType webRequestType);

  /**
   * Get the reference key.
   *
   * @return the reference key.
   */
  FederatedIntegerKey getReferenceKey();

  /**
   * Set the reference key.
   *
   * @param referenceKey the reference key.
   */
  void setReferenceKey(FederatedIntegerKey referenceKey);

  /**
   * Get the payload, i.e. the string for the web request.
   *
   * @return the payload.
   */
  String getPayload();

  /**
   * Set the payload.
   *
   * @param payload the payload.
   */
  void setPayload(String payload);

  /**
   * Get the send counter, i.e. the number of times it has been tried to send the web request.
   *
   * @return the send counter, the number of times it has been tried to send the web request.
   */
  int getSendCounter();

  /**
   * Set the send counter, i.e. the number of times it has been tried to send the web request.
   *
   * @param sendCounter the send counter.
   */
  void setSendCounter(int sendCounter);

}

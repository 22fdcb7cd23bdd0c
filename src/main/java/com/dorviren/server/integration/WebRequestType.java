package com.dorviren.server.integration;

import java.io.Serializable;

/**
 * Enum for web request types.
 *
 */
public enum WebRequestType
    implements Serializable {

  /** CAMI Invoice. */
  CAMI_INVOICE,

  /** CAMI Credit Note. */
  CAMI_CREDIT_NOTE,

  /** CAMI Payment Request. */
  CAMI_PAYMENT_REQUEST;
}

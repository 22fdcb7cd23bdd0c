/*
 * A checked exception carrying the HTTP status of an Ezypay failure and, when the error body
 * parsed, its message, type and code.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

public class EzypayClientException extends Exception {

  /**
   * EzypayClient fills this from the REST status, and there the other fields and the message are
   * null when the error body could not be parsed.
   */
  private final int httpCode;
  private final String errorType;
  private final String errorCode;

  public EzypayClientException(String message, int httpCode, String errorType, String errorCode) {
    super(message);
    this.httpCode = httpCode;
    this.errorType = errorType;
    this.errorCode = errorCode;
  }

  public int getHttpCode() {
    return httpCode;
  }

  public String getErrorType() {
    return errorType;
  }

  public String getErrorCode() {
    return errorCode;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("httpCode", httpCode)
      .add("errorType", errorType)
      .add("errorCode", errorCode)
      .add("message", getMessage())
      .toString();
  }
}

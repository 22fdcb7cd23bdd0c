/*
 * Checked exception for every GlobalPay client failure, optionally carrying a gateway error code
 * and error info alongside the message or cause.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.client;

public class GlobalPayClientException extends Exception {

  private final String errorCode;

  private final String errorInfo;

  public GlobalPayClientException(final String message) {
    this(message, null, null);
  }

  /**
   * Leaves errorCode and errorInfo null; used when wrapping an underlying exception.
   */
  public GlobalPayClientException(final String message,
                                  final Exception cause) {
    super(message, cause);
    this.errorCode = null;
    this.errorInfo = null;
  }

  public GlobalPayClientException(final String message,
                                  final String errorCode,
                                  final String errorInfo) {
    super(message);
    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorInfo() {
    return errorInfo;
  }

  /**
   * Appends errorCode and errorInfo, separated by one space, directly after the standard message;
   * when they were never set, both print as null.
   */
  @Override
  public String toString() {
    return super.toString() + this.errorCode + " " + this.errorInfo;
  }
}

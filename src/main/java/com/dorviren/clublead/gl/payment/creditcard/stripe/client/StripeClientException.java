package com.dorviren.clublead.gl.payment.creditcard.stripe.client;

/**
 * Exception thrown when a Stripe client operation fails.
 * Contains optional error code and error information from the Stripe API response.
 */
public class StripeClientException extends Exception {

  /**
   * Both fields stay null unless the three-argument constructor is used.
   */
  private final String errorCode;
  private final String errorInfo;

  /**
   * Creates an exception with the specified message.
   *
   * @param message the error message
   */
  public StripeClientException(String message) {
    this(message, null, null);
  }

  /**
   * Creates an exception with the specified message and cause.
   *
   * @param message the error message
   * @param e the underlying exception
   */
  public StripeClientException(String message, Exception e) {
    // The cause is kept, but no error code or info is set.
    super(message, e);

    this.errorCode = null;
    this.errorInfo = null;
  }

  /**
   * Creates an exception with the specified message, error code, and error information.
   *
   * @param message the error message
   * @param errorCode the error code
   * @param errorInfo the error information
   */
  public StripeClientException(String message, String errorCode, String errorInfo) {
    super(message);

    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
  }

  /**
   * Gets the error code from the response.
   *
   * @return the error code, or null if not available
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * Gets the error information from the response.
   *
   * @return the error information, or null if not available
   */
  public String getErrorInfo() {
    return errorInfo;
  }

  @Override
  public String toString() {
    // Code and info are appended straight after the base text with no separator. An exception
    // built without them ends in "null null".
    return super.toString() + this.errorCode + " " + this.errorInfo;
  }
}

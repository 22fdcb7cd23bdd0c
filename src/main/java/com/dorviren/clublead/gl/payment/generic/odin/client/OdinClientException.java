package com.dorviren.clublead.gl.payment.generic.odin.client;

public class OdinClientException extends Exception {

  private final String errorCode;
  private final String errorInfo;
  private final String id;

  public OdinClientException(String message) {
    // No Odin error code, info or id; all three stay null.
    this(message, null, null);
  }

  /**
   * Wraps a local failure, so no Odin details are present.
   */
  public OdinClientException(String message, Exception cause) {
    super(message, cause);
    this.errorCode = null;
    this.errorInfo = null;
    this.id = null;
  }

  public OdinClientException(String message, String errorCode, String errorInfo) {
    super(message);
    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
    this.id = null;
  }

  public OdinClientException(String message, String errorCode, String errorInfo, String id) {
    super(message);
    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
    this.id = id;
  }

  /**
   * @return Odin-specific error code
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * @return Odin-specific error information, on the form
   *     "$httpStatus $type $code $error $message".
   */
  public String getErrorInfo() {
    return errorInfo;
  }

  /**
   * @return Id of the object that the operation was targeted at.
   */
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    // Code and info follow the message directly, e.g. message x, code 42, info i gives
    // "...OdinClientException: x42 i"; absent values print as null.
    return super.toString() + errorCode + " " + errorInfo;
  }
}

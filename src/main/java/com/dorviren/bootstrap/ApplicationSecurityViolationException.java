/*
 * Unchecked exception for a security violation; Bootstrap.start catches it, logs a severe message
 * telling the user to contact their IT department, and ends the process with exit status -1.
 */
package com.dorviren.bootstrap;

public class ApplicationSecurityViolationException extends RuntimeException {

  private static final long serialVersionUID = -8293685739540940818L;

  public ApplicationSecurityViolationException() {
  }

  public ApplicationSecurityViolationException(String message, Throwable cause,
      boolean enableSuppression, boolean writableStackTrace) {
    super(message, cause, false, true);
  }

  public ApplicationSecurityViolationException(String message, Throwable cause) {
    super(message, cause);
  }

  public ApplicationSecurityViolationException(String message) {
    super(message);
  }

  public ApplicationSecurityViolationException(Throwable cause) {
    super(cause);
  }
}

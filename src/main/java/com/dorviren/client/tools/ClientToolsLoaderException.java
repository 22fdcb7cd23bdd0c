/*
 * Checked exception thrown by ClientToolsLoader when the temporary directory cannot be obtained or
 * an application cannot be extracted. Each constructor passes its arguments straight to the
 * matching Exception constructor.
 */
package com.dorviren.client.tools;

public class ClientToolsLoaderException extends Exception {

  private static final long serialVersionUID = 1L;

  public ClientToolsLoaderException() {
    super();
  }

  public ClientToolsLoaderException(String message, Throwable cause, boolean enableSuppression,
                                    boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }

  public ClientToolsLoaderException(String message, Throwable cause) {
    super(message, cause);
  }

  public ClientToolsLoaderException(String message) {
    super(message);
  }

  public ClientToolsLoaderException(Throwable cause) {
    super(cause);
  }
}

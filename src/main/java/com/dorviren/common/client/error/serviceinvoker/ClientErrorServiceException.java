/*
 * Checked failure to deliver a client error, either wrapping an I/O cause or describing a bad
 * response.
 */
package com.dorviren.common.client.error.serviceinvoker;

public class ClientErrorServiceException extends Exception {
    private static final long serialVersionUID = -5219434589368082923L;

    public ClientErrorServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClientErrorServiceException(String message) {
        super(message);
    }

    public ClientErrorServiceException(Throwable cause) {
        super(cause);
    }
}

/*
 * Checked exception for driver failures; the constructors pass the message and, when given, the
 * underlying cause to Exception unchanged.
 */
package com.dorviren.clublead.hardware.driver;

/**
 * Checked failure of a device driver, e.g. a port that cannot be opened or a capture that fails.
 */
public class DriverException extends Exception {

    static final long serialVersionUID = 1L;

    public DriverException(String message) {
        super(message);
    }

    public DriverException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Checked exception raised when an availability period id cannot be turned into an Availability
 * schedule; the four constructors cover every combination of message and cause.
 */
package com.dorviren.clublead.hardware.device.gantner;

@SuppressWarnings("PMD")
public class CannotResolveAvailabilityPeriodException extends Exception {

    public CannotResolveAvailabilityPeriodException(String message, Throwable cause) {
        super(message, cause);
    }

    public CannotResolveAvailabilityPeriodException(String message) {
        super(message);
    }

    public CannotResolveAvailabilityPeriodException(Throwable cause) {
        super(cause);
    }

    public CannotResolveAvailabilityPeriodException() {
    }
}

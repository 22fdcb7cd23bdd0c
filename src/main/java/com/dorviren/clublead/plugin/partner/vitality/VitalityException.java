/*
 * Checked exception to which both partner API clients map every failure.
 */
package com.dorviren.clublead.plugin.partner.vitality;

public class VitalityException extends Exception {

    public VitalityException(String message) {
        super(message);
    }

    public VitalityException(String message, Exception cause) {
        super(message, cause);
    }
}

/*
 * Checked exception that carries only a detail message, with no attached cause.
 */
package com.dorviren.clublead.activedirectory;

public class UnableToConnectToADException extends Exception {

    public UnableToConnectToADException(final String detailedMessage) {
        super(detailedMessage);
    }

}

/*
 * Contract for reporting a throwable as a client error.
 */
package com.dorviren.common.client.error.reporter;

public interface ClientErrorReporter {
    void reportException(Throwable exception);
}

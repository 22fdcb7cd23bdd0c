/*
 * Lifecycle states of an outgoing data-cleaning line, including cancellation outcomes.
 */
package com.dorviren.clublead.server.person.dc;

public enum DataCleaningOutLineState {
    CREATED,
    CANCEL_ERROR,
    CANCELLED;
}

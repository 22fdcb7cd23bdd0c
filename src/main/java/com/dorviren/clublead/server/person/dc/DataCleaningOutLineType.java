/*
 * Kinds of outgoing data-cleaning line, given when a line is created.
 */
package com.dorviren.clublead.server.person.dc;

public enum DataCleaningOutLineType {
    SIGN_UP,
    SIGN_OFF,
    SINGLE
}

/*
 * Tags log lines for operations monitoring: each constant prints, through toString, as a fixed
 * prefix followed by its name. Passing a constant as a log argument therefore yields a token the
 * monitoring can search for.
 */
package com.dorviren.clublead;

/**
 * Markers put first in log lines that the operations monitoring watches for, e.g.
 * {@code log.error("{} Malformed SQL: {}", Monitored.SQL_SYNTAX_ERROR, sql)}. Each marker is
 * written as "MONITORED:" and its name, so that the monitoring can find it with a fixed pattern.
 */
public enum Monitored {
    CORRELATION_HEADER,
    EVENT_TRIGGER,
    EFSTA_E_INVOICE,
    CAMI_COMMUNICATION_FAILURE,
    CAMI_INCOMING_REQUEST_FAILURE,
    RECURRING_SERVICE,
    CLEAR_TAX,
    SQL_SYNTAX_ERROR,
    FISCALIZATION,
    COMMIT_PAYMENT_SESSION_FAILED,
    PARTNER_BENEFIT,
    SIGNOSOFT,
    POSTCODE_ANYWHERE_LOOKUP_FAILED;

    private static final String PREFIX = "MONITORED:";

    @Override
    public String toString() {
        // Uses name(), since calling toString here would recurse. Renaming a constant changes the
        // token the monitoring matches.
        return PREFIX + name();
    }
}

/*
 * Prints the receipt text stored on a log entry as its own line, and accepts only entries whose
 * receipt is non-null.
 */
package com.dorviren.clublead.server.gl.cr.log;

import java.io.PrintWriter;

public final class PersistedReceiptLogAppender extends LogEntryLogAppender {

    @Override
    public boolean canAppend(final LogEntry logEntry) {
        return logEntry.getReceipt() != null;
    }

    @Override
    public void append(final LogEntry logEntry, final PrintWriter out) {
        out.println(logEntry.getReceipt());
    }

}

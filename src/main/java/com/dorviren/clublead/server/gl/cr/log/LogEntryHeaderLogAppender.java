/*
 * Writes a one-line header for every log entry, made of the formatted timestamp and the localized
 * name of the entry's log type between === markers.
 */
package com.dorviren.clublead.server.gl.cr.log;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

public final class LogEntryHeaderLogAppender extends LogEntryLogAppender {

    private final DateFormat timestampFormat;
    private final BundleHandle localizedTextBundle;

    public LogEntryHeaderLogAppender(final BundleHandle localizedTextBundle, final DateFormat timestampFormat) {
        this.localizedTextBundle = localizedTextBundle;
        this.timestampFormat = timestampFormat;
    }

    /**
     * Accepts every entry, so each entry gets a header line.
     */
    @Override
    public boolean canAppend(final LogEntry logEntry) {
        return true;
    }

    @Override
    public void append(final LogEntry logEntry, final PrintWriter out) {
        out.print("=== ");
        // Here print, not println, keeps the timestamp and the type on one line; only the type
        // text ends the line.
        out.print(timestampFormat.format(new Date(logEntry.getTimestamp())));
        out.print(" === ");
        out.println(localizedTextBundle.getText(logEntry.getLogType()));
    }

}

/*
 * Writes only the opening and closing lines of a log, using localized start and end marker texts.
 * canAppend returns false for every entry, which leaves append empty.
 */
package com.dorviren.clublead.server.gl.cr.log;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.PrintWriter;

public final class StartAndEndLogDelimiterLogAppender implements ILogAppender {

    private final BundleHandle localizedTextBundle;

    public StartAndEndLogDelimiterLogAppender(final BundleHandle localizedTextBundle) {
        this.localizedTextBundle = localizedTextBundle;
    }

    @Override
    public boolean canAppend(final LogEntry logEntry) {
        return false;
    }

    @Override
    public void append(final LogEntry logEntry, final PrintWriter out) {
        // Not used
    }

    @Override
    public void startLog(final PrintWriter out) {
        out.println("=== " + localizedTextBundle.getText("StartOfLogFile") + " ===");
    }

    @Override
    public void endLog(final PrintWriter out) {
        // Here print is used rather than println, so the end marker leaves no trailing line break.
        out.print("=== " + localizedTextBundle.getText("EndOfLogFile") + " ===");
    }

}

/*
 * Base for appenders that write only per-entry output; startLog and endLog are final no-ops, so
 * subclasses cannot add log framing.
 */
package com.dorviren.clublead.server.gl.cr.log;

import java.io.PrintWriter;

public abstract class LogEntryLogAppender implements ILogAppender {

    @Override
    public final void startLog(final PrintWriter out) {
        // Not appended
    }

    @Override
    public final void endLog(final PrintWriter out) {
        // Not appended
    }

}

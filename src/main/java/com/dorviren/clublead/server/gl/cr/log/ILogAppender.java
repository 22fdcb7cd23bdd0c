/*
 * Contract for writing a cash register log, where startLog and endLog frame the output and
 * canAppend decides which entries append writes.
 */
package com.dorviren.clublead.server.gl.cr.log;

import java.io.PrintWriter;

public interface ILogAppender {

    boolean canAppend(final LogEntry logEntry);

    void append(final LogEntry logEntry, final PrintWriter out);

    void startLog(final PrintWriter out);

    void endLog(final PrintWriter out);

}

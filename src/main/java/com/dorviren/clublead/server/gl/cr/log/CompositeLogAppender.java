/*
 * Fans every appender call out to a fixed group of appenders, visited in the iterable's order on
 * each call, so the iterable must be one that can be iterated again and again.
 */
package com.dorviren.clublead.server.gl.cr.log;

import java.io.PrintWriter;

public final class CompositeLogAppender implements ILogAppender {
	private final Iterable<? extends ILogAppender> logAppenders;

	public CompositeLogAppender(Iterable<? extends ILogAppender> logAppenders) {
		this.logAppenders = logAppenders;
	}

	@Override
	public boolean canAppend(LogEntry logEntry) {
		for (ILogAppender logAppender : logAppenders) {
			if (logAppender.canAppend(logEntry)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void append(LogEntry logEntry, PrintWriter out) {
		// Each accepting member writes in turn, so one entry can produce output from several
		// members.
		for (ILogAppender logAppender : logAppenders) {
			if (logAppender.canAppend(logEntry)) {
				logAppender.append(logEntry, out);
			}
		}
	}

	@Override
	public void startLog(PrintWriter out) {
		for (ILogAppender logAppender : logAppenders) {
			logAppender.startLog(out);
		}

	}

	@Override
	public void endLog(PrintWriter out) {
		for (ILogAppender logAppender : logAppenders) {
			logAppender.endLog(out);
		}
	}
}

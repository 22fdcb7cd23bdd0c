/*
 * Copies a log4j event and overrides its stack trace rendering so that lines rejected by the
 * filter are left out. Each run of removed lines that is followed by a kept line becomes a marker
 * showing how many were removed. The filter is applied again every time the text is requested, on
 * the lines the parent class renders.
 */
package com.dorviren.log4j;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;

final class StackTraceFilteredLoggingEvent extends LoggingEvent {
	private static final long serialVersionUID = -476743522081371341L;
	private final StackTraceFilter stackTraceFilter;
	public StackTraceFilteredLoggingEvent(final LoggingEvent event, final StackTraceFilter stackTraceFilter) {
		// Only the throwable is taken from the throwable information; when the original has none,
		// the copy has none either.
		super(
			event.fqnOfCategoryClass,
			Logger.getLogger(event.getLoggerName()),
			event.timeStamp,
			event.getLevel(),
			event.getMessage(),
			event.getThrowableInformation() != null ? event.getThrowableInformation().getThrowable() : null
		);
		this.stackTraceFilter = stackTraceFilter;
	}
	@Override
	public String[] getThrowableStrRep() {
		final String[] stackTraceLines = super.getThrowableStrRep();
		if(stackTraceLines == null) {
			return null;
		}
		final List<String> filteredLines = filterStackTraceLines(stackTraceLines);
		// If every line is excluded, the event reports no throwable text at all instead of an
		// empty array.
		if(filteredLines.isEmpty()) {
			return null;
		}
		return filteredLines.toArray(new String[filteredLines.size()]);
	}
	private List<String> filterStackTraceLines(String[] stackTraceLines) {
		final List<String> filteredLines = new ArrayList<String>(stackTraceLines.length);
		boolean excludedLines = false;
		long counterOfExludedLines = 0;
		for(final String stackTraceLine : stackTraceLines) {
			if(stackTraceFilter.include(stackTraceLine)) {
				// A marker is written only when a kept line follows it, so excluded lines at the
				// end of the trace vanish without a marker.
				if(excludedLines) {
					final StringBuilder builder = new StringBuilder();
					// Kept, excluded, excluded, kept becomes kept, "\t[..2..]", kept; the counter
					// then restarts at zero for the next run.
					builder.append("\t[..").append(counterOfExludedLines).append("..]");
					filteredLines.add(builder.toString());
					excludedLines = false;
					counterOfExludedLines = 0;
				}
				filteredLines.add(stackTraceLine);
			} else {
				excludedLines = true;
				counterOfExludedLines++;
			}
		}
		return filteredLines;
	}
	@Override
	public ThrowableInformation getThrowableInformation() {
		return super.getThrowableInformation();
	}
}

/*
 * A log4j appender that sends each event on to its attached appenders. Events that carry a
 * throwable are first wrapped so their stack trace text is filtered. The exclusion prefixes come
 * from the excludeElementByName option, and activateOptions turns them into the filter; until it
 * runs, every line is kept. Adding, finding and removing attached appenders is handed to log4j's
 * AppenderAttachableImpl.
 */
package com.dorviren.log4j;

import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.helpers.AppenderAttachableImpl;
import org.apache.log4j.spi.AppenderAttachable;
import org.apache.log4j.spi.LoggingEvent;

public final class StackTraceFilteringAppender extends AppenderSkeleton implements AppenderAttachable {
	private final AppenderAttachableImpl appenderAttachableImpl = new AppenderAttachableImpl();
	private final Object lock = new Object();

	private StackTraceFilter stackTraceFilter = new IncludeEverythingStackTraceFilter(); //default includes all lines
	private String excludeElementByName; //comma separated prefixes, set as appender option

	@Override
	public void addAppender(Appender newAppender) {
		appenderAttachableImpl.addAppender(newAppender);
	}

	@Override
	public Enumeration getAllAppenders() {
		return appenderAttachableImpl.getAllAppenders();
	}

	@Override
	public Appender getAppender(String name) {
		return appenderAttachableImpl.getAppender(name);
	}

	@Override
	public boolean isAttached(Appender appender) {
		return appenderAttachableImpl.isAttached(appender);
	}

	@Override
	public void removeAllAppenders() {
		appenderAttachableImpl.removeAllAppenders();
	}

	@Override
	public void removeAppender(Appender appender) {
		appenderAttachableImpl.removeAppender(appender);
	}

	@Override
	public void removeAppender(String name) {
		appenderAttachableImpl.removeAppender(name);
	}

	@Override
	protected void append(LoggingEvent event) {
		// The same event object, wrapped or original, is passed to every attached appender.
		appenderAttachableImpl.appendLoopOnAppenders(filterEvent(event));
	}

	private LoggingEvent filterEvent(final LoggingEvent event) {
		// Events without throwable information pass through unchanged, so no copy is made for
		// them.
		if(hasStackTrace(event)) {
			return new StackTraceFilteredLoggingEvent(event, stackTraceFilter);
		}
		return event;
	}

	private boolean hasStackTrace(final LoggingEvent event) {
		if(event.getThrowableInformation() != null) {
			return true;
		}
		return false;
	}

	@Override
	public void close() {
		//NOOP
	}

	@Override
	public boolean requiresLayout() {
		return true;
	}

	public String getExcludeElementByName() {
		return excludeElementByName;
	}

	/**
	 * Only stores the text; the filter in use changes when activateOptions runs.
	 */
	public void setExcludeElementByName(String excludeElementByName) {
		this.excludeElementByName = excludeElementByName;
	}

	@Override
	public void activateOptions() {
		synchronized (lock) {
			// Rebuilds the filter from the current option text on each call and replaces any
			// earlier filter.
			this.stackTraceFilter = parseOptions();
		}
	}

	private StackTraceFilter parseOptions() {
		// Java monitors are reentrant, so taking the lock again while activateOptions already
		// holds it does not block.
		synchronized (lock) {
			final StackTraceFilterConfigurationParser parser = new StackTraceFilterConfigurationParser();
			parser.configureExcludeElementByName(excludeElementByName);
			return parser.parseConfiguration();
		}
	}
}

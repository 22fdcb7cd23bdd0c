/*
 * Collects error messages in memory, optionally followed by each cause's stack trace, for later
 * inspection.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.updater.dependencies.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;

public final class RecordingErrorHandler implements ErrorHandler {

	private final List<String> errors = new ArrayList<>();

	private final boolean includeStackTrace;
	
	public RecordingErrorHandler(boolean includeStackTrace) {
		this.includeStackTrace = includeStackTrace;
	}

	@Override
	public void handle(String message, Throwable cause) {
		// The message is stored first, so the stack trace, when included, follows its message. A
		// null cause adds nothing more.
		errors.add(message);
		if (includeStackTrace && cause != null) {
			errors.add(ExceptionUtils.getStackTrace(cause));
		}
	}

	/**
	 * Returns the live internal list, not a copy.
	 */
	public List<String> getErrors() {
		return errors;
	}

	public boolean hasErrors() {
		return !errors.isEmpty();
	}
}

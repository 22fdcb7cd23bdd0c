/*
 * Keeps every stack trace line; used when no exclusions are configured.
 */
package com.dorviren.log4j;

final class IncludeEverythingStackTraceFilter implements StackTraceFilter {
	@Override
	public boolean include(final String stackTraceLine) {
		return true;
	}
}

/*
 * Combines several stack trace filters so that a line is kept only when every filter in the list
 * accepts it.
 */
package com.dorviren.log4j;

import java.util.ArrayList;
import java.util.List;

final class CompositeStackTraceFilter implements StackTraceFilter {
	private final List<StackTraceFilter> filters;
	public CompositeStackTraceFilter(final List<StackTraceFilter> filters) {
		this.filters = new ArrayList<StackTraceFilter>(filters);
	}
	@Override
	public boolean include(String stackTraceLine) {
		for(final StackTraceFilter filter : filters) {
			// Stops at the first filter that rejects the line; with an empty list, every line is
			// kept.
			if(!filter.include(stackTraceLine)) {
				return false;
			}
		}
		return true;
	}
}

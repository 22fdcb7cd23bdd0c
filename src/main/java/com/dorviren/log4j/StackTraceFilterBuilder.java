/*
 * Collects name exclusion filters and returns the simplest filter that covers them:
 * include-everything for none, the single filter itself for one, and a composite for more.
 */
package com.dorviren.log4j;

import java.util.ArrayList;
import java.util.List;

final class StackTraceFilterBuilder {
	private List<StackTraceFilter> filters = new ArrayList<StackTraceFilter>();

	public void excludeByName(final String excludeByName) {
		filters.add(new ExcludeByNameStackTraceElementFilter(excludeByName));
	}

	public StackTraceFilter build() {
		if(filters.isEmpty()) {
			return new IncludeEverythingStackTraceFilter();
		} else if(filters.size() == 1) {
			return filters.get(0);
		} else {
			return new CompositeStackTraceFilter(filters);
		}
	}
}

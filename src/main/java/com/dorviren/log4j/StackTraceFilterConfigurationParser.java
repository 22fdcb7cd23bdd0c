/*
 * Turns the comma separated option text into a stack trace filter by giving each entry to the
 * builder as one name exclusion.
 */
package com.dorviren.log4j;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class StackTraceFilterConfigurationParser {
	private String excludeElementByNameConfiguration;
	public void configureExcludeElementByName(final String excludeElementByName) {
		excludeElementByNameConfiguration = excludeElementByName;
	}
	public StackTraceFilter parseConfiguration() {
		final StackTraceFilterBuilder builder = new StackTraceFilterBuilder();
		for(final String excludeByName : parseExcludeElementByName()) {
			builder.excludeByName(excludeByName);
		}
		return builder.build();
	}
	private List<String> parseExcludeElementByName() {
		// A null or blank option gives no entries, so the builder returns the include-everything
		// filter.
		if(excludeElementByNameConfiguration == null || excludeElementByNameConfiguration.trim().isEmpty()) {
			return Collections.emptyList();
		}
		// Trimming first and splitting on commas with any surrounding whitespace turns " a , b "
		// into "a" and "b"; a trailing comma, as in "a,", adds no entry.
		final String[] split = excludeElementByNameConfiguration.trim().split("\\s*,\\s*");
		return Arrays.asList(split);
	}
}

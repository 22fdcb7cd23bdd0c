/*
 * Drops stack trace lines whose printed frame starts with a configured name prefix, and keeps all
 * other lines.
 */
package com.dorviren.log4j;

final class ExcludeByNameStackTraceElementFilter implements StackTraceFilter {
	private String prefixToExclude;
	public ExcludeByNameStackTraceElementFilter(final String excludePackages) {
		// For "org.junit" the prefix becomes "\tat org.junit", which matches a frame line such as
		// "\tat org.junit.Runner.run(...)" and also "\tat org.junitx...".
		this.prefixToExclude = new StringBuilder().append("\tat ").append(excludePackages).toString();
	}
	@Override
	public boolean include(final String stackTraceLine) {
		return !stackTraceLine.startsWith(prefixToExclude);
	}
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ExcludeByNameStackTraceElementFilter{");
		builder.append("prefixToExclude=").append(prefixToExclude).append("}");
		return builder.toString();
	}
}

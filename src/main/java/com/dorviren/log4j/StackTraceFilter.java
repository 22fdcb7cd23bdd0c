/*
 * Decides, line by line, whether a rendered stack trace line stays in the logged output.
 */
package com.dorviren.log4j;

interface StackTraceFilter {
	boolean include(final String stackTraceLine);
}

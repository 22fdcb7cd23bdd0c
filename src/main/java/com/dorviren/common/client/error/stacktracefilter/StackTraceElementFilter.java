package com.dorviren.common.client.error.stacktracefilter;

/**
 * Determines if a line of a stack trace is to be included in the final list of lines. Each line is assumed to have the
 * format `<TAB>at &lt;full qualified class name&gt;.&lt;method simple name&gt;(&lt;file name&lt;:&lt;line number&lt;)`
 * and nothing else.
 */
@FunctionalInterface
interface StackTraceElementFilter {
    /**
     * Returns true to keep the line. StackTraceFilterImpl collapses rejected lines into a count
     * marker.
     */
    boolean include(String stackTraceLine);
}

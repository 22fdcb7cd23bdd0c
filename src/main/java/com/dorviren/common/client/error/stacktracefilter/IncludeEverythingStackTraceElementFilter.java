/*
 * Element filter that keeps every line, used when no exclusions were added.
 */
package com.dorviren.common.client.error.stacktracefilter;

final class IncludeEverythingStackTraceElementFilter implements StackTraceElementFilter {

    @Override
    public boolean include(String stackTraceLine) {
        return true;
    }
}

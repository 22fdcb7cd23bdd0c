/*
 * Combines element filters with logical AND, checking them in list order and stopping at the first
 * one that rejects a line. An empty list includes every line.
 */
package com.dorviren.common.client.error.stacktracefilter;

import java.util.ArrayList;
import java.util.List;

final class CompositeStackTraceElementFilter implements StackTraceElementFilter {
    private final List<StackTraceElementFilter> filters;

    public CompositeStackTraceElementFilter(List<StackTraceElementFilter> filters) {
        // Copied, so later additions to the caller's list do not change this filter.
        this.filters = new ArrayList<>(filters);
    }

    @Override
    public boolean include(String stackTraceLine) {
        for (StackTraceElementFilter filter : filters) {
            if (!filter.include(stackTraceLine)) {
                return false;
            }
        }
        return true;
    }

}

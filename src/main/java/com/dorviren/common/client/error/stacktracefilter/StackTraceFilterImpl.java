/*
 * Walks the lines in order, keeping those the element filter accepts. Each run of rejected lines
 * is collapsed into one tab-indented marker that carries the run's length.
 */
package com.dorviren.common.client.error.stacktracefilter;

import java.util.ArrayList;
import java.util.List;

final class StackTraceFilterImpl implements StackTraceFilter {
    private final StackTraceElementFilter elementFilter;

    public StackTraceFilterImpl(StackTraceElementFilter elementFilter) {
        this.elementFilter = elementFilter;
    }

    @Override
    public List<String> filterStackTrace(List<String> stackTraceLines) {
        // Output never grows past the input size, since each marker replaces at least one line.
        List<String> included = new ArrayList<>(stackTraceLines.size());
        boolean excludedLines = false;
        long counterOfExludedLines = 0;
        for (String stackTraceLine : stackTraceLines) {
            if (elementFilter.include(stackTraceLine)) {
                // A pending run is flushed just before the next kept line, so the marker sits
                // where the frames were. For example, keep, drop, drop, keep yields keep,
                // \t[..2..], keep.
                if (excludedLines) {
                    included.add("\t[.." + counterOfExludedLines + "..]");
                    excludedLines = false;
                    counterOfExludedLines = 0;
                }
                included.add(stackTraceLine);
            } else {
                excludedLines = true;
                counterOfExludedLines++;
            }
        }
        // A trailing run has no kept line after it, so it is flushed here.
        if (excludedLines) {
            included.add("\t[.." + counterOfExludedLines + "..]");
        }
        return included;
    }

}

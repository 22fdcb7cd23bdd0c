/*
 * Rejects stack trace lines that start with a tab, "at ", and the given text.
 */
package com.dorviren.common.client.error.stacktracefilter;

final class ExcludeByNameStackTraceElementFilter implements StackTraceElementFilter {
    
    private String prefixToExclude;

    public ExcludeByNameStackTraceElementFilter(String excludePackages) {
        // Matching is purely textual: a prefix of java.util also rejects a frame in a package such
        // as java.utilx.
        prefixToExclude = "\tat " + excludePackages;
    }

    @Override
    public boolean include(String stackTraceLine) {
        return !stackTraceLine.startsWith(prefixToExclude);
    }

    @Override
    public String toString() {
        return "ExcludeByNameStackTraceElementFilter{prefixToExclude=" + prefixToExclude + "}";
    }

}

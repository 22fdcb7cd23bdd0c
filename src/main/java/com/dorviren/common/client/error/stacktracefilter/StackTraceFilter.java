package com.dorviren.common.client.error.stacktracefilter;

import java.util.List;

/**
 * Reduces a list of stack frame lines to the lines worth reporting.
 */
public interface StackTraceFilter {

    /**
     * @param stackTraceLines
     *            A list of lines; each assumed to have the format
     *            '<TAB>at &lt;full qualified class name&gt;.&lt;method simple name&gt;(&lt;file name&lt;:&lt;line number&lt;)'
     *            and nothing else.
     */
    List<String> filterStackTrace(List<String> stackTraceLines);

}

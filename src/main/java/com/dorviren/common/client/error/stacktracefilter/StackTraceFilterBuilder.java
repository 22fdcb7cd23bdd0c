/*
 * Collects name-prefix exclusions and builds a filter with the simplest fitting element filter:
 * include-all for none, the filter itself for one, otherwise a composite.
 */
package com.dorviren.common.client.error.stacktracefilter;

import java.util.ArrayList;
import java.util.List;

public final class StackTraceFilterBuilder {

    private List<StackTraceElementFilter> filters = new ArrayList<>();

    /**
     * Returns the builder so calls chain. Each call adds one exclusion, even if it repeats an
     * earlier one.
     */
    public StackTraceFilterBuilder excludeByName(String excludeByName) {
        filters.add(new ExcludeByNameStackTraceElementFilter(excludeByName));
        return this;
    }

    public StackTraceFilter build() {
        return new StackTraceFilterImpl(buildElementFilter());
    }

    private StackTraceElementFilter buildElementFilter() {
        if (filters.isEmpty()) {
            return new IncludeEverythingStackTraceElementFilter();
        } else if (filters.size() == 1) {
            return filters.get(0);
        } else {
            return new CompositeStackTraceElementFilter(filters);
        }
    }

}

/*
 * Adapts a Predicate into an event filter: validateEventData returns the predicate's result for
 * the event data, and all other behaviour is inherited from BaseEventFilter.
 */
package com.dorviren.clublead.server.events;

import java.util.function.Predicate;

/**
 * Event filter using a Lambda for filtering
 */
public class LambdaEventFilter<D extends EventData, P> extends BaseEventFilter<D, P> {

    private final Predicate<D> filterFunction;

    public LambdaEventFilter(final Predicate<D> filterFunction) {
        this.filterFunction = filterFunction;
    }

    @Override
    public boolean validateEventData(final D data) {
        return filterFunction.test(data);
    }
}

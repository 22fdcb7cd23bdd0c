/*
 * Adapts a Predicate into an event filter that overrides only preValidation, so it tests the
 * prefilter data of type P rather than the event data and inherits the rest.
 */
package com.dorviren.clublead.server.events;

import java.util.function.Predicate;

/**
 * Event pre filter using a Lambda for filtering
 */
public class LambdaEventPrefilter<D extends EventData, P> extends BaseEventFilter<D, P> {

    private final Predicate<P> filterFunction;

    public LambdaEventPrefilter(final Predicate<P> filterFunction) {
        this.filterFunction = filterFunction;
    }

    @Override
    public boolean preValidation(final P prefilterData) {
        return filterFunction.test(prefilterData);
    }
}

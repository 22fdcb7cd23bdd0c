/*
 * Event plugin carrying ClipcardSoldEventData with no configurable properties. Every configuration
 * gets a fresh BaseEventFilter, so filtering is whatever that base filter does.
 */
package com.dorviren.clublead.server.events;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;

public class InstallmentPlanClipcardPaidOffEventPlugin extends BaseEventPlugin<ClipcardSoldEventData, Object> {

    private static final long serialVersionUID = 1L;

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Lists.newArrayList();
    }

    @Override
    public EventFilter<ClipcardSoldEventData, Object> getEventFilter(PropertyConfiguration configuration) {
        return new BaseEventFilter<>();
    }
}

/*
 * Stateless facade that asks the freeze service for a subscription's first coming freeze period
 * and flattens it into a transfer object of start date, unit name and amount.
 */
package com.dorviren.clublead.server.subscription.freeze;

import com.dorviren.server.subscription.freeze.FreezePeriod;
import com.dorviren.server.subscription.freeze.FreezePeriodDTO;
import com.dorviren.server.subscription.freeze.SubscriptionFreezeService;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

@Stateless
public class SubscriptionFreezeFacadeBean implements SubscriptionFreezeFacade {

    @EJB
    private SubscriptionFreezeService subscriptionFreezeService;

    public @NonNull FreezePeriodDTO calculateFirstComingFreezePeriod(SubscriptionKey subscriptionKey) {
        FreezePeriod freezePeriod = subscriptionFreezeService.calculateFirstComingFreezePeriod(subscriptionKey);
        return convert(freezePeriod);
    }

    private FreezePeriodDTO convert(FreezePeriod freezePeriod) {
        final SimpleDate firstPossibleStartDate;
        String unit;
        Integer amount;

        firstPossibleStartDate = freezePeriod.getFirstPossibleStartDate();

        // Unit and amount stay null when the period has no time span, so the DTO then carries only
        // the first possible start date.
        unit = null;
        amount = null;
        if (freezePeriod.getTimeSpan() != null) {
            // Both values come from the same time span, so they are set together or not at all;
            // for example, a span of value 2 gives amount 2 plus its unit's external name.
            unit = freezePeriod.getTimeSpan().getUnit().getUnitExternalName();
            amount = freezePeriod.getTimeSpan().getValue();
        }

        return new FreezePeriodDTO(firstPossibleStartDate, unit, amount);
    }
}

/*
 * Picks an agreement's individual deduction day in two steps. A day already present is kept when
 * cycleConfig.isDeductionDayAllowed accepts it. Otherwise the injected default provider is asked,
 * with the center's today taken from the TodayProvider.
 */
package com.dorviren.clublead.common.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.TodayProvider;

/**
 * Decides the individual deduction day of an agreement when its payment cycle is chosen: the day
 * already chosen is kept when the cycle allows it, otherwise the cycle's default day as of today.
 */
public final class IndividualDeductionDayToUseProvider {

    /**
     * Both collaborators come in through the constructor and are only read afterwards.
     */
    private final DefaultIndividualDeductionDayProvider defaultProvider;

    private final TodayProvider todayProvider;

    public IndividualDeductionDayToUseProvider(final DefaultIndividualDeductionDayProvider defaultProvider,
            final TodayProvider todayProvider) {
        this.defaultProvider = defaultProvider;
        this.todayProvider = todayProvider;
    }

    /**
     * @param center the center whose today the default is counted from
     * @param cycleConfig the chosen payment cycle
     * @param current the day chosen so far, if any
     * @return the day to use; absent only when the cycle has no default day
     */
    public Optional<IndividualDeductionDay> getIndividualDeductionDayToUse(final CenterKey center,
            final PaymentCycleConfigDataIntf cycleConfig, final Optional<IndividualDeductionDay> current) {
        // An absent current day skips the allowed check and goes straight to the default. A
        // present day that the cycle rejects is dropped the same way, e.g. the 15th on a cycle
        // allowing only the 1st.
        if (current.isPresent() && cycleConfig.isDeductionDayAllowed(current.get())) {
            return current;
        }
        // fromNullable turns a null default into absent. This is the only path on which the method
        // returns absent, since the day returned above is always present.
        return Optional.fromNullable(defaultProvider.getDefault(todayProvider.getToday(center), cycleConfig));
    }
}

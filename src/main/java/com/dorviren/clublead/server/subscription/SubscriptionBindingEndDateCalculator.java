/*
 * Computes a subscription's binding end date from its type's binding period count and period unit.
 * An extending period that covers the start date moves where counting begins. Every other
 * extending period adds its length, as whole months or as days. A campaign free period may add
 * further time, and a recurring end date can only pull the result earlier. The result is absent
 * for cash types, add-ons and a zero count.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.util.Integers;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateIntervalList;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;

public class SubscriptionBindingEndDateCalculator {

    private final SubscriptionType subscriptionType;

    public SubscriptionBindingEndDateCalculator(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public Optional<SimpleDate> calculateBindingEndDate(SimpleDate subscriptionStartDate, SimpleDateIntervalList extendingBindingPeriod,
            Optional<SimpleDate> bindingEnddateOverwrite, Optional<SubscriptionCampaignFreePeriodInfo> campaignFreePeriodInfo,
            Optional<SimpleDate> recurringEndDate) {

        // Absence must be passed as an absent Optional and never as null; the date list and start
        // date are not checked here.
        Preconditions.checkNotNull(bindingEnddateOverwrite);
        Preconditions.checkNotNull(campaignFreePeriodInfo);
        Preconditions.checkNotNull(recurringEndDate);

        if (subscriptionType.getType() == SubscriptionTypeType.CASH) {
            return Optional.absent();
        }

        if (subscriptionType.isAddOnSubscription()) {
            // Add-on subscriptions do not have a binding end date.
            return Optional.absent();
        }

        // An explicit override wins over every later step, even when the binding count is zero.
        if (bindingEnddateOverwrite.isPresent()) {
            return bindingEnddateOverwrite;
        }

        // A null count is read as zero, so a type with no count set has no binding.
        int bindingPeriodCount = Integers.nullToZero(subscriptionType.getBindingPeriodCount());

        if (bindingPeriodCount == 0) {
            return Optional.absent();
        }

        SimpleDate bindingCalculationStartDate = subscriptionStartDate;

        // The caller's list is joined before it is iterated, and the return value is not used.
        extendingBindingPeriod.join();

        List<TimeSpan> monthsAndDays = Lists.newArrayList();

        // A period covering the start date moves the calculation start; other periods extend the binding
        for (SimpleDateInterval period : extendingBindingPeriod) {
            if (period.includes(subscriptionStartDate)) {
                // The for-each loop keeps its original iterator, so this reassignment does not
                // change which periods the loop visits.
                extendingBindingPeriod = extendingBindingPeriod.getAfter(period.getToDate());
                bindingCalculationStartDate = period.getToDate().getNextDay();
            } else {
                monthsAndDays.add(getMonthsOrDaysForPeriod(period));
            }
        }

        // For example, with a month unit and a count of 12, a start on the 15th gives the 15th
        // twelve months later; the day is subtracted further down.
        SimpleDate bindingEndDate = bindingCalculationStartDate.add(subscriptionType.getPeriodUnit(), bindingPeriodCount);

        for (TimeSpan timeSpan : monthsAndDays) {
            bindingEndDate = bindingEndDate.add(timeSpan);
        }

        // The free period is added only when the campaign info is present and marks it as
        // extending the binding.
        if (campaignFreePeriodInfo.isPresent() && campaignFreePeriodInfo.get().isFreePeriodExtendingBinding()) {
            bindingEndDate = bindingEndDate.add(campaignFreePeriodInfo.get().getFreePeriodSpan());
        }

        // Up to this step the date is the first day after the binding; stepping back one day makes
        // it the last bound day, e.g. the 14th for a start on the 15th.
        bindingEndDate = bindingEndDate.getPreviousDay();

        // The cap applies only when the recurring end is strictly earlier, so it can never
        // lengthen the binding.
        if (recurringEndDate.isPresent() && recurringEndDate.get().before(bindingEndDate)) {
            bindingEndDate = recurringEndDate.get();
        }

        return Optional.of(bindingEndDate);
    }

    /**
     * If the computed month count added to the start, minus one day, lands exactly on the
     * interval's end, the interval counts as whole months. Otherwise its day count is used, so an
     * uneven span is not rounded to months.
     */
    private TimeSpan getMonthsOrDaysForPeriod(SimpleDateInterval period) {
        int months = period.addOneDay().getUnits(TimeUnit.MONTH);
        SimpleDate endMonths = period.getFromDate().add(TimeUnit.MONTH, months).getPreviousDay();
        if (endMonths.equals(period.getToDate())) {
            return new TimeSpan(months, TimeUnit.MONTH);
        } else {
            int days = period.getDays();
            return new TimeSpan(days, TimeUnit.DAY);
        }
    }

}

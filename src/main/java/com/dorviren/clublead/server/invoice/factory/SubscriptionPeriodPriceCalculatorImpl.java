/*
 * Splits one consolidated invoice line's amount over the sub-intervals that its product period and
 * sync date cut from the line's subscription interval, and keeps per-interval prices, VAT, unit
 * prices, quantities and product periods. The constructor only copies and validates the line's
 * fields. calculate() fills every map and list, so it must run before any getter; until then the
 * getters return null, and getQuantity throws NullPointerException when it unboxes the missing
 * value. All maps are keyed by the interval after it is cut to the line's period.
 */
package com.dorviren.clublead.server.invoice.factory;

import static com.dorviren.clublead.util.Prices.round;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Maps;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Instances hold mutable state filled by calculate(), so calling calculate() twice would append
 * each interval to the list again.
 */
class SubscriptionPeriodPriceCalculatorImpl implements SubscriptionPeriodPriceCalculator {
    private final SimpleDateInterval period;
    private final TimeSpan productPeriod;
    private final SimpleDate syncDate;
    private final BigDecimal amountInclVAT;
    private final BigDecimal vatRate;
    private final int quantity;
    /**
     * Keeps the intervals in the order calculate() walks them, from the period start forward.
     */
    private List<SimpleDateInterval> periods = Lists.newArrayList();
    private Map<SimpleDateInterval, BigDecimal> unitPriceInclVATMap = Maps.newHashMap();
    private Map<SimpleDateInterval, BigDecimal> unitPriceExclVATMap = Maps.newHashMap();
    private Map<SimpleDateInterval, BigDecimal> periodPriceInclMap = Maps.newHashMap();
    private Map<SimpleDateInterval, BigDecimal> periodPriceExclMap = Maps.newHashMap();
    private Map<SimpleDateInterval, BigDecimal> periodPriceVATMap = Maps.newHashMap();
    private Map<SimpleDateInterval, Integer> quantityMap = Maps.newHashMap();
    private Map<SimpleDateInterval, TimeSpan> actualProductPeriodMap = Maps.newHashMap();

    /**
     * Any missing price, rate or subscription field fails here with NullPointerException, so
     * calculate() never sees nulls.
     */
    SubscriptionPeriodPriceCalculatorImpl(ConsolidatedInvoiceContentLine line) {
        this.amountInclVAT = checkNotNull(line.getAmountInclVAT());
        this.vatRate = checkNotNull(line.getVATRate());
        this.period = checkNotNull(line.getSubscriptionPeriodInterval());
        this.productPeriod = checkNotNull(line.getSubscriptionProductPeriod());
        this.syncDate = checkNotNull(line.getSubscriptionSyncDate());
        // Zero is rejected because calculate() divides the interval price by the quantity.
        checkArgument(line.getQuantity() != 0, "Quantity can not be zero");
        this.quantity = line.getQuantity();
    }

    @Override
    public BigDecimal getAmountInclVAT(SimpleDateInterval interval) {
        return periodPriceInclMap.get(interval);
    }

    @Override
    public BigDecimal getAmountExclVAT(SimpleDateInterval interval) {
        return periodPriceExclMap.get(interval);
    }

    @Override
    public BigDecimal getAmountVAT(SimpleDateInterval interval) {
        return periodPriceVATMap.get(interval);
    }

    @Override
    public BigDecimal getUnitPriceInclVAT(SimpleDateInterval interval) {
        return unitPriceInclVATMap.get(interval);
    }

    @Override
    public BigDecimal getUnitPriceExclVAT(SimpleDateInterval interval) {
        return unitPriceExclVATMap.get(interval);
    }

    @Override
    public int getQuantity(SimpleDateInterval interval) {
        // Unboxes the stored Integer, so an interval that calculate() did not produce throws
        // NullPointerException instead of returning a default.
        return quantityMap.get(interval);
    }

    @Override
    public BigDecimal getVatRate() {
        return vatRate;
    }

    @Override
    public List<SimpleDateInterval> getPeriods() {
        // Read-only view of the live list, not a copy.
        return Collections.unmodifiableList(periods);
    }

    @Override
    public SimpleDate getSyncDate() {
        return syncDate;
    }

    @Override
    public TimeSpan getProductPeriod(SimpleDateInterval interval) {
        return actualProductPeriodMap.get(interval);
    }

    /**
     * Pairs a cut interval with the share of its full synced interval that it covers; a share
     * above 1 fails with IllegalArgumentException.
     */
    private static class IntervalPeriodFactor {
        private final SimpleDateInterval period;
        private final float factor;

        IntervalPeriodFactor(SimpleDateInterval period, float factor) {
            this.period = checkNotNull(period);
            checkArgument(factor <= 1f);
            this.factor = factor;
        }
    }

    /**
     * Example: amount 300 over three intervals covering half, all and half of their synced
     * intervals gives shares 0.5, 1 and 0.5. Their sum is 2, so a full period costs 150 and the
     * intervals get 75, 150 and 75.
     */
    public SubscriptionPeriodPriceCalculator calculate() {
        List<IntervalPeriodFactor> intervals = Lists.newArrayList();
        // Sum of all shares, used as the number of full periods the amount pays for.
        float factor = 0f;
        // Each pass moves start to the day after the synced interval's end, and the loop ends once
        // start passes the period's last day.
        for (SimpleDate start = period.getFromDate(); !start.after(period.getToDate()); ) {
            SimpleDateInterval syncedInterval = SimpleDateInterval.getSyncedInterval(start, productPeriod, syncDate);
            SimpleDateInterval reducedInterval = syncedInterval.intersect(period);
            // Covered days over synced days. For example 15 of 30 days gives 0.5, and a synced
            // interval wholly inside the period gives 1.
            float currentFactor = (float) reducedInterval.getDays() / (float) syncedInterval.getDays();
            intervals.add(new IntervalPeriodFactor(reducedInterval, currentFactor));
            factor += currentFactor;
            start = syncedInterval.getToDate().getNextDay();
        }

        for (IntervalPeriodFactor interval : intervals) {
            // The full-period price is the same for every interval, because the share sum is fixed
            // once the first loop ends.
            BigDecimal fullPeriodPrice = BigDecimals.divide(amountInclVAT, new BigDecimal(factor));
            BigDecimal periodPriceInclVAT = BigDecimals.multiply(fullPeriodPrice, new BigDecimal(interval.factor));
            // Removes VAT by dividing by 1 plus the rate: with rate 0.25, 75 becomes 60.
            BigDecimal periodPriceExclVAT = BigDecimals.divide(periodPriceInclVAT, BigDecimal.ONE.add(vatRate));

            periodPriceInclMap.put(interval.period, round(periodPriceInclVAT));
            periodPriceExclMap.put(interval.period, round(periodPriceExclVAT));
            // VAT is taken from the unrounded values and rounded only at the end; with the numbers
            // above it is 15.
            periodPriceVATMap.put(interval.period, round(periodPriceInclVAT.subtract(periodPriceExclVAT)));

            periods.add(interval.period);

            int qty;
            BigDecimal inclVAT;
            BigDecimal exclVAT;
            // Only partial intervals have a share below 1, and these are billed per day.
            if (interval.factor < 1f) {
                // Partial periods are priced per day
                qty = quantity * interval.period.getDays();
                inclVAT = BigDecimals.divide(periodPriceInclVAT, qty);
                exclVAT = BigDecimals.divide(inclVAT, BigDecimal.ONE.add(vatRate));

                unitPriceInclVATMap.put(interval.period, round(inclVAT));
                unitPriceExclVATMap.put(interval.period, round(exclVAT));
                quantityMap.put(interval.period, qty);
                // The unit for partial intervals is one day, which matches the per-day quantity.
                actualProductPeriodMap.put(interval.period, TimeSpan.ONE_DAY);
            } else {
                // Full intervals keep the line's own quantity and product period.
                qty = quantity;
                inclVAT = BigDecimals.divide(periodPriceInclVAT, qty);
                exclVAT = BigDecimals.divide(inclVAT, BigDecimal.ONE.add(vatRate));

                unitPriceInclVATMap.put(interval.period, round(inclVAT));
                unitPriceExclVATMap.put(interval.period, round(exclVAT));
                quantityMap.put(interval.period, qty);
                actualProductPeriodMap.put(interval.period, productPeriod);
            }


        }

        // Returns itself so the caller can read the results straight from the call.
        return this;
    }
}

/*
 * Holds a fixed sales period for a subscription add-on and prorates a base product's standard
 * period price onto it. Both adjustToResolvedPeriod overloads go through the BigDecimal version.
 * That version returns the price unchanged when the period is null, when the period is exactly one
 * product span long, or when the price is zero. Otherwise it multiplies the price by the interval
 * factor that SimpleDateInterval computes from the span, the sync date and the adjust flag. The
 * AmountWithVAT overload prorates only the full amount and keeps the original VAT rate.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.eclipse.jdt.annotation.NonNull;

public class SubscriptionAddonSalesPeriod implements ISubscriptionAddonSalesPeriod {


    private final SimpleDateInterval period;

    private final SimpleDate syncDate;

    private final boolean adjustDiffLengthFromFirstPeriod;


    public SubscriptionAddonSalesPeriod(SimpleDateInterval period, SimpleDate syncDate,
            boolean adjustDiffLengthFromFirstPeriod) {
        this.period = period;
        this.syncDate = syncDate;
        this.adjustDiffLengthFromFirstPeriod = adjustDiffLengthFromFirstPeriod;
    }


    /** Returns resolved period. The <i>resolved</i> means that the object is responsible for getting
     *  the correct sales period fro the actual timestamp, depending on its own implementation. */
    @Override
    public SimpleDateInterval getResolvedPeriod() {
        return period;
    }


    /** Adjust <code>customerStandardPeriodPrice</code> of base product to resolved period
     *  considering the sync date and base product period span. */
    @Override
    public BigDecimal adjustToResolvedPeriod(BigDecimal customerStandardPeriodPrice, TimeSpan productPeriodSpan) {
        // A zero price skips the factor computation and keeps its original scale, while any
        // prorated result always has scale 2.
        if (!isResolvedPeriodOfStandardLength(productPeriodSpan)  &&  customerStandardPeriodPrice.signum() != 0) {
            // Worked example: a price of 300.00 with factor 0.5 gives 150.00. With factor
            // 0.3333333333333333 it gives 99.99999999999999, which HALF_EVEN rounds to 100.00.
            return customerStandardPeriodPrice.multiply(getIntervalFactor(productPeriodSpan)).setScale(2, RoundingMode.HALF_EVEN);
        }
        return customerStandardPeriodPrice;
    }

    private boolean isResolvedPeriodOfStandardLength(TimeSpan standardPeriodSpan) {
        // A null period counts as standard length, which also keeps getIntervalFactor from being
        // reached with no period. Otherwise the period is standard when its end date equals the
        // start date plus one span, minus one day, so a period starting on day D with a one-month
        // span must end the day before D plus one month.
        return period == null  ||
                getResolvedPeriod().getToDate().equals(
                        getResolvedPeriod().getFromDate().add(standardPeriodSpan).getPreviousDay());
    }

    private BigDecimal getIntervalFactor(TimeSpan standardPeriodSpan) {
        // The double factor is converted with BigDecimal.valueOf, which uses the double's shortest
        // decimal string rather than its exact binary value.
        return BigDecimal.valueOf(getResolvedPeriod().getIntervalFactor(standardPeriodSpan, syncDate, adjustDiffLengthFromFirstPeriod));
    }


    @Override
    public String toString() {
        return "SubscriptionAddonSalesPeriod [syncDate=" + syncDate + ", period=" + period
                + ", adjustDiffLengthFromFirstPeriod=" + adjustDiffLengthFromFirstPeriod + "]";
    }

    @Override
    public @NonNull AmountWithVAT adjustToResolvedPeriod(@NonNull AmountWithVAT standardPeriodPrice,
            TimeSpan productPeriodSpan) {
        // Only the full amount is prorated here; withSameRate then builds the result at the
        // original VAT rate.
        final BigDecimal newFullAmount = adjustToResolvedPeriod(standardPeriodPrice.getFullAmount(), productPeriodSpan);
        return standardPeriodPrice.withSameRate(newFullAmount);
    }
}

/*
 * An immutable value pairing a date interval with the price charged in it, plus an optional
 * campaign code and optional prorated session data. Guava Optionals stand for missing values, so
 * the constructor rejects null for the two optional parts. It does not check the interval or the
 * price.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;

public final class SubscriptionPriceInterval {

    private final SimpleDateInterval dateInterval;
    private final BigDecimal price;
    /**
     * Campaign used to set price inside this interval.
     */
    private final Optional<Integer> campaignCodeId;
    /**
     * Absent when the interval carries no prorating data; it is never null, because the
     * constructor checks it.
     */
    private final Optional<ProratedPeriodSessions> proratedPeriodSessions;

    public SubscriptionPriceInterval(SimpleDateInterval datesInterval,
            BigDecimal price,
            Optional<Integer> campaignCodeId,
            Optional<ProratedPeriodSessions> proratedPeriodSessions) {

        this.dateInterval = datesInterval;
        this.price = price;

        // checkNotNull throws NullPointerException for a null Optional. Callers must pass
        // Optional.absent() instead, so getters can call isPresent() without a null check.
        this.campaignCodeId = Preconditions.checkNotNull(campaignCodeId);
        this.proratedPeriodSessions = Preconditions.checkNotNull(proratedPeriodSessions);
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Optional<Integer> getCampaignCodeId() {
        return campaignCodeId;
    }

    public Optional<ProratedPeriodSessions> getProratedPeriodSessions() {
        return proratedPeriodSessions;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("dateInterval", dateInterval)
                .add("price", price)
                .add("campaignCodeId", campaignCodeId)
                .add("proratedPeriodSessions", proratedPeriodSessions)
                .toString();
    }
}

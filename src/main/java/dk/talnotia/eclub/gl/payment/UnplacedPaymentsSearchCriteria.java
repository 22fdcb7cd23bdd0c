/*
 * Holds the three required filters for a search of unplaced automated payments: clearing house,
 * payment state and date interval. All three are checked for null once at construction and never
 * change afterwards. equals and hashCode both use exactly these three fields, so two criteria
 * built from equal parts compare equal and hash alike.
 */
package dk.talnotia.eclub.gl.payment;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.Objects;

public final class UnplacedPaymentsSearchCriteria implements Serializable {

    private final SimpleDateInterval dateInterval;
    private final Integer clearingHouseId;
    private final UnplacedAutomatedPaymentState state;

    public UnplacedPaymentsSearchCriteria(Integer clearingHouseId,
                                          UnplacedAutomatedPaymentState state,
                                          SimpleDateInterval dateInterval) {

        this.dateInterval = checkNotNull(dateInterval);
        this.clearingHouseId = checkNotNull(clearingHouseId);
        this.state = checkNotNull(state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dateInterval, clearingHouseId, state);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null, so no separate null check is needed
        // before the cast.
        if (!(obj instanceof UnplacedPaymentsSearchCriteria)) {
            return false;
        }

        UnplacedPaymentsSearchCriteria other = (UnplacedPaymentsSearchCriteria) obj;

        return Objects.equals(dateInterval, other.dateInterval) &&
                Objects.equals(clearingHouseId, other.clearingHouseId) &&
                Objects.equals(state, other.state);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("clearingHouseId", clearingHouseId)
                          .add("state", state)
                          .add("dateInterval", dateInterval)
                          .toString();
    }


    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    /**
     * This getter and getToDate read straight from the interval, so they always match
     * getDateInterval().
     */
    public SimpleDate getFromDate() {
        return dateInterval.getFromDate();
    }

    public SimpleDate getToDate() {
        return dateInterval.getToDate();
    }

    public Integer getClearingHouseId() {
        return clearingHouseId;
    }

    public UnplacedAutomatedPaymentState getState() {
        return state;
    }
}

package dk.talnotia.eclub.subscription.policy;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

/**
 * Immutable value. Ordering uses only lastTrainingDate, while equals also compares lastPayingDate
 * and inBinding. Two unequal instances can therefore compare as 0, and a TreeSet or TreeMap keeps
 * only one of them.
 */
public final class TerminationDate
        implements Serializable, Comparable<TerminationDate> {
    private final SimpleDate lastTrainingDate;
    private final SimpleDate lastPayingDate;
    private final boolean inBinding;

    /**
     * Constructs an instance of the TerminationDate
     *
     * @param lastTrainingDate the last date they can train (skal ikke være null)
     * @param lastPayingDate the last date they have to pay (skal ikke være null)
     * @param inBinding bool that indicates whether the membership is in binding period (skal ikke være null)
     */
    public TerminationDate(
            SimpleDate lastTrainingDate,
            SimpleDate lastPayingDate,
            boolean inBinding) {
        this.lastTrainingDate = lastTrainingDate;
        this.lastPayingDate = lastPayingDate;
        this.inBinding = inBinding;
    }

    /**
     * Compares the last training dates of this termination and another
     *
     * @param other the other termination date
     * @return an int representing the ordering
     */
    @Override
    public int compareTo(TerminationDate other) {
        // Dereferences lastTrainingDate, which the constructor never checks for null.
        return lastTrainingDate.compareTo(other.lastTrainingDate);
    }

    /**
     * Returns the latest date the subscription can be used
     *
     * @return the last training date
     */
    public SimpleDate getLastTrainingDate() {
        return lastTrainingDate;
    }

    /**
     * Returns the latest date for which the subscription is paid
     *
     * @return the last paying date
     */
    public SimpleDate getLastPayingDate() {
        return lastPayingDate;
    }

    /**
     * Returns true if the terminated subscription is in binding period
     *
     * @return true if in binding period
     */
    public boolean isInBinding() {
        return inBinding;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("lastTrainingDate", lastTrainingDate)
                .add("lastPayingDate", lastPayingDate)
                .add("inBinding", inBinding)
                .toString();
    }


    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike. Null dates are
        // accepted.
        return Objects.hash(lastTrainingDate, lastPayingDate, inBinding);
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof TerminationDate) {
            TerminationDate that = (TerminationDate) object;
            // Objects.equals tolerates null dates. A null argument fails instanceof and returns
            // false.
            return Objects.equals(this.lastTrainingDate, that.lastTrainingDate)
                    && Objects.equals(this.lastPayingDate, that.lastPayingDate)
                    && Objects.equals(this.inBinding, that.inBinding);
        }

        return false;
    }

}

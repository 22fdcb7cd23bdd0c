/*
 * Immutable record of one subscription state transition: the log entity key, state and sub-state
 * before and after, entry and book times, and flags for report role and retrospective entry.
 * Instances order by entry time, which lets SubscriptionInfoDTO keep its list sorted and treat the
 * first and last entries as the bounds of a period. Hashing uses only the next log entity key.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SubscriptionStateChangeTO implements Comparable<SubscriptionStateChangeTO> {
    private final FederatedIntegerKey previousLogEntityKey;
    /**
     * SubscriptionInfoDTO treats a null previous state as a creation of the subscription.
     */
    private final SubscriptionState previousState;
    private final SubscriptionSubState previousSubState;
    /**
     * Sole sort key for compareTo; bookTime plays no part in ordering.
     */
    private final long entryTime;
    private final long bookTime;
    private final boolean hadReportRole;
    /**
     * SubscriptionInfoDTO routes flagged changes to its retrospective counters and leaves them out
     * of new, attrition and created-as-extension.
     */
    private final boolean wasRetrospective;
    private final FederatedIntegerKey nextLogEntityKey;
    private final SubscriptionState nextState;
    private final SubscriptionSubState nextSubState;
    
    public SubscriptionStateChangeTO(FederatedIntegerKey previousLogEntityKey,
                                     SubscriptionState previousState,
                                     SubscriptionSubState previousSubState,
                                     long entryTime,
                                     long bookTime,
                                     boolean hadReportRole,
                                     boolean wasRetrospective,
                                     FederatedIntegerKey nextLogEntityKey,
                                     SubscriptionState nextState,
                                     SubscriptionSubState nextSubState) {
        this.previousLogEntityKey = previousLogEntityKey;
        this.previousState = previousState;
        this.previousSubState = previousSubState;
        this.entryTime = entryTime;
        this.bookTime = bookTime;
        this.hadReportRole = hadReportRole;
        this.wasRetrospective = wasRetrospective;
        this.nextLogEntityKey = nextLogEntityKey;
        this.nextState = nextState;
        this.nextSubState = nextSubState;
    }        
    
    public FederatedIntegerKey getPreviousLogEntityKey() {
        return previousLogEntityKey;
    }

    public SubscriptionState getPreviousState() {
        return previousState;
    }
    
    public SubscriptionSubState getPreviousSubState() {
            return previousSubState;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public long getBookTime() {
        return bookTime;
    }
    
    public boolean getHadReportRole() {
        return hadReportRole;
    }

    public boolean wasRetrospective() {
        return wasRetrospective;
    }
    
    public FederatedIntegerKey getNextLogEntityKey() {
        return nextLogEntityKey;
    }

    public SubscriptionState getNextState() {
        return nextState;
    }
    
    public SubscriptionSubState getNextSubState() {
        return nextSubState;
    }
        
    /**
     * Returns the next log entity key, the same value as getNextLogEntityKey, which hashCode also
     * uses.
     */
    public FederatedIntegerKey getSubscriptionKey() {
        return nextLogEntityKey;
    }

    @Override
    public int hashCode() {

        // Hashes only the next log entity key, so changes sharing that key share a hash whatever
        // their other fields are.
        return getSubscriptionKey().hashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).
                append("previousLogEntityKey", previousLogEntityKey).
                append("previousState", previousState).
                append("previousSubState", previousSubState).
                append("entryTime", entryTime).
                append("bookTime", bookTime).
                append("hadReportRole", hadReportRole).
                append("wasRetrospective", wasRetrospective).
                append("nextLogEntityKey", nextLogEntityKey).
                append("nextState", nextState).
                append("nextSubState", nextSubState).toString();
    }

   @Override
    public int compareTo(SubscriptionStateChangeTO o) {
        // Orders ascending by entry time, with equal times comparing as 0; Long.compare avoids the
        // overflow that subtracting two longs could cause.
        return Long.compare(entryTime, o.entryTime);
    }
}

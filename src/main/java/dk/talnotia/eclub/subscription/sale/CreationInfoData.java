/*
 * Holds two values that a subscription's renewal policy yields at creation: the flag from
 * adjustDiffLengthFromFirstPeriod and the sync date from getSyncDate. One constructor derives both
 * from a CreationInfo and a start date; the other takes them ready-made.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.subscription.policy.info.CreationInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class CreationInfoData implements Serializable {

    private final boolean isDiffLengthFromFirstPeriod;
    private final SimpleDate syncDate;

    /**
     * The sync date depends on the creation info's time span and payment cycle factory and on the
     * given start date.
     */
    public CreationInfoData(CreationInfo creationInfo, SimpleDate startDate) {
        this(creationInfo.getRenewalPolicy().adjustDiffLengthFromFirstPeriod(),
                creationInfo.getRenewalPolicy().getSyncDate(creationInfo.getTimeSpan(), startDate, creationInfo.getPaymentCycleFactory()));
    }

    public CreationInfoData(boolean isDiffLengthFromFirstPeriod, SimpleDate syncDate) {
        this.isDiffLengthFromFirstPeriod = isDiffLengthFromFirstPeriod;
        this.syncDate = syncDate;
    }

    public boolean isDiffLengthFromFirstPeriod() {
        return isDiffLengthFromFirstPeriod;
    }

    public SimpleDate getSyncDate() {
        return syncDate;
    }

}

package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * An Integer-keyed period of one scope, with start and end dates, a close time set on locking and
 * an optional later hard close time.
 */
public interface ReportPeriod extends KeyedEntity<Integer>, Scoped {

    ReportPeriod getPreviousPeriod();

    String getName();

    void setName(String name);

    void setHardCloseTime(Long hardCloseTime);

    /**
     * Returns latest of InitialCloseTime and HardCloseTime, i.e. the most recent close time regardless of time of the closure.
     * 
     * @return long
     */
    long getCloseTime();

    Long getHardCloseTime();

    void markAsHardClosed();

    boolean isHardClosed();

    SimpleDate getPeriodStartDate();

    SimpleDate getPeriodEndDate();

    /**
     * Returns InitialCloseTime, i.e. the close time noted at the time of the period being locked.
     * 
     * @return long
     */
    long getInitialCloseTime();

    ReportPeriodDTO getDTO();

}

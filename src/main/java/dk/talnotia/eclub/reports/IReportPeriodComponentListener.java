package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.IGroupedDateIntervalComponentListener;

/**
 * Listener interface for the {@link ReportPeriodComponent}.
 * This extension of the {@link IGroupedDateIntervalComponentListener} contains
 * method for event handling of report period changes.
 */
public interface IReportPeriodComponentListener extends IGroupedDateIntervalComponentListener {
    /**
     * Called by {@link ReportPeriodComponent} when selected date interval or
     * grouping is changed. 
     */
    void reportPeriodChanged();
}

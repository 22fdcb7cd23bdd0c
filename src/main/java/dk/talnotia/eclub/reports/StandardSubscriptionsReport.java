/*
 * Configures the membership base report for standard subscriptions by supplying two settings
 * through overrides: a day offset, and whether created subscriptions count in the balance. The
 * constructor passes a copy of the product group keys, or null, to the base class. It then reads
 * the created-is-active system property for the given center, stores the last-day flag, and calls
 * initialise last.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandardSubscriptionsReport extends MembershipBaseReport
{
    private static final Logger log = LoggerFactory.getLogger(StandardSubscriptionsReport.class);
    private final boolean isCreatedAnActiveState;
    private final boolean activeOnLastDay;

    public StandardSubscriptionsReport(ReportPeriodDTO period,
                                       long lastSoftCloseTime,
                                       long lastHardCloseTime,
                                       Scope scope,
                                       CenterInfo centerInfo,
                                       Set<Integer> productGroupKeys,
                                       boolean useGlobalNames,
                                       IReportProgressListener progressListener,
                                       boolean activeOnLastDay) throws ReportAbortedException
    {
        super(period,
              lastSoftCloseTime,
              lastHardCloseTime,
              scope,
              centerInfo,
              productGroupKeys == null ? null : new HashSet<>(productGroupKeys),
              useGlobalNames,
              progressListener);
        // The property is read per center, so different centers can differ.
        this.isCreatedAnActiveState = (boolean)SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.IS_CREATED_AN_ACTIVE_STATE, centerInfo);
        this.activeOnLastDay = activeOnLastDay;
        // Both fields are assigned before this call. Otherwise any override used during initialise
        // would see Java's default false.
        initialise();
    }

    @Override
    protected int getOffset()
    {
        // The offset is -1 when counting subscriptions active on the last day, and 0 otherwise.
        return activeOnLastDay? -1 : 0;
    }

    @Override
    protected boolean getIncludeCreatedInBalance()
    {
        return isCreatedAnActiveState;
    }
}

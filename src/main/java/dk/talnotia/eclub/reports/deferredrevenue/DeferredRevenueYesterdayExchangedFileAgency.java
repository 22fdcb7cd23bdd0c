/*
 * Reports on a period built on the spot rather than loaded from storage. It ends on the day before
 * today in the scope's latest time zone, and its close time is the server's current time.
 */
package dk.talnotia.eclub.reports.deferredrevenue;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

public class DeferredRevenueYesterdayExchangedFileAgency extends DeferredRevenueBaseExchangeFileAgency {

    public int getId() {
        return 1;
    }

    @Override
    public String getName() {
        return "Deferred revenue - Yesterday";
    }

    // Builds an ad-hoc period (id -1) ending yesterday in the scope's time zone
    @Override
    protected ReportPeriodDTO getReportPeriod(Scope scope) {
        // Close time is taken at each call, so two runs of the same day carry different close
        // times but the same end date.
        long closeTime = ServerTimeSource.getMillis();
        SimpleDate periodEndDate = SimpleDate.getToday(scope.getLatestTimeZone()).getPreviousDay();
        return new ReportPeriodDTO(-1, scope, "Day before open period", null, periodEndDate, closeTime, null);
    }


}

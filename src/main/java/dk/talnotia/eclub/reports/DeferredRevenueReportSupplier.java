/*
 * Produces the deferred revenue report, and per-account totals for a single center. Both public
 * entry points share getRows, which derives a cut timestamp, runs the query from the query builder
 * and collects DeferredRevenueRow objects through a callback while reporting progress. addFreeDays
 * and addFreezeDays are package helpers. They query the reduced and freeze periods of one row's
 * subscription and add the days that fall in the row's historic window, from invoiced start to cut
 * date. The same cut timestamp rule feeds the report query and these per-row lookups.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTION_FREEZE_PERIOD;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTION_REDUCED_PERIOD;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.equal;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;

import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodType;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.reports.dtos.DeferredRevenueReportRequestDTO;
import dk.talnotia.eclub.reports.jobs.DeferredRevenueByAccount;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryRowCallback;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeferredRevenueReportSupplier {

    static final String NET_TOTAL_SPONSOR = "NetTotalSponsor";
    static final String MAX_TRANS_TIME = "MaxTransTime";
    static final String NET_TOTAL_CUSTOMER = "NetTotalCustomer";

    private static final Logger log = LoggerFactory.getLogger(DeferredRevenueReportSupplier.class);

    /**
     * Private constructor: the class holds only static helpers and is never instantiated.
     */
    private DeferredRevenueReportSupplier() {
    }

    /**
     * Calculates the Deferred Revenue Report
     */
    public static TableDataRTO getReport(DeferredRevenueReportRequestDTO requestDTO, IReportProgressListener listener)
            throws ReportAbortedException {
        // Loads all rows first, then hands them, with a builder for the request scope, to the
        // shared table builder, which reports progress to the same listener.
        return ReportTableBuilder.getInstance().build(
                new DeferredRevenueReportBuilder(requestDTO.getReportScope().getScope()), getRows(requestDTO, listener),
                listener);
    }

    /**
     * Calculate deferred revenue for a single center.
     */
    public static DeferredRevenueByAccount getDeferredRevenue(DeferredRevenueReportRequestDTO requestDTO,
            IReportProgressListener listener)
            throws ReportAbortedException {
        // Rejects any scope other than a single center before any query runs.
        if (requestDTO.getReportScope().getScope().getScopeType() != ScopeType.CENTER) {
            throw new IllegalArgumentException("Only valid for single centers");
        }

        DeferredRevenueByAccount deferredRevenueByAccount = new DeferredRevenueByAccount();

        List<DeferredRevenueRow> rows = getRows(requestDTO, listener);
        // Revenue is summed per pair of sales and liability account, so rows sharing both accounts
        // fold into one amount.
        for (DeferredRevenueRow row : rows) {
            deferredRevenueByAccount.addRevenue(row.getDeferredRevenueSalesAccount(),
                    row.getDeferredRevenueLiabilityAccount(), row.getDeferredRevenue());
        }

        return deferredRevenueByAccount;
    }


    private static List<DeferredRevenueRow> getRows(final DeferredRevenueReportRequestDTO requestDTO,
            IReportProgressListener listener)
            throws ReportAbortedException {
        // The query builder receives both the cut date and the cut timestamp derived from it, the
        // period and the scope.
        SimpleDate cutDate = requestDTO.getCutDate();
        final ReportPeriodDTO periodDTO = requestDTO.getReportPeriodDTO();
        Scope scope = requestDTO.getReportScope().getScope();

        long cutTimeStamp = getCutTimestamp(cutDate, scope, periodDTO);

        SQLQuery query = new DeferredRevenueReportQueryBuilder(BackwardsCompatibilityFlags.instance()).buildQuery(
                requestDTO, cutDate, cutTimeStamp);

        List<DeferredRevenueRow> rows = new ArrayList<DeferredRevenueRow>();
        // The debug SQL string is only built when debug logging is on.
        if (log.isDebugEnabled()) {
            log.debug(query.getDebugSQL());
        }
        // The callback appends each result row to rows, so the list is complete only once execute
        // returns; progress is reported to the listener under the label Loading revenue.
        new SQLReportProgressAdapter(listener).execute(query, "Loading revenue",
                new DeferredRevenueReportSqlQueryCallback(rows, cutDate, periodDTO));
        return rows;
    }

    /**
     * Treats null as absent: null plus 5 gives 5, 5 plus null gives 5, two nulls give null,
     * anything else the plain sum.
     */
    static BigDecimal addNullables(final BigDecimal amount1, final BigDecimal amount2) {
        if (amount1 == null) {
            return amount2;
        } else if (amount2 == null) {
            return amount1;
        } else {
            return amount1.add(amount2);
        }
    }

    /**
     * Adds to the row the days of non-freeze reduced periods that lie in the historic window
     * between the invoiced start date and the cut date; the row's invoiced start date must already
     * be set.
     */
    static void addFreeDays(final DeferredRevenueRow deferredRevenueRow, ReportPeriodDTO periodDTO) {
        // No historic window exists when invoicing starts after the cut date, e.g. invoiced from
        // March 5 with cut date March 1, so nothing is queried.
        final SimpleDateInterval historicDateInterval =
                deferredRevenueRow.getInvoicedStartDate().after(deferredRevenueRow.getReportEndDate())
                        ? null
                        : new SimpleDateInterval(
                                deferredRevenueRow.getInvoicedStartDate(), deferredRevenueRow.getReportEndDate());
        if (historicDateInterval == null) {
            return;
        }

        // Uses the row's own cut date and the center of its subscription, so each row gets the
        // same cut time rule as the report query.
        long cutTimeStamp = getCutTimestamp(deferredRevenueRow, periodDTO);
        SQLQuery query = new SQLQuery();
        // Selects reduced periods of this subscription, other than freezes, ending on or after the
        // invoiced start date.
        query.where(SUBSCRIPTION_REDUCED_PERIOD.SUBSCRIPTION_CENTER,
                deferredRevenueRow.getSubscriptionKey().cmpCenter);
        query.where(SUBSCRIPTION_REDUCED_PERIOD.SUBSCRIPTION_ID, deferredRevenueRow.getSubscriptionKey().cmpId);
        query.whereNot(SUBSCRIPTION_REDUCED_PERIOD.TYPE, SubscriptionReducedPeriodType.FREEZE.name());
        query.where(SUBSCRIPTION_REDUCED_PERIOD.END_DATE, SQLOperator.GREATER_EQUAL,
                deferredRevenueRow.getInvoicedStartDate());
        // Keeps only periods entered by the cut timestamp that are either still active or
        // cancelled at or after it, so the result reflects the periods as they stood at the cut
        // time.
        query.where(SUBSCRIPTION_REDUCED_PERIOD.ENTRY_TIME, SQLOperator.LESS_EQUAL, cutTimeStamp);
        query.where(or(
                equal(SUBSCRIPTION_REDUCED_PERIOD.STATE, SubscriptionPeriodState.ACTIVE.name()),
                greaterOrEqual(SUBSCRIPTION_REDUCED_PERIOD.CANCEL_TIME, cutTimeStamp)));

        query.select(SUBSCRIPTION_REDUCED_PERIOD.START_DATE);
        query.select(SUBSCRIPTION_REDUCED_PERIOD.END_DATE);
        query.select(SUBSCRIPTION_REDUCED_PERIOD.TYPE);
        // Each matching period is handed to handleReducedPeriod together with the historic window.
        query.execute((SQLQueryRowCallback) row -> handleReducedPeriod(row, historicDateInterval, deferredRevenueRow));
    }

    /**
     * Scope is the center looked up from the row's subscription key.
     */
    private static long getCutTimestamp(final DeferredRevenueRow deferredRevenueRow, ReportPeriodDTO periodDTO) {
        return getCutTimestamp(
                deferredRevenueRow.getReportEndDate(),
                ScopeProvider.getGlobal().getCenter(deferredRevenueRow.getSubscriptionKey()),
                periodDTO);
    }

    /**
     * Precedence: a hard-closed period gives its hard close time, any other given period its
     * initial close time, and without a period the latest end of the cut date in the scope.
     */
    private static long getCutTimestamp(SimpleDate cutDate, Scope scope, @Nullable ReportPeriodDTO periodDTO) {
        if (periodDTO != null) {
            if (periodDTO.isHardClosed()) {
                return periodDTO.getHardCloseTime();
            } else {
                return periodDTO.getInitialCloseTime();
            }
        } else {
            return cutDate.getLatestEndOfDay(scope);
        }
    }

    /**
     * Under IFRS rules for cash subscriptions the whole free period counts, even days beyond the
     * cut date; otherwise only its overlap with the historic window counts, and nothing when they
     * do not overlap. E.g. window Jan 1 to Jan 31 and free period Jan 25 to Feb 10 add the days of
     * Jan 25 to Jan 31, or of the full period for IFRS cash rows.
     */
    private static boolean handleReducedPeriod(SQLQueryRow row, SimpleDateInterval historicDateInterval, DeferredRevenueRow deferredRevenueRow) {
        SimpleDateInterval freeDaysInterval =
                new SimpleDateInterval(row.get(SUBSCRIPTION_REDUCED_PERIOD.START_DATE),
                        row.get(SUBSCRIPTION_REDUCED_PERIOD.END_DATE));
        SimpleDateInterval historicOverlap = historicDateInterval.intersect(freeDaysInterval);
        if (deferredRevenueRow.useIFRSRules() && deferredRevenueRow.getSubscriptionType() == SubscriptionTypeType.CASH) {
            deferredRevenueRow.addHistoricFreeDays(freeDaysInterval.getDays());
        } else if (historicOverlap != null) {
            deferredRevenueRow.addHistoricFreeDays(historicOverlap.getDays());
        }
        return true;
    }

    /**
     * Same window and filters as addFreeDays but on freeze periods, with no type exclusion and no
     * IFRS case: only the overlap with the historic window is ever added.
     */
    static void addFreezeDays(final DeferredRevenueRow deferredRevenueRow, ReportPeriodDTO periodDTO) {
        final SimpleDateInterval historicDateInterval =
                deferredRevenueRow.getInvoicedStartDate().after(deferredRevenueRow.getReportEndDate())
                        ? null
                        : new SimpleDateInterval(
                                deferredRevenueRow.getInvoicedStartDate(), deferredRevenueRow.getReportEndDate());
        if (historicDateInterval == null) {
            return;
        }

        long cutTimeStamp = getCutTimestamp(deferredRevenueRow, periodDTO);
        SQLQuery query = new SQLQuery();
        query.where(SUBSCRIPTION_FREEZE_PERIOD.SUBSCRIPTION_CENTER,
                deferredRevenueRow.getSubscriptionKey().cmpCenter);
        query.where(SUBSCRIPTION_FREEZE_PERIOD.SUBSCRIPTION_ID, deferredRevenueRow.getSubscriptionKey().cmpId);
        query.where(SUBSCRIPTION_FREEZE_PERIOD.END_DATE, SQLOperator.GREATER_EQUAL,
                deferredRevenueRow.getInvoicedStartDate());
        query.where(SUBSCRIPTION_FREEZE_PERIOD.ENTRY_TIME, SQLOperator.LESS_EQUAL, cutTimeStamp);
        query.where(or(
                equal(SUBSCRIPTION_FREEZE_PERIOD.STATE, SubscriptionPeriodState.ACTIVE.name()),
                greaterOrEqual(SUBSCRIPTION_FREEZE_PERIOD.CANCEL_TIME, cutTimeStamp)));

        query.select(SUBSCRIPTION_FREEZE_PERIOD.START_DATE);
        query.select(SUBSCRIPTION_FREEZE_PERIOD.END_DATE);
        query.execute(new SQLQueryCallbackAdapter() {

            @Override
            public boolean handleRow(SQLQueryRow row) {
                SimpleDateInterval freezeInterval =
                        new SimpleDateInterval(row.get(SUBSCRIPTION_FREEZE_PERIOD.START_DATE),
                                row.get(SUBSCRIPTION_FREEZE_PERIOD.END_DATE));
                // A freeze starting after the cut date has no overlap with the window and adds
                // nothing.
                SimpleDateInterval historicOverlap = historicDateInterval.intersect(freezeInterval);
                if (historicOverlap != null) {
                    deferredRevenueRow.addHistoricFreezeDays(historicOverlap.getDays());
                }
                return true;
            }
        });
    }
}

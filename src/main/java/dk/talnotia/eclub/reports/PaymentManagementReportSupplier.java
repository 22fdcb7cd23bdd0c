/*
 * Builds a per-center payment management table for one clearing house, optionally narrowed to one
 * creditor, over payment requests whose request date lies in the requested interval. getReport
 * first finds the earliest transfer date among completed requests, then runs three aggregate
 * queries whose callbacks all add into one shared map of CenterRow accumulators keyed by center.
 * Rows are created lazily by getCenterRow, so a center only appears if at least one query returned
 * a row for it. The nested builder then maps each accumulator to group columns and data columns,
 * and fills the decline rate in postProcessData.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.reports.dtos.PaymentManagementReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartState;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedSimpleDateExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentManagementReportSupplier {

    private static final Logger log = LoggerFactory.getLogger(PaymentManagementReportSupplier.class);

    /**
     * The call order matters: firstTapDate must exist before addAmounts runs, because that
     * callback compares each row's transfer date with it. The other two loaders only need the
     * shared map. The rows are handed over as HashMap values, so their order carries no meaning.
     */
    public static TableDataRTO getReport(PaymentManagementReportRequestDTO reportRequest, IReportProgressListener progressListener) throws ReportAbortedException {
        Map<CenterInfo, CenterRow> rows = new HashMap<>();
        // This may be null when no completed request in the interval qualifies; addAmounts then
        // leaves every firstTapAmount at zero.
        SimpleDate firstTapDate = getFirstTapDate(reportRequest);
        SQLReportProgressAdapter progressAdapter = new SQLReportProgressAdapter(progressListener);
        addAmounts(reportRequest, rows, firstTapDate, progressAdapter);
        addMembers(reportRequest, rows, progressAdapter);
        addMembershipDays(reportRequest, rows, progressAdapter);
        // The report's scope is taken from the clearing house looked up by the same key that
        // filters every query.
        return ReportTableBuilder.getInstance().build(new PaymentManagementReportBuilder(ClearingHouseCache.getInstance().getClearingHouse(reportRequest.getClearingHouseKey()).getClearingHouse().getScope()), rows.values(), progressListener);
    }

    /**
     * Returns the minimum XFR_DATE over requests in state PS_DONE or PS_DONE_MANUAL that match the
     * same clearing house, creditor and request-date filters as the other queries. The caller
     * treats a null result as "no first tap date".
     */
    private static SimpleDate getFirstTapDate(PaymentManagementReportRequestDTO reportRequest) {
        final String FIRST_TAP_DATE = "FIRST_TAP_DATE";
        SQLQuery query = new SQLQuery();
        query.min(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_DATE, FIRST_TAP_DATE);
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, reportRequest.getClearingHouseKey());
        if (reportRequest.getCreditorKey() != null)
            query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, reportRequest.getCreditorKey());
        query.whereIn(ClubLeadDataModel.PAYMENT_REQUESTS.STATE, new Type[]{PaymentRequestState.PS_DONE, PaymentRequestState.PS_DONE_MANUAL});
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, reportRequest.getDateInterval().getFromDate());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, reportRequest.getDateInterval().getToDate());
        // This compares two columns. Requests whose transfer date is earlier than their request
        // date are left out of the minimum.
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_DATE, SQLOperator.GREATER_EQUAL, ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE);
        return (SimpleDate) query.executeSingle((SQLQueryValueExtractor) new AliasedSimpleDateExtractor(FIRST_TAP_DATE));
    }

    /**
     * Sums requested and transferred amounts into each center's row. Reversal requests are
     * subtracted rather than added. Example: a center with 500 requested on normal requests and 50
     * on reversals ends with requestedAmount 450.
     */
    private static void addAmounts(PaymentManagementReportRequestDTO reportRequest, final Map<CenterInfo, CenterRow> rows, final SimpleDate firstTapDate, SQLReportProgressAdapter progressAdapter) throws ReportAbortedException {
        final String REQUESTED_AMOUNT = "REQUESTED_AMOUNT";
        final String RECEIVED_AMOUNT = "RECEIVED_AMOUNT";
        SQLQuery query = new SQLQuery();
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, reportRequest.getClearingHouseKey());
        if (reportRequest.getCreditorKey() != null)
            query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, reportRequest.getCreditorKey());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, reportRequest.getDateInterval().getFromDate());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, reportRequest.getDateInterval().getToDate());
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_DATE);
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.STATE);
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE);
        // Each result row carries sums for one combination of the selected columns. More than one
        // row can therefore map to the same center, which is why the callback adds to the
        // accumulator instead of assigning.
        query.sum(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_AMOUNT, REQUESTED_AMOUNT);
        query.sum(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_AMOUNT, RECEIVED_AMOUNT);

        progressAdapter.execute(query, "Loading amounts", new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER));
                PaymentRequestState state = PaymentRequestState.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.STATE));
                PaymentRequestType paymentRequestType = PaymentRequestType.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE));
                BigDecimal requestedAmount = row.getAliasedBigDecimal(REQUESTED_AMOUNT);
                BigDecimal receivedAmount = row.getAliasedBigDecimal(RECEIVED_AMOUNT);
                CenterRow centerRow = getCenterRow(rows, center);
                if (paymentRequestType != PaymentRequestType.REVERSAL) {
                    centerRow.requestedAmount = centerRow.requestedAmount.add(requestedAmount);
                    // A null received sum is skipped, so the accumulator never has to absorb a
                    // null.
                    if (receivedAmount != null)
                        centerRow.receivedAmount = centerRow.receivedAmount.add(receivedAmount);
                } else {
                    centerRow.requestedAmount = centerRow.requestedAmount.subtract(requestedAmount);
                    if (receivedAmount != null)
                        centerRow.receivedAmount = centerRow.receivedAmount.subtract(receivedAmount);
                }
                // Only completed requests transferred exactly on the first tap date count here.
                // Example: with a first tap date D, a row of 300 received on D adds 300, while a
                // row received on D plus one day adds nothing. In getData, that later amount shows
                // up only in RemainingTapAmount.
                if (receivedAmount != null && firstTapDate != null && (state == PaymentRequestState.PS_DONE || state == PaymentRequestState.PS_DONE_MANUAL) && firstTapDate.equals(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_DATE)))
                    centerRow.firstTapAmount  = centerRow.firstTapAmount.add(receivedAmount);
                return true;
            }
        });
    }

    /**
     * Counts distinct customers behind each center's requests, through the request's account
     * receivable. Every count goes into members, and counts from completed states also go into
     * membersTapped.
     */
    private static void addMembers(PaymentManagementReportRequestDTO reportRequest, final Map<CenterInfo, CenterRow> rows, SQLReportProgressAdapter progressAdapter) throws ReportAbortedException {
        final String MEMBER_COUNT = "MEMBER_COUNT";
        SQLQuery query = new SQLQuery();
        query.join(ClubLeadDataModel.PAYMENT_REQUESTS.JOIN.ACCOUNT_RECEIVABLES);
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, reportRequest.getClearingHouseKey());
        if (reportRequest.getCreditorKey() != null)
            query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, reportRequest.getCreditorKey());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, reportRequest.getDateInterval().getFromDate());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, reportRequest.getDateInterval().getToDate());
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.STATE);
        // Distinct customers, keyed as customer center + customer id * 1000
        query.select(Projections.count(Projections.distinct(Projections.plus(Projections.column(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER), Projections.multiply(Projections.column(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID), Projections.integerValue(1000))))), MEMBER_COUNT);

        progressAdapter.execute(query, "Loading members", new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER));
                PaymentRequestState state = PaymentRequestState.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.STATE));
                // Each row's count covers one center and state combination. Those per-row counts
                // are added up for the center.
                int memberCount = row.getAliasedInt(MEMBER_COUNT);
                CenterRow centerRow = getCenterRow(rows, center);
                centerRow.members += memberCount;
                if (state == PaymentRequestState.PS_DONE || state == PaymentRequestState.PS_DONE_MANUAL)
                    centerRow.membersTapped += memberCount;
                return true;
            }
        });
    }

    /**
     * Walks from payment request through its specification, the AR transactions, the invoice and
     * its lines, and the link to subscription period parts, up to the subscription type. Only
     * recurring subscription types and ACTIVE period parts are summed. The days sum is inclusive
     * of both ends: a part from the 1st to the 30th of a month gives 30 minus 1 plus 1, which is
     * 30 days.
     */
    private static void addMembershipDays(PaymentManagementReportRequestDTO reportRequest, final Map<CenterInfo, CenterRow> rows, SQLReportProgressAdapter progressAdapter) throws ReportAbortedException {
        final String DAYS = "DAYS";
        SQLQuery query = new SQLQuery();
        query.join(ClubLeadDataModel.PAYMENT_REQUESTS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
        query.joinInverse(ClubLeadDataModel.AR_TRANS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
        query.join(ClubLeadDataModel.AR_TRANS.JOIN.INVOICES);
        query.joinInverse(ClubLeadDataModel.INVOICELINES.JOIN.INVOICES);
        query.joinInverse(ClubLeadDataModel.SPP_INVOICELINES_LINK.JOIN.INVOICELINES);
        query.join(ClubLeadDataModel.SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS);
        query.join(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
        query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, reportRequest.getClearingHouseKey());
        if (reportRequest.getCreditorKey() != null)
            query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, reportRequest.getCreditorKey());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, reportRequest.getDateInterval().getFromDate());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, reportRequest.getDateInterval().getToDate());
        // Non-recurring subscription types are filtered out in SQL, so their period parts never
        // reach the callback.
        query.whereIn(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.getRecurringTypes());
        query.where(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.SPP_STATE, SubscriptionPeriodPartState.ACTIVE);
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
        query.select(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE);
        query.select(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.SPP_TYPE);
        query.select(Projections.sum(
                Projections.plus(
                        Projections.minus(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.TO_DATE, ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.FROM_DATE),
                        Projections.integerValue(1))), DAYS);

        progressAdapter.execute(query, "Loading membershipdays", new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER));
                PaymentRequestType paymentRequestType = PaymentRequestType.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE));
                SubscriptionPeriodPartType subscriptionPeriodPartType = SubscriptionPeriodPartType.get(row.get(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.SPP_TYPE));
                int days = row.getAliasedInt(DAYS);
                CenterRow centerRow = getCenterRow(rows, center);
                // A part type that is neither normal, pro-rated, nor freeze/free adds to neither
                // total. Because of the else-if, a type that passes both tests counts only as
                // unfrozen.
                final boolean unfrozen = subscriptionPeriodPartType.isNormal() || subscriptionPeriodPartType.isProRated();
                final boolean frozen = subscriptionPeriodPartType.isFreezeOrFree();
                // Reversal requests subtract their days, mirroring the amount handling in
                // addAmounts.
                if (paymentRequestType != PaymentRequestType.REVERSAL) {
                    if (unfrozen)
                        centerRow.membershipDays += days;
                    else if (frozen)
                        centerRow.membershipFrozenDays += days;
                } else {
                    if (unfrozen)
                        centerRow.membershipDays -= days;
                    else if (frozen)
                        centerRow.membershipFrozenDays -= days;
                }
                return true;
            }
        });
    }

    /**
     * Looks up the center's accumulator and creates and stores an empty one on first use, so all
     * three loaders share one instance per center.
     */
    private static CenterRow getCenterRow(Map<CenterInfo, CenterRow> rows, CenterInfo center) {
        CenterRow centerRow = rows.get(center);
        if (centerRow == null) {
            centerRow = new CenterRow(center);
            rows.put(center, centerRow);
        }
        return centerRow;
    }

    /**
     * Mutable per-center accumulator filled by the three loaders. The BigDecimal totals start at
     * ZERO so the callbacks can call add and subtract without null checks.
     */
    private static class CenterRow {
        private final CenterInfo center;
        private BigDecimal requestedAmount = BigDecimal.ZERO;
        private BigDecimal receivedAmount = BigDecimal.ZERO;
        private BigDecimal firstTapAmount = BigDecimal.ZERO;
        private int members = 0;
        private int membersTapped = 0;
        private int membershipDays = 0;
        private int membershipFrozenDays = 0;

        private CenterRow(CenterInfo center) {
            this.center = center;
        }
    }

    /**
     * Adapts CenterRow objects to the table builder. The twelve headers are three group columns
     * from getGroups followed by nine data columns from getData, matched by position.
     */
    private static class PaymentManagementReportBuilder implements IReportBaseBuilder {

        private final Scope scope;

        private PaymentManagementReportBuilder(Scope scope) {
            this.scope = scope;
        }

        @Override
        public Scope getScope() {
            return scope;
        }

        @Override
        public Object[] getData(Object rowObject) {
            CenterRow row = (CenterRow)rowObject;
            // The null in slot 2 reserves the DeclineRate column, which postProcessData fills.
            // RemainingTapAmount is everything received minus the first-tap part: 900 received
            // with 600 on the first tap date gives 300.
            return new Object[]{row.requestedAmount, row.receivedAmount, null, row.firstTapAmount, row.receivedAmount.subtract(row.firstTapAmount), row.members, row.membersTapped, row.membershipDays, row.membershipFrozenDays};
        }

        @Override
        public Comparable<?>[] getGroups(Object rowObject) {
            CenterRow row = (CenterRow)rowObject;
            // A center counts as comparable once its startup date plus one year is before today in
            // the center's own calendar. A center opened 13 months ago is comparable; one opened
            // 11 months ago is not.
            boolean comparable = row.center.getStartupDate().add(TimeUnit.YEAR, 1).before(SimpleDate.getToday(row.center));
            // The third group column is typed RESOURCE_BUNDLE in getColumnTypes, so these two
            // strings serve as keys rather than display text.
            return new Comparable<?>[] {row.center.getName(), row.center.getStartupDate(), (comparable ? "_eClub_COMPARABLE" : "_eClub_INCOMPARABLE")};
        }

        @Override
        public String[] getColumnHeaders() {
            return new String[]{"Center", "CenterStartupDate", "CenterComparable", "RequestedAmount", "ReceivedAmount", "DeclineRate", "FirstTapAmount", "RemainingTapAmount", "Members", "MembersTapped", "MembershipDays", "MembershipFrozenDays"};
        }

        @Override
        public ColumnType[] getColumnTypes() {
            // These types follow the header order index for index, so adding a column means
            // changing the headers, the types and getData or getGroups together.
            return new ColumnType[]{ColumnType.STRING, ColumnType.SIMPLEDATE, ColumnType.RESOURCE_BUNDLE, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.PERCENTAGE, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER};
        }

        @Override
        public void postProcessData(Object[] data) {
            // The indices follow getData's layout, where slot 0 is the requested total and slot 1
            // the received total, not the header positions.
            BigDecimal requestedAmount = (BigDecimal)data[0];
            BigDecimal receivedAmount = (BigDecimal)data[1];

            // Decline rate: share of the requested amount that was not received
            if (requestedAmount.signum() != 0)
                data[2] = Util.setDecimals(requestedAmount.subtract(receivedAmount).divide(requestedAmount, 4, RoundingMode.HALF_UP).floatValue(), 3);
        }

        @Override
        public boolean shouldReprocess(Object rowObject) {
            // Each row's data is final after one pass, so no row is ever queued for another round.
            return false;
        }
    }
}

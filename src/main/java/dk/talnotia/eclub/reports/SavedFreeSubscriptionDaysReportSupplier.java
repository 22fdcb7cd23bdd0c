/*
 * Reports subscriptions that hold saved free days or months, together with the money value of
 * those saved days. getReport builds a query over subscriptions in the report scope's child
 * centers, joined to their subscription type and limited to rows with a positive saved count. It
 * hands that query, with a builder, to ReportTableBuilder. The builder supplies headers and column
 * types, two group values per row and five data values per row. Those seven values line up with
 * the seven headers. The value prices the saved days as a share of one subscription period's
 * price.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONTYPES;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.reports.dtos.SavedFreeSubscriptionDaysReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SavedFreeSubscriptionDaysReportSupplier
{
    public static TableDataRTO getReport(final SavedFreeSubscriptionDaysReportRequestDTO requestDTO,
                                         final IReportProgressListener reportProgressListener) throws ReportAbortedException
    {
        final SQLQuery sqlQuery = new SQLQuery();
        sqlQuery.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        sqlQuery.whereIn(SUBSCRIPTIONS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
        sqlQuery.where(Expressions.or(new Expression[]{Expressions.greater(Projections.column(SUBSCRIPTIONS.SAVED_FREE_DAYS), Projections.integerValue(0)),
                                      Expressions.greater(Projections.column(SUBSCRIPTIONS.SAVED_FREE_MONTHS), Projections.integerValue(0))}));
        sqlQuery.select(SUBSCRIPTIONS.CENTER);
        sqlQuery.select(SUBSCRIPTIONS.ID);
        sqlQuery.select(SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
        sqlQuery.select(SUBSCRIPTIONS.SAVED_FREE_DAYS);
        sqlQuery.select(SUBSCRIPTIONS.SAVED_FREE_MONTHS);
        sqlQuery.select(SUBSCRIPTIONS.OWNER_CENTER);
        sqlQuery.select(SUBSCRIPTIONS.OWNER_ID);
        sqlQuery.select(SUBSCRIPTIONTYPES.PERIODCOUNT);
        sqlQuery.select(SUBSCRIPTIONTYPES.PERIODUNIT);


        return ReportTableBuilder.getInstance().build(new SavedFreeSubscriptionDaysReportBuilder(requestDTO), sqlQuery, reportProgressListener);
    }

    private static class SavedFreeSubscriptionDaysReportBuilder extends AbstractSQLReportBuilder
    {
        private final SavedFreeSubscriptionDaysReportRequestDTO requestDTO;

        private SavedFreeSubscriptionDaysReportBuilder(SavedFreeSubscriptionDaysReportRequestDTO requestDTO)
        {
            this.requestDTO = requestDTO;
        }

        public Scope getScope()
        {
            return requestDTO.getReportScope().getScope();
        }

        /**
         * This method converts the subscription period to days using integer arithmetic. For
         * example, MONTH with periodCount 1 gives 365/12 = 30, and any unit other than DAY, WEEK
         * or MONTH is counted as 365 days per period. Saved months are converted the same way: 2
         * months and 5 days give 730/12 + 5 = 65. With a price of 300 for that one-month period,
         * the value is 300 * 65 / 30 = 650.0000. The multiplication is done before the division,
         * and the result is rounded HALF_UP to 4 decimals.
         */
        @Override
        public Object[] getData(SQLQueryRow row)
        {
            FederatedIntegerKey ownerKey = row.getFederatedIntegerKey(SUBSCRIPTIONS.OWNER_CENTER, SUBSCRIPTIONS.OWNER_ID);
            String ownerName = PersonFullNameCache.getInstance().getFullName(ownerKey);
            BigDecimal subscriptionPrice = row.get(SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
            int periodCount = row.get(SUBSCRIPTIONTYPES.PERIODCOUNT);
            TimeUnit periodUnit = TimeUnit.get(row.get(SUBSCRIPTIONTYPES.PERIODUNIT));
            int daysInPeriod;
            if (periodUnit == TimeUnit.DAY){
                daysInPeriod = periodCount;
            } else if (periodUnit == TimeUnit.WEEK){
                daysInPeriod = periodCount * 7;
            } else if (periodUnit == TimeUnit.MONTH){
                daysInPeriod = (periodCount * 365) / 12;
            } else {
                daysInPeriod = periodCount * 365;
            }
            int savedFreeDaysCount = (int) row.get(SUBSCRIPTIONS.SAVED_FREE_DAYS);
            int savedFreeMonthsCount = (row.get(SUBSCRIPTIONS.SAVED_FREE_MONTHS) == null ? 0 : (int) row.get(SUBSCRIPTIONS.SAVED_FREE_MONTHS));
            int totalSavedFreeDays = (savedFreeMonthsCount * 365) / 12 + savedFreeDaysCount;
            BigDecimal savedFreeDaysValue = subscriptionPrice.multiply(new BigDecimal(totalSavedFreeDays))
                    .divide(new BigDecimal(daysInPeriod), 4, RoundingMode.HALF_UP);
            // The constant 1 is this subscription's contribution to SubscriptionsCount. The
            // SavedFreeDaysCount column carries only the saved-days field, whereas the value uses
            // days plus converted months. The owner columns are null unless detailed mode is on.
            return new Object[]{
                    requestDTO.getDetailed() ? ownerKey.toLoginName(LoginNameType.PERSON) : null,
                    requestDTO.getDetailed() ? ownerName : null,
                    1,
                    savedFreeDaysCount,
                    savedFreeDaysValue};
        }

        @Override
        public Comparable<?>[] getGroups(SQLQueryRow row)
        {
            // The subscription's center is mapped to its group within the report scope. In
            // detailed mode the subscription login name is added as a second group key; otherwise
            // that key is null, and rows differ only by scope group.
            CenterInfo center = ScopeProvider.getGlobal().getCenter((int) row.get(SUBSCRIPTIONS.CENTER));
            Scope group = requestDTO.getReportScope().findGroup(center);
            FederatedIntegerKey subscriptionKey = row.getFederatedIntegerKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);
            return new Comparable[]{group,
                    requestDTO.getDetailed() ? subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION) : null};
        }

        public String[] getColumnHeaders()
        {
            return new String[]{"Scope", "SubscriptionKey", "OwnerKey", "OwnerName", "SubscriptionsCount", "SavedFreeDaysCount", "SavedFreeDaysValue"};
        }

        public ColumnType[] getColumnTypes()
        {
            return new ColumnType[]{ColumnType.SCOPE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.AMOUNT};
        }
    }
}

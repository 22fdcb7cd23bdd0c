/*
 * Turns the deferred revenue query's result rows into DeferredRevenueRow objects, merging
 * consecutive rows with the same subscription key and product name into one, and appends them to
 * the caller's list. handleRow skips rows whose latest invoice time is after the end of the cut
 * day and, when no report period is given, rows whose period part was entered on or after the
 * start of the next day. The group in progress lives in currentRow; a change of key, or
 * afterLastRow, passes it to add, which rounds the amount, adds free and freeze days and resets
 * it. Grouping depends on the query's row order, since a key that reappears after a different one
 * starts a new row.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONTYPES;

import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;
import java.util.List;

	public final class DeferredRevenueReportSqlQueryCallback extends SQLQueryCallbackAdapter {

	    /**
	     * Caller's list, filled in place as each group is closed.
	     */
	    private final List<DeferredRevenueRow>  rows;
	    private final SimpleDate cutDate;
	    private final ReportPeriodDTO periodDTO;
	    /**
	     * Null between groups; non-null while rows of one subscription and product are being
	     * merged.
	     */
	    private DeferredRevenueRow currentRow = null;

	    public DeferredRevenueReportSqlQueryCallback(final List<DeferredRevenueRow> rows,  final SimpleDate cutDate,
	            final ReportPeriodDTO periodDTO) {
	        this.rows = rows;
	        this.cutDate = cutDate;
	        this.periodDTO = periodDTO;
	    }

	    @Override
	    public boolean handleRow(final SQLQueryRow row) {
	        final FederatedIntegerKey subscriptionKey = new FederatedIntegerKey(row.get(SUBSCRIPTIONS.CENTER).intValue(), row.get(SUBSCRIPTIONS.ID).intValue());
	        final String productName = row.getAliasedString(DeferredRevenueReportQueryBuilder.PRODUCT_NAME);
	        final Long invoiceTransTime = row.getAliasedLong("MaxTransTime");

	        // Don't include products with an transaction time after the cut date.
	        if (invoiceTransTime != null && invoiceTransTime.longValue() > cutDate.getEndOfDay(subscriptionKey.getCenterKey())) {
	            // A skipped row neither starts nor closes a group, so it cannot split the
	            // surrounding rows.
	            return true;
	        }

	        // This stricter entry-time check uses the subscription's center for the start of the
	        // next day and applies only without a report period.
	        if (periodDTO == null) {
	            // We are not interested in products that has been invoiced after the last day of the month.
	            if (row.get(SUBSCRIPTIONPERIODPARTS.ENTRY_TIME).longValue() >= cutDate.getNextDay().getStartOfDay(subscriptionKey.getCenterKey())) {
	                return true;
	            }
	        }

	        if (currentRow != null) {
	            // A different subscription or product name closes the previous group before this
	            // row opens a new one.
	            if (!subscriptionKey.equals(currentRow.getSubscriptionKey()) || !productName.equals(currentRow.getProductName())) {
	                add();
	            }
	        }
	        // Person, dates, accounts, transaction time and IFRS setting come from the first row
	        // of a group only; later rows add only dates, days and amounts.
	        if (currentRow == null) {
	            final CenterInfo center = ScopeProvider.getGlobal().getCenter(subscriptionKey);

	            final PersonKey personKey = PersonKey.fromFederatedIntegerKey(
	                    row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID));

	            final String personName = PersonFullNameCache.getInstance().getFullName(personKey);

	            final SimpleDate subscriptionStartDate = row.get(SUBSCRIPTIONS.START_DATE);
	            final SimpleDate subscriptionEndDate = row.get(SUBSCRIPTIONS.END_DATE);
	            final SimpleDate subscriptionBilledUntilDate = row.get(SUBSCRIPTIONS.BILLED_UNTIL_DATE);
	            final Integer productGroupKey = row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
	            final SubscriptionTypeType subscriptionType = SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE).intValue());
	            // Stays null when the product has no primary product group.
	            final String subscriptionProductGroupName = productGroupKey == null ? null : ProductGroupCache.getInstance().get(productGroupKey.intValue(), center).getName();
	            final String deferredRevenueSalesAccount = row.getAliasedString(DeferredRevenueReportQueryBuilder.DEFERRED_REVENUE_SALES_ACCOUNT);
	            final String deferredRevenueLiabilityAccount = row.getAliasedString(DeferredRevenueReportQueryBuilder.DEFERRED_REVENUE_LIABILITY_ACCOUNT);
	            // The IFRS setting is looked up per center, so rows from different centers can
	            // follow different rules.
	            final boolean useIFRSRules = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFERRED_REVENUE_IFRS, center.getKey()).booleanValue();

	            final SimpleDateTime transactionDateTime = invoiceTransTime != null ? new SimpleDateTime(invoiceTransTime.longValue(), center) : null;

	            currentRow = new DeferredRevenueRow(center.getName(), personKey, personName, subscriptionKey, productName, subscriptionType, subscriptionStartDate, subscriptionEndDate, subscriptionBilledUntilDate, subscriptionProductGroupName,
	                    cutDate, deferredRevenueSalesAccount, deferredRevenueLiabilityAccount, transactionDateTime, useIFRSRules, BackwardsCompatibilityFlags.instance());
	        }

	        final SimpleDate newInvoicedStartDate = row.get(SUBSCRIPTIONPERIODPARTS.FROM_DATE);
	        final SimpleDate newInvoicedEndDate = row.get(SUBSCRIPTIONPERIODPARTS.TO_DATE);
	        // Keeps the earliest period part start seen in the group; this runs for every period
	        // part type.
	        if (currentRow.getInvoicedStartDate() == null || newInvoicedStartDate.before(currentRow.getInvoicedStartDate())) {
	            currentRow.setInvoicedStartDate(newInvoicedStartDate);
	        }

	        final SubscriptionPeriodPartType subscriptionPeriodPartType = SubscriptionPeriodPartType.get(row.get(SUBSCRIPTIONPERIODPARTS.SPP_TYPE));
	        // Only types marked as normal for deferred revenue add days and amounts to the group.
	        if (subscriptionPeriodPartType.isNormalPeriodForDeferredRevenue()) {
	            final int invoicedDays = new SimpleDateInterval(newInvoicedStartDate, newInvoicedEndDate).getUnits(TimeUnit.DAY);
	            currentRow.addInvoicedDays(invoicedDays);

	            BigDecimal newInvoicedAmount = row.getAliasedBigDecimal("NetTotalCustomer");
	            // Customer and sponsor sums are combined through
	            // DeferredRevenueReportSupplier.addNullables before being added to the group.
	            newInvoicedAmount = DeferredRevenueReportSupplier.addNullables(newInvoicedAmount, row.getAliasedBigDecimal("NetTotalSponsor"));
	            currentRow.addInvoicedAmount(newInvoicedAmount);
	        }

	        return true;
	    }

	    @Override
	    public void afterLastRow() {
	        // Without this flush the last group would never be added to the list.
	        if (currentRow != null) {
	            add();
	        }
	    }

	    /**
	     * Rounding happens before free and freeze days are added, and resetting currentRow makes
	     * the next accepted row start a new group.
	     */
	    private void add() {
	        currentRow.roundInvoicedAmount();
	        DeferredRevenueReportSupplier.addFreeDays(currentRow, periodDTO);
	        DeferredRevenueReportSupplier.addFreezeDays(currentRow, periodDTO);
	        rows.add(currentRow);
	        currentRow = null;
	    }
	}

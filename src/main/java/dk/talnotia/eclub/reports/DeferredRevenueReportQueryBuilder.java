/*
 * Builds the single SQL query behind the deferred revenue report, starting from subscription
 * period parts and reaching their subscription, person, subscription type, customer invoice lines,
 * invoices, products, account configuration and sponsor invoice lines. buildQuery creates aliased
 * table copies and passes the same instances to select and join, so selected columns and join
 * targets share aliases. The where clause keeps non-clipcard subscriptions in the requested
 * centers whose parts still run past the cut date, were entered before the cut time and pass the
 * state filter. Sums of customer and sponsor net amounts and the latest invoice time come back
 * under fixed aliases that the row callback reads.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCT_ACCOUNT_CONFIGURATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SPP_INVOICELINES_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONTYPES;

import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.datamodel.tables.Invoicelines;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.reports.dtos.DeferredRevenueReportRequestDTO;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Disjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.CaseProjection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.List;

	/**
	 * Class for building the query used by the deferred revenue report.
	 *
	 */
	public class DeferredRevenueReportQueryBuilder {

	    /**
	     * Column aliases shared with DeferredRevenueReportSqlQueryCallback, which reads the
	     * account columns and the chosen product name by these exact strings, so renaming one
	     * breaks the reader.
	     */
	    public static final String DEFERRED_REVENUE_SALES_ACCOUNT = "deferredRevenueSalesAccount";
	    public static final String DEFERRED_REVENUE_LIABILITY_ACCOUNT = "deferredRevenueLiabilityAccount";
	    public static final String PRODUCT_NAME = "ProductName";

	    /**
	     * Read when building the state filter, where a set flag removes the
	     * transferred-subscription alternative.
	     */
	    private final BackwardsCompatibilityFlags backwardsCompatibilityFlags;

	    public DeferredRevenueReportQueryBuilder(BackwardsCompatibilityFlags backwardsCompatibilityFlags) {
	        this.backwardsCompatibilityFlags = backwardsCompatibilityFlags;
	    }

	    /**
	     * cutDate is compared with period part and subscription dates, while cutTimeStamp is
	     * compared with entry and cancellation times, so both must describe the same cut for the
	     * filters to agree.
	     */
	    public SQLQuery buildQuery(DeferredRevenueReportRequestDTO requestDTO, SimpleDate cutDate, long cutTimeStamp) {
	        final SQLQuery query = new SQLQuery();

	        // Invoice lines are joined twice, for customer and sponsor lines, so each gets its own
	        // numbered copy and therefore its own alias.
	        final Invoicelines customerInvoiceLine = INVOICELINES.copyForJoin(1);
	        // Separate copy of products for the subscription type's period product, kept apart
	        // from the unaliased PRODUCTS reached through the customer invoice line.
	        final Products subscriptionTypeProduct = PRODUCTS.copyForJoin(1);
	        // Second copy of the invoice lines table, used for the sponsor invoice lines
	        final Invoicelines sponsorInvoiceLine = INVOICELINES.copyForJoin(2);

	        // Select, join and where each receive the same copies created above; a fresh
	        // copyForJoin call in one of them would reference an alias the others never declare.
	        select(query, customerInvoiceLine, sponsorInvoiceLine, subscriptionTypeProduct);
	        join(query, customerInvoiceLine, subscriptionTypeProduct, sponsorInvoiceLine);
	        where(requestDTO, cutDate, cutTimeStamp, query);
	        orderBy(query);

	        return query;
	    }

	    private void join(final SQLQuery query,
	            final Invoicelines customerInvoiceLine,
	            final Products subscriptionTypeProduct,
	            final Invoicelines sponsorInvoiceLine) {
	        // These joins are plain joins, so a period part without a subscription, person or
	        // subscription type never reaches the result.
	        query.join(SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
	        query.join(SUBSCRIPTIONS.JOIN.PERSON);
	        query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);

	        // Join customer invoicelines
	        query.leftJoinInverse(SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS);
	        // copyJoin retargets the link table's join onto the customer copy; being a left join,
	        // a period part with no invoice lines still yields a row with null amounts.
	        query.leftJoin(SPP_INVOICELINES_LINK.JOIN.INVOICELINES.copyJoin(customerInvoiceLine));

	        // The customer lines' invoices supply MaxTransTime, and the invoice line's product
	        // supplies the name, type and group columns.
	        query.leftJoin(customerInvoiceLine.JOIN.INVOICES);
	        query.leftJoin(customerInvoiceLine.JOIN.PRODUCTS);

	        // Join subscription type product and product account configuration
	        query.leftJoin(SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT.copyJoin(subscriptionTypeProduct));
	        // The account configuration join starts from the unaliased PRODUCTS table rather than
	        // the subscriptionTypeProduct copy.
	        query.leftJoin(PRODUCTS.JOIN.PRODUCT_ACCOUNT_CONFIGURATION);

	        // Join sponsor invoicelines
	        final SQLJoinFragment join = query.skipLeftJoin(INVOICES.JOIN.INVOICE_SPONSOR_INVOICE, sponsorInvoiceLine.JOIN.INVOICES);
	        // Extra join condition pairs each customer line with the one sponsor line whose subid
	        // it references, instead of with every line on the sponsor invoice.
	        join.where(sponsorInvoiceLine.SUBID, customerInvoiceLine.SPONSOR_INVOICE_SUBID);
	    }

	    /**
	     * All conditions added here are combined with AND; the period condition lets a cash
	     * subscription through even when its part ended before the cut, as long as the
	     * subscription itself ends after it.
	     */
	    private void where(final DeferredRevenueReportRequestDTO requestDTO,  final SimpleDate cutDate,
	            final long cutTimeStamp, final SQLQuery query) {
	        // We are only interested in subscriptions with payment type other than CLIPCARD
	        query.where(Expressions.notEqual(SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.CLIPCARD.getId()));

	        // Only subscriptions whose center lies in the requested scope, including all child
	        // centers, are read.
	        query.whereIn(SUBSCRIPTIONS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());

	        // Period parts are included if they end after the cut date, or for cash subscriptions ending after the cut date
	        query.where(Expressions.or(
	                Expressions.greater(SUBSCRIPTIONPERIODPARTS.TO_DATE, cutDate),
	                Expressions.and(
	                        Expressions.equal(SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.CASH.getId()),
	                        Expressions.greater(SUBSCRIPTIONS.END_DATE, cutDate))));

	        // Sub period parts are excluded if they are created after the cut.
	        query.whereInline(SUBSCRIPTIONPERIODPARTS.ENTRY_TIME, SQLOperator.LESS, Long.valueOf(cutTimeStamp));

	        // check state of sub period part
	        query.where(getWhereSppStateIsActiveOrCancelledOrIsTransferred(cutTimeStamp, cutDate));

	        // Check deduction type
	        if (requestDTO.getDeductionType() != null) {
	            // A null deduction type leaves every non-clipcard type in; a set one narrows the
	            // result to that single type.
	            query.where(SUBSCRIPTIONTYPES.ST_TYPE, requestDTO.getDeductionType().getId());
	        }
	    }

	    /**
	     * The callback merges consecutive rows that share subscription and product name, so this
	     * ordering decides which rows arrive next to each other.
	     */
	    private void orderBy(final SQLQuery query) {
	        query.orderBy(PERSONS.CENTER);
	        query.orderBy(PERSONS.ID);
	        query.orderBy(SUBSCRIPTIONPERIODPARTS.CENTER);
	        query.orderBy(SUBSCRIPTIONPERIODPARTS.ID);
	        query.orderBy(Projections.alias(PRODUCT_NAME), false);
	        query.orderBy(SUBSCRIPTIONPERIODPARTS.SUBID);
	    }

	    /**
	     * Mixes plain columns with a CASE expression and three aggregates; the aliased ones are
	     * read by name in the callback.
	     */
	    private void select(final SQLQuery query, final Invoicelines customerInvoiceLine, final Invoicelines sponsorInvoiceLine, final Products subscriptionTypeProduct) {
	        query.select(
	                PERSONS.CENTER,
	                PERSONS.ID,
	                SUBSCRIPTIONS.CENTER,
	                SUBSCRIPTIONS.ID,
	                SUBSCRIPTIONS.START_DATE,
	                SUBSCRIPTIONS.END_DATE,
	                SUBSCRIPTIONS.BILLED_UNTIL_DATE,
	                PRODUCTS.NAME,
	                subscriptionTypeProduct.NAME,
	                PRODUCTS.PRIMARY_PRODUCT_GROUP_ID,
	                SUBSCRIPTIONPERIODPARTS.FROM_DATE,
	                SUBSCRIPTIONPERIODPARTS.TO_DATE,
	                SUBSCRIPTIONPERIODPARTS.SPP_TYPE,
	                SUBSCRIPTIONPERIODPARTS.ENTRY_TIME,
	                SUBSCRIPTIONPERIODPARTS.CENTER,
	                SUBSCRIPTIONPERIODPARTS.ID,
	                SUBSCRIPTIONPERIODPARTS.SUBID,
	                PRODUCTS.PTYPE,
	                SUBSCRIPTIONTYPES.ST_TYPE);
	        // The name defaults to the subscription type's period product; when the invoice line's
	        // product has type SUBSCRIPTION_ADDON, that product's own name is used instead.
	        final CaseProjection<String> caseName = Projections.caseProjection(Projections.column(subscriptionTypeProduct.NAME));
	        caseName.addWhen(Expressions.equal(PRODUCTS.PTYPE, ProductType.SUBSCRIPTION_ADDON), Projections.column(PRODUCTS.NAME));
	        query.select(caseName, PRODUCT_NAME);
	        // Customer and sponsor amounts are summed separately and added together in the
	        // callback.
	        query.select(Projections.sum(customerInvoiceLine.NET_AMOUNT), "NetTotalCustomer");
	        // The callback drops a row whose latest invoice time falls after the end of the cut
	        // day.
	        query.select(Projections.max(INVOICES.TRANS_TIME), "MaxTransTime");
	        query.select(Projections.sum(sponsorInvoiceLine.NET_AMOUNT), "NetTotalSponsor");
	        query.select(PRODUCT_ACCOUNT_CONFIGURATIONS.DEFER_REV_ACCOUNT_GLOBALID, DEFERRED_REVENUE_SALES_ACCOUNT);
	        query.select(PRODUCT_ACCOUNT_CONFIGURATIONS.DEFER_LIA_ACCOUNT_GLOBALID, DEFERRED_REVENUE_LIABILITY_ACCOUNT);
	    }

	    /**
	     * A period part passes if it is active, was cancelled at or after the cut time and so
	     * still counted then, or, depending on the flag, matches the transferred case.
	     */
	    private Disjunction getWhereSppStateIsActiveOrCancelledOrIsTransferred(final long cutTimeStamp,  final SimpleDate cutDate) {
	        final List<Expression> orExpressions = new ArrayList<>();
	        orExpressions.add(Expressions.equal(SUBSCRIPTIONPERIODPARTS.SPP_STATE, SubscriptionPeriodPartState.ACTIVE));
	        orExpressions.add(Expressions.greaterOrEqual(SUBSCRIPTIONPERIODPARTS.CANCELLATION_TIME, Long.valueOf(cutTimeStamp)));
	        addIfTransferredAndBackwardCompatibilityIsSet(orExpressions, cutDate);
	        return Expressions.or(orExpressions);
	    }

	    /**
	     * The transferred alternative is added only when the flag is NOT set.
	     */
	    private void addIfTransferredAndBackwardCompatibilityIsSet(final List<Expression> orExpressions,  final SimpleDate cutDate) {
	        if (!backwardsCompatibilityFlags.isSet(BackwardsCompatibilityFlag.TRANSFERRED_SUBSCRIPTIONS_INCLUDED_IN_PAST_MONTH)) {
	            addIfTransferred(orExpressions, cutDate);
	        }
	    }

	    /**
	     * Matches a cancelled period part of a subscription in state TRANSFERRED that ends exactly
	     * on the cut date.
	     */
	    private static void addIfTransferred(final List<Expression> orExpressions,  final SimpleDate cutDate) {
	        orExpressions.add(Expressions.and(Expressions.equal(SUBSCRIPTIONS.END_DATE, cutDate),
	                Expressions.equal(SUBSCRIPTIONS.SUB_STATE, SubscriptionSubState.TRANSFERRED),
	                Expressions.equal(SUBSCRIPTIONPERIODPARTS.SPP_STATE, SubscriptionPeriodPartState.CANCELLED)));
	    }
	}

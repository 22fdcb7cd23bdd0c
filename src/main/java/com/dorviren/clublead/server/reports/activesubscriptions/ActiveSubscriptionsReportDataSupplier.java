/*
 * Builds an SQL-backed report that counts subscriptions which were active or frozen at the end of
 * a requested date, and sums their prices normalised to a monthly amount. getQuery joins each
 * subscription to its state log and person-type log, valid at that date, and applies optional
 * filters from the request object. It also left-joins the period part and price rows in effect on
 * the date. The framework then hands each result row to processRow, which fills the columns used
 * for grouping and adds unit counts, monthly price and subscription days. getActiveGroupColumns
 * and getSortColumns read the same grouping flags as processRow, so they must stay in step.
 */
package com.dorviren.clublead.server.reports.activesubscriptions;

import com.dorviren.clublead.server.product.ProductGroupCache;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.FederatedIntegerKeyColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerPercentageCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.ScopeColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.reports.v2.columns.TypeColumn;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartState;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

public class ActiveSubscriptionsReportDataSupplier extends SQLReportDataSupplier {
	
	/**
	 * Two copies of the same state-change-log table with different join indices, so the query can
	 * join it once for subscription state and once for person type, each with its own conditions.
	 */
	private static final StateChangeLog SUBSCRIPTION_STATE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(1);
	private static final StateChangeLog PERSON_TYPE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(2);
	
	// Columns
	private final ScopeColumn cScope = new ScopeColumn();
	private final TypeColumn<PersonType> cPersonType = new TypeColumn<PersonType>("PersonType");
	private final StringColumn cProductGroup = new StringColumn("ProductGroup");
	private final StringColumn cSubscriptionProduct = new StringColumn("SubscriptionProduct");
	
	private final StringColumn cSubscriptionOwner = new StringColumn("SubscriptionOwner");
	private final FederatedIntegerKeyColumn cSubscriptionOwnerKey = new FederatedIntegerKeyColumn("SubscriptionOwnerKey", LoginNameType.PERSON);
	private final TypeColumn<PersonType> cSubscriptionOwnerType = new TypeColumn<PersonType>("SubscriptionOwnerType");
	private final StringColumn cSubscription = new StringColumn("Subscription");
	private final FederatedIntegerKeyColumn cSubscriptionKey = new FederatedIntegerKeyColumn("SubscriptionKey", LoginNameType.SUBSCRIPTION);
	
	private final IntegerSumDataColumn cActiveSubscriptions = new IntegerSumDataColumn("ActiveSubscriptions");
	private final IntegerSumDataColumn cActiveEFTSubscriptions = new IntegerSumDataColumn("ActiveEFTSubscriptions");
	private final IntegerPercentageCalculatedColumn cActiveEFTSubscriptionsPercentage = new IntegerPercentageCalculatedColumn("ActiveEFTSubscriptionsPercentage", cActiveEFTSubscriptions, cActiveSubscriptions);
	private final IntegerSumDataColumn cActiveCashSubscriptions = new IntegerSumDataColumn("ActiveCashSubscriptions");
	private final IntegerPercentageCalculatedColumn cActiveCashSubscriptionsPercentage = new IntegerPercentageCalculatedColumn("ActiveCashSubscriptionsPercentage", cActiveCashSubscriptions, cActiveSubscriptions);
	private final IntegerSumDataColumn cFrozenSubscriptions = new IntegerSumDataColumn("FrozenSubscriptions");
	private final IntegerSumDataColumn cActiveOrFrozenSubscriptions = new IntegerSumDataColumn("ActiveOrFrozenSubscriptions");
	
	private final BigDecimalSumDataColumn cMonthlyPrice = new BigDecimalSumDataColumn("MonthlyPrice");
	/**
	 * Average over every counted subscription, active or frozen, not just active ones. The result
	 * keeps the scale of the summed price: for example, 650.000000 over 3 subscriptions gives
	 * 216.666667. Null is returned when nothing was counted, which avoids dividing by zero.
	 */
	private final BigDecimalCalculatedColumn cAverageMonthlyPrice = new BigDecimalCalculatedColumn("AverageMonthlyPrice") {
	  @Override
	  public BigDecimal calculateValue(RowValueMap valueMap) {
			BigDecimal monthlyPrice = valueMap.get(cMonthlyPrice);
			Integer activeOrFrozen = valueMap.get(cActiveOrFrozenSubscriptions);
			if (activeOrFrozen != null && activeOrFrozen > 0) {
				return monthlyPrice.divide(new BigDecimal(activeOrFrozen), RoundingMode.HALF_UP);
			}
			return null;
    }
	};
	
	private final IntegerSumDataColumn cSubscriptionDays = new IntegerSumDataColumn("SubscriptionDays");
	/**
	 * Rounds the mean to the nearest whole day, so 100 days over 3 subscriptions gives 33. It
	 * returns null when the active-or-frozen count is missing or zero.
	 */
	private final IntegerCalculatedColumn cAverageSubscriptionDays = new IntegerCalculatedColumn("AverageSubscriptionDays") {
	  @Override
	  public Integer calculateValue(RowValueMap valueMap) {
			Integer subscriptionDays = valueMap.get(cSubscriptionDays);
			Integer activeOrFrozen = valueMap.get(cActiveOrFrozenSubscriptions);
			if (activeOrFrozen != null && activeOrFrozen > 0) {
				return (int)Math.round((1.0 * subscriptionDays) / activeOrFrozen);
			}
			return null;
    }
	};
	
	private final TypeColumn<SubscriptionTypeType> cPaymentType = new TypeColumn<SubscriptionTypeType>("PaymentType");
	private final TypeColumn<SubscriptionState> cSubscriptionState = new TypeColumn<SubscriptionState>("SubscriptionState");
	private final DateColumn cStartDate = new DateColumn("StartDate");
	
	/**
	 * Supplies the report date, the scope and every optional filter and grouping flag; the query,
	 * the row processing and the column lists all read from it.
	 */
	private final ActiveSubscriptionsReportRequestDTO requestDTO;

	public ActiveSubscriptionsReportDataSupplier(ActiveSubscriptionsReportRequestDTO requestDTO) {
		this.requestDTO = requestDTO;
	}
	
	@Override
	public Scope getScope() {
		return requestDTO.getReportScope().getScope();
	}

	@Override
	protected SQLQuery getQuery() {
		// Make an exclusive comparison date
		SimpleDate cutDate = requestDTO.getDate().getNextDay();

		SQLQuery query = new SQLQuery();
		// These two joins make the subscription type and its period product reachable. Later
		// filters and selects on SUBSCRIPTIONTYPES and PRODUCTS depend on them.
		query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
		query.join(ClubLeadDataModel.SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);

		// Only centers in the scope
		query.whereIn(ClubLeadDataModel.SUBSCRIPTIONS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());

		// Inner join, so a subscription without a state-log entry of the selected kind disappears
		// from the report.
		query.joinInverse(SUBSCRIPTION_STATE_LOG.JOIN.SUBSCRIPTION);
		query.where(SUBSCRIPTION_STATE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG);
		query.whereIn(SUBSCRIPTION_STATE_LOG.STATEID, new Type[] {SubscriptionState.ACTIVE, SubscriptionState.FROZEN});
		
		// Each comparison takes start of day at the log row's own center, so the cut falls at
		// midnight in each center's local day. The state must have been booked before the cut and
		// must be open or end at or after it.
		query.where(Expressions.less(Projections.column(SUBSCRIPTION_STATE_LOG.BOOK_START_TIME), Functions.getStartOfDay(cutDate, SUBSCRIPTION_STATE_LOG.CENTER)));
		query.where(Expressions.or(
				Expressions.isNull(SUBSCRIPTION_STATE_LOG.BOOK_END_TIME),
				Expressions.greaterOrEqual(Projections.column(SUBSCRIPTION_STATE_LOG.BOOK_END_TIME), Functions.getStartOfDay(cutDate, SUBSCRIPTION_STATE_LOG.CENTER))));

		// Also requires the log entry itself to be recorded before the cut.
		query.where(Expressions.less(Projections.column(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME), Functions.getStartOfDay(cutDate, SUBSCRIPTION_STATE_LOG.CENTER)));
		
		// The person-type log is reached through the subscription's person. Its validity
		// conditions sit on the join fragment, not the outer WHERE, so they limit which log row
		// matches.
		SQLJoinFragment personTypeLogJoin = query.skipLeftJoin(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.PERSON, PERSON_TYPE_LOG.JOIN.PERSON);
		personTypeLogJoin.where(PERSON_TYPE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG);
		
		// This filter goes on the outer query, so when person types are requested, rows without a
		// matching person-type entry drop out.
		if (requestDTO.getPersonTypes() != null) {
			query.whereInTypes(PERSON_TYPE_LOG.STATEID, requestDTO.getPersonTypes());
		}
		
		// The same booking window is used as for the subscription state, measured at the
		// person-type log row's center.
		personTypeLogJoin.where(Expressions.less(Projections.column(PERSON_TYPE_LOG.BOOK_START_TIME), Functions.getStartOfDay(cutDate, PERSON_TYPE_LOG.CENTER)));
		personTypeLogJoin.where(Expressions.or(
				Expressions.isNull(PERSON_TYPE_LOG.BOOK_END_TIME),
				Expressions.greaterOrEqual(Projections.column(PERSON_TYPE_LOG.BOOK_END_TIME), Functions.getStartOfDay(cutDate, PERSON_TYPE_LOG.CENTER))));
		
		// Filter by product group
		if (requestDTO.getProductGroupKeys() != null) {
			// Get all children
			Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
			// The keys returned for each requested group are merged into one set. Overlapping
			// hierarchies therefore yield each key only once.
			for (Integer requestedProductGroupKey : requestDTO.getProductGroupKeys()) {
				allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
			}
			
			// The subquery ties link rows to the outer query's product by center and id, which
			// makes it a per-product EXISTS test.
			SQLQuery subQuery = new SQLQuery();
			subQuery.where(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
			subQuery.where(ClubLeadDataModel.PRODUCTS.ID, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
			// With an empty set, the EXISTS test only requires the product to be linked to some
			// group.
			if (!allowedProductGroupKeys.isEmpty()) {
				// Only restrict the groups when any were found
				subQuery.whereIn(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
			}
			subQuery.select(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
			
			// A plain join on the link table could repeat rows; EXISTS avoids that, so each
			// subscription is counted once however many groups match.
			query.where(Expressions.exists(subQuery));
		}

		// Both start-date bounds below are inclusive and may be used on their own.
		if (requestDTO.getSubscriptionProductGlobalID() != null) {
			query.where(ClubLeadDataModel.PRODUCTS.GLOBALID, requestDTO.getSubscriptionProductGlobalID());
		}
		
		if (requestDTO.getStartDateFromDate() != null) {
			query.where(ClubLeadDataModel.SUBSCRIPTIONS.START_DATE, SQLOperator.GREATER_EQUAL, requestDTO.getStartDateFromDate());
		}
		
		if (requestDTO.getStartDateToDate() != null) {
			query.where(ClubLeadDataModel.SUBSCRIPTIONS.START_DATE, SQLOperator.LESS_EQUAL, requestDTO.getStartDateToDate());
		}

		// A left join, so subscriptions without an active period part covering the date still
		// appear, with null period-part columns. processRow then falls back to other prices.
		SQLJoinFragment periodPartJoin = query.leftJoinInverse(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
		periodPartJoin.where(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.FROM_DATE, SQLOperator.LESS_EQUAL, requestDTO.getDate());
		periodPartJoin.where(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.TO_DATE, SQLOperator.GREATER_EQUAL, requestDTO.getDate());
		periodPartJoin.where(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.SPP_STATE, SubscriptionPeriodPartState.ACTIVE);
		periodPartJoin.where(Expressions.less(Projections.column(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.ENTRY_TIME), Functions.getStartOfDay(cutDate, ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.CENTER)));

		// The price row must be uncancelled and valid on the date, with a null end date meaning
		// open-ended. A missing row leaves PRICE null.
		SQLJoinFragment subscriptionPriceJoin = query.leftJoinInverse(ClubLeadDataModel.SUBSCRIPTION_PRICE.JOIN.SUBSCRIPTION);
		subscriptionPriceJoin.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.FROM_DATE, SQLOperator.LESS_EQUAL, requestDTO.getDate());
		subscriptionPriceJoin.where(Expressions.or(
				Expressions.isNull(ClubLeadDataModel.SUBSCRIPTION_PRICE.TO_DATE),
				Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTION_PRICE.TO_DATE, requestDTO.getDate())));
		subscriptionPriceJoin.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.CANCELLED, false);

		// Every column processRow reads must be selected here; a read of an unselected column
		// would not come from this query.
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.CENTER);
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.ID);
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER);
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.START_DATE);
		query.select(ClubLeadDataModel.SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
		query.select(PERSON_TYPE_LOG.STATEID);
		query.select(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
		query.select(ClubLeadDataModel.PRODUCTS.GLOBALID);
		query.select(ClubLeadDataModel.PRODUCTS.NAME);
		query.select(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE);
		query.select(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODCOUNT);
		query.select(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODUNIT);
		query.select(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.SUBSCRIPTION_PRICE);
		query.select(ClubLeadDataModel.SUBSCRIPTION_PRICE.PRICE);
		query.select(SUBSCRIPTION_STATE_LOG.STATEID);

		return query;
	}
	
	@Override
	protected void processRow(IReportRowProcessor processor, SQLQueryRow row) {
		RowValueMap map = new RowValueMap();
		// Also used for the owning center and, when grouping by subscription, as the row's key
		// column.
		FederatedIntegerKey subscriptionKey = row.getFederatedIntegerKey(ClubLeadDataModel.SUBSCRIPTIONS.CENTER, ClubLeadDataModel.SUBSCRIPTIONS.ID);
		// A single-center report shows product names. Wider scopes use the global id, so the same
		// product at different centers falls into one group.
		boolean isCenter = requestDTO.getReportScope().getScope().getScopeType() == ScopeType.CENTER;
		
		// Add scope
		CenterInfo center = ScopeProvider.getGlobal().getCenter(subscriptionKey);
		// Maps the subscription's center to the scope group it belongs to, which becomes the
		// grouping value for the scope column.
		Scope scope = requestDTO.getReportScope().findGroup(center);
		map.add(cScope, scope);
		
		// Optional values
		if (requestDTO.getGroupByPersonType()) {
			Integer personTypeKey = row.get(PERSON_TYPE_LOG.STATEID);
			// A null state id stays null rather than being looked up.
			map.add(cPersonType, (personTypeKey == null) ? null : PersonType.get(personTypeKey));
		}
		
		if (requestDTO.getGroupByProductGroup()) {
			// Use the primary product group for the product (subscription)
			Integer productGroupKey = row.get(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
			// Products without a primary group are grouped under the literal "Undefined".
			// Otherwise the group name is resolved in the context of the subscription's center.
			map.add(cProductGroup, productGroupKey == null ? "Undefined" : ProductGroupCache.getInstance().get(productGroupKey, center).getName());
		}
		
		if (requestDTO.getGroupBySubscriptionProduct()) {
			map.add(cSubscriptionProduct, isCenter ? row.get(ClubLeadDataModel.PRODUCTS.NAME) : row.get(ClubLeadDataModel.PRODUCTS.GLOBALID));
		}
		
		if (requestDTO.getGroupBySubscription()) {
			// Owner name, owner key, owner person type, product name and subscription key together
			// make one group per subscription.
			FederatedIntegerKey ownerKey = row.getFederatedIntegerKey(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER, ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
			map.add(cSubscriptionOwner, PersonFullNameCache.getInstance().getFullName(ownerKey));
			map.add(cSubscriptionOwnerKey, ownerKey);
			
			Integer personTypeKey = row.get(PERSON_TYPE_LOG.STATEID);
			map.add(cSubscriptionOwnerType, (personTypeKey == null) ? null : PersonType.get(personTypeKey));
			map.add(cSubscription, row.get(ClubLeadDataModel.PRODUCTS.NAME));
			map.add(cSubscriptionKey, subscriptionKey);
		}
		
		// "Metadata"
		SubscriptionTypeType paymentType = SubscriptionTypeType.get(row.get(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE));
		// Only ACTIVE and FROZEN can occur, because the query restricts the state log to those two
		// states.
		SubscriptionState subscriptionState = SubscriptionState.get(row.get(SUBSCRIPTION_STATE_LOG.STATEID));

		// Values
		if (subscriptionState == SubscriptionState.ACTIVE) {
			// Active subscriptions go to the EFT count when their type is recurring and to the
			// cash count otherwise. Both percentage columns divide by the active total.
			map.add(paymentType.isRecurring() ? cActiveEFTSubscriptions : cActiveCashSubscriptions, 1);
			map.add(cActiveSubscriptions, 1);
		}
		if (subscriptionState == SubscriptionState.FROZEN) {
			map.add(cFrozenSubscriptions, 1);
		}
		// Added for every row, so it equals active plus frozen. The two averages divide by it.
		map.add(cActiveOrFrozenSubscriptions, 1);
		
		// Monthly price of the subscription at the time of the date
		BigDecimal subscriptionPrice = null;
		// Use the subscription price list unless the invoiced price is requested
		if (!requestDTO.isUseInvoicedPrice()) {
			subscriptionPrice = row.get(ClubLeadDataModel.SUBSCRIPTION_PRICE.PRICE);
		}
		
		// Try by sub. period part. (sub. price at invoicing date)
		if (requestDTO.isUseInvoicedPrice() || subscriptionPrice == null) {
			subscriptionPrice = row.get(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.SUBSCRIPTION_PRICE);			
		}
		
		// Fall back to subscription price
		if (subscriptionPrice == null) {
			subscriptionPrice = row.get(ClubLeadDataModel.SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
		}
		
		int periodCount = row.get(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODCOUNT);
		// The price is scaled to a month and then divided by the period count. For example, a
		// price of 100.00 for 2 weeks gives 100.00 × 4.3333 = 433.330000, then 433.330000 / 2 =
		// 216.665000. Division keeps the scale of the product.
		TimeUnit periodUnit = TimeUnit.get(row.get(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODUNIT));
		
		// Calculate monthly price (Use 30, 4.3333, 1 or 1/12 to calculate monthly prices)
		subscriptionPrice = subscriptionPrice.multiply(getMultiplier(periodUnit)).divide(new BigDecimal(periodCount), BigDecimal.ROUND_HALF_UP);
		
		// A sum column, so grouped rows add their monthly prices, and AverageMonthlyPrice divides
		// the total.
		map.add(cMonthlyPrice, subscriptionPrice);
		
		SimpleDate startDate = row.get(ClubLeadDataModel.SUBSCRIPTIONS.START_DATE);
		// Days from the subscription start to the report date, summed per group for
		// AverageSubscriptionDays.
		map.add(cSubscriptionDays, new SimpleDateInterval(startDate, requestDTO.getDate()).getDays());
		
		// "Metadata"
		if (requestDTO.getGroupBySubscription()) {
			// These descriptive values are only filled when every subscription forms its own
			// group, where a single value per row makes sense.
			map.add(cPaymentType, paymentType);
			map.add(cSubscriptionState, subscriptionState);
			map.add(cStartDate, startDate);
		}
		
		// Hands the filled map to the framework, which aggregates it by the active group columns.
		processor.processRow(map);
	}
	
	/**
	 * Returns the factor that turns one period unit into a month, always at scale 4, so it
	 * controls the scale of the monthly price.
	 */
	private BigDecimal getMultiplier(TimeUnit periodUnit) {
		if (periodUnit == TimeUnit.DAY) {
			return new BigDecimal("30.0000");
		} else if (periodUnit == TimeUnit.WEEK) {
			return new BigDecimal("4.3333");
		} else if (periodUnit == TimeUnit.MONTH) {
			return new BigDecimal("1.0000");
		} else if (periodUnit == TimeUnit.YEAR) {
			// The division keeps the dividend's scale of 4 with HALF_UP rounding, so a year gives
			// 0.0833. For example, 1200.00 per 1 year becomes 99.960000 per month.
			return new BigDecimal("1.0000").divide(new BigDecimal("12.0000"), BigDecimal.ROUND_HALF_UP);
		}
		// Any other unit stops processing of the report with an EJBException.
		throw new EJBException("Unsupported period unit " + periodUnit);
	}

	@Override
	public List<IReportColumn> getAllColumns() {
		// Lists every column the supplier can produce, including the calculated ones. The metadata
		// columns at the end only hold values when grouping by subscription.
		return Arrays.asList(
				cScope, 
				cPersonType, 
				cProductGroup, 
				cSubscriptionProduct, 
				cSubscriptionOwner, 
				cSubscriptionOwnerKey,
				cSubscriptionOwnerType,
				cSubscription, 
				cSubscriptionKey,
				cActiveEFTSubscriptions,
				cActiveEFTSubscriptionsPercentage,
			  cActiveCashSubscriptions,
			  cActiveCashSubscriptionsPercentage,
				cActiveSubscriptions,
				cFrozenSubscriptions,
				cActiveOrFrozenSubscriptions,
				cMonthlyPrice,
				cAverageMonthlyPrice,
				cSubscriptionDays,
				cAverageSubscriptionDays,
				cPaymentType,
				cSubscriptionState,
				cStartDate);
	}

	@Override
	public List<IReportColumn> getActiveGroupColumns() {
		// The order of additions sets the grouping order and, through getSortColumns, the sort
		// order.
		List<IReportColumn> groupColumns = new ArrayList<IReportColumn>();
		
		// Scope is only a group column when the report scope is grouped, even though processRow
		// always fills it.
		if (requestDTO.getReportScope().isGrouped()) {
			groupColumns.add(cScope);
		}
		if (requestDTO.getGroupByPersonType()) {
			groupColumns.add(cPersonType);
		}
		if (requestDTO.getGroupByProductGroup()) {
			groupColumns.add(cProductGroup);
		}
		if (requestDTO.getGroupBySubscriptionProduct()) {
			groupColumns.add(cSubscriptionProduct);
		}
		if (requestDTO.getGroupBySubscription()) {
			groupColumns.add(cSubscriptionOwner);
			groupColumns.add(cSubscriptionOwnerKey);
			groupColumns.add(cSubscriptionOwnerType);
			groupColumns.add(cSubscription);
			groupColumns.add(cSubscriptionKey);
		}
		
		return groupColumns;
  }
	
	@Override
	public List<IReportColumn> getSortColumns() {
	  // Sorting follows exactly the active group columns in the same order, so rows come out
	  // ordered by scope, then person type, and so on.
	  return getActiveGroupColumns();
  }
}

/*
 * Builds the rows of the subscription add-on report. getQuery assembles one SQL query over add-ons
 * active on the request date, joined with their subscription, add-on and subscription products,
 * person-type and subscription-state logs, and invoiced period parts. processRow then turns each
 * result row into a RowValueMap keyed by this instance's column fields, converting prices to
 * monthly amounts through getMultiplier. The same column instances are returned by getAllColumns,
 * listed by getActiveGroupColumns and filled by processRow, and the request flags decide both
 * which columns group the rows and which detail columns get filled.
 */
package com.dorviren.clublead.server.reports.activesubscriptions;

import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.reports.addons.SubscriptionAddonsReportRequestDTO;
import com.dorviren.clublead.util.jdbc.ISQLQuery;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.FederatedIntegerKeyColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.ScopeColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.reports.v2.columns.TypeColumn;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

/**
 * Data supplier for the subscription add-ons report.
 */
public class SubscriptionAddonsReportDataSupplier extends SQLReportDataSupplier {
    /**
     * Separate copy of the products table for the main subscription's product, so it can sit in
     * the same query as the add-on's PRODUCTS row without their columns clashing.
     */
    private static final Products SUBSCRIPTION_PRODUCT = ClubLeadDataModel.PRODUCTS.copyForJoin(1);
    /**
     * Copy of the products table holding the add-on's product in the subscription's own center,
     * matched by global id; invoice lines may point at this row or at the add-on-center row.
     */
    private static final Products PRODUCT_IN_HOME_CENTER = ClubLeadDataModel.PRODUCTS.copyForJoin(2);

    /**
     * Two copies of the state change log let one query join it twice: once on the subscription for
     * its state, once on the owner person for the person type, each with its own conditions.
     */
    private static final StateChangeLog SUBSCRIPTION_STATE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(1);
    private static final StateChangeLog PERSON_TYPE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(2);

    /**
     * Filled for every row with the report-scope group containing the subscription's center; it
     * only groups rows when the report scope is grouped.
     */
    private final ScopeColumn cScope = new ScopeColumn();

    /**
     * Set to 1 for every row, so its total is the number of add-on rows in a group.
     */
    private final IntegerSumDataColumn cNumber = new IntegerSumDataColumn("Number");
    private final StringColumn cSubscriptionOwner = new StringColumn("SubscriptionOwner");
    /**
     * Name of the center the add-on itself belongs to; filled only when grouping by add-on.
     */
    private final StringColumn cAddonCenter = new StringColumn("AddonCenter");
    private final FederatedIntegerKeyColumn cSubscriptionOwnerKey = new FederatedIntegerKeyColumn(
        "SubscriptionOwnerKey",
        LoginNameType.PERSON);
    /**
     * Filled only when grouping by person type, from the owner's person type log entry; null when
     * no entry matched.
     */
    private final TypeColumn<PersonType> cSubscriptionOwnerType = new TypeColumn<PersonType>("SubscriptionOwnerType");

    // Group by product group
    private final StringColumn cProductGroup = new StringColumn("PrimaryProductGroup");

    // Group by add-on
    private final StringColumn cAddon = new StringColumn("Addon");
    /**
     * Start and end dates are filled only when grouping by add-on; the end date stays unset for
     * open-ended add-ons.
     */
    private final DateColumn cAddonStartDate = new DateColumn("AddonStartDate");
    private final DateColumn cAddonEndDate = new DateColumn("AddonEndDate");
    /**
     * Monthly form of the add-on's individual price; null when the add-on has none.
     */
    private final BigDecimalSumDataColumn cAddonIndividualPrice = new BigDecimalSumDataColumn("AddonIndividualPrice");
    /**
     * Monthly form of the invoiced amount for the covering period part; left unset when no
     * matching invoice line was found.
     */
    private final BigDecimalSumDataColumn cAddonInvoicedPrice = new BigDecimalSumDataColumn("AddonInvoicedPrice");
    /**
     * Monthly form of the list price of the add-on product in the add-on's center.
     */
    private final BigDecimalSumDataColumn cAddonProductPrice = new BigDecimalSumDataColumn("AddonProductPrice");

    /**
     * The main subscription's product name and key, filled only when grouping by add-on.
     */
    private final StringColumn cMainSubscription = new StringColumn("MainSubscription");
    private final FederatedIntegerKeyColumn cMainSubscriptionKey = new FederatedIntegerKeyColumn(
        "MainSubscriptionKey",
        LoginNameType.SUBSCRIPTION);
    private final StringColumn cMainProductGroup = new StringColumn("MainProductGroup");
    /**
     * Normal price comes from the subscription's product; member price comes from the
     * subscription's own price; both are converted by the subscription type's period.
     */
    private final BigDecimalSumDataColumn cMainNormalPrice = new BigDecimalSumDataColumn("MainNormalPrice");
    private final BigDecimalSumDataColumn cMainMemberPrice = new BigDecimalSumDataColumn("MainMemberPrice");
    private final DateColumn cMainStartDate = new DateColumn("MainStartDate");
    private final TypeColumn<SubscriptionTypeType> cPaymentType = new TypeColumn<SubscriptionTypeType>("PaymentType");
    private final TypeColumn<SubscriptionState> cSubscriptionState = new TypeColumn<SubscriptionState>(
        "SubscriptionState");

    private final FederatedIntegerKeyColumn cEmployee = new FederatedIntegerKeyColumn(
        "Employee",
        LoginNameType.EMPLOYEE);
    /**
     * External name of the interface the add-on was sold through, or "Undefined" when none is
     * stored.
     */
    private final StringColumn cSalesInterface = new StringColumn("SalesInterface");

    private final DateColumn cAddonCreationDate = new DateColumn("AddonCreationDate");
    /**
     * Localized yes or no text built from the add-on's cancelled flag.
     */
    private final StringColumn cCancelled = new StringColumn("Cancelled");

    /**
     * Binding end dates are filled for every row, regardless of the grouping flags.
     */
    private final DateColumn cAddonBindingEndDate = new DateColumn("AddonBindingEndDate");
    private final DateColumn cSubscriptionBindingEndDate = new DateColumn("SubscriptionBindingEndDate");

    /**
     * The only per-instance input; every method reads its flags, dates and scope, so one supplier
     * serves exactly one request.
     */
    private final SubscriptionAddonsReportRequestDTO requestDTO;

    /**
     * Creates subscription add-ons data supplier
     * 
     * @param requestDTO
     */
    public SubscriptionAddonsReportDataSupplier(SubscriptionAddonsReportRequestDTO requestDTO) {
        this.requestDTO = requestDTO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Scope getScope() {
        // getQuery and processRow read the same report scope, so the centers filtered and the
        // groups assigned agree.
        return requestDTO.getReportScope().getScope();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IReportColumn> getAllColumns() {
        // Lists every column whatever the request; processRow leaves many of them unset unless
        // grouping by add-on.
        return Arrays.asList(cScope, cNumber, cSubscriptionOwner, cSubscriptionOwnerKey, cSubscriptionOwnerType, cAddon,
            cAddonCenter, cProductGroup, cAddonStartDate, cAddonEndDate, cAddonIndividualPrice, cAddonInvoicedPrice,
            cAddonProductPrice, cMainSubscription, cMainSubscriptionKey, cMainProductGroup, cMainNormalPrice,
            cMainMemberPrice, cMainStartDate, cPaymentType, cSubscriptionState, cEmployee, cSalesInterface,
            cAddonCreationDate, cCancelled, cAddonBindingEndDate, cSubscriptionBindingEndDate);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IReportColumn> getActiveGroupColumns() {
        // The order of additions is the grouping order: scope, person type, product group, add-on
        // product, then owner, add-on and start date. For example, a grouped scope with person
        // type and product group requested gives [cScope, cSubscriptionOwnerType, cProductGroup].
        List<IReportColumn> groupColumns = new ArrayList<IReportColumn>();
        if (requestDTO.getReportScope().isGrouped()) {
            groupColumns.add(cScope);
        }
        if (requestDTO.isGroupByPersonType()) {
            groupColumns.add(cSubscriptionOwnerType);
        }
        if (requestDTO.isGroupByProductGroup()) {
            groupColumns.add(cProductGroup);
        }
        if (requestDTO.isGroupByAddonProduct()) {
            groupColumns.add(cAddon);
        }
        // Grouping by owner key, add-on and start date makes each group one add-on, which is what
        // the detail columns filled in processRow describe.
        if (requestDTO.isGroupByAddon()) {
            groupColumns.add(cSubscriptionOwnerKey);
            groupColumns.add(cAddon);
            groupColumns.add(cAddonStartDate);
        }
        return groupColumns;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IReportColumn> getSortColumns() {
        // Sorting reuses the grouping list, so rows come out ordered by the group keys in the same
        // order.
        return getActiveGroupColumns();
    }

    @Override
    protected ISQLQuery getQuery() {
        // Timestamps are compared against the start of the day after the report date, which
        // includes everything up to the end of that date: with report date D, an event at 23:59 on
        // D is before the start of D+1 and counts.
        SimpleDate cutDate = requestDTO.getDate().getNextDay();

        SQLQuery query = new SQLQuery();
        query.join(ClubLeadDataModel.SUBSCRIPTION_ADDON.JOIN.SUBSCRIPTION);
        // The scope filter applies to the subscription's center, not the add-on's center.
        query.whereIn(ClubLeadDataModel.SUBSCRIPTIONS.CENTER, requestDTO.getReportScope().getScope()
            .getAllChildCenters());

        // With future included, any add-on created by the end of the report date counts even if it
        // starts later; otherwise only add-ons started on or before that date count.
        if (requestDTO.shouldIncludeFuture()) {
            query.where(Expressions.less(Projections.column(ClubLeadDataModel.SUBSCRIPTION_ADDON.CREATION_TIME),
                Functions.getStartOfDay(cutDate, ClubLeadDataModel.SUBSCRIPTION_ADDON.CENTER_ID)));
        } else {
            query.where(ClubLeadDataModel.SUBSCRIPTION_ADDON.START_DATE, SQLOperator.LESS_EQUAL, requestDTO.getDate());
        }
        // An add-on ending exactly on the report date is still included, as is one with no end
        // date.
        query.where(Expressions.or(Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTION_ADDON.END_DATE,
            requestDTO.getDate()), Expressions.isNull(ClubLeadDataModel.SUBSCRIPTION_ADDON.END_DATE)));

        // Cancelled add-ons are dropped unless requested; the ones kept are shown as yes or no in
        // the cancelled column.
        if (!requestDTO.isIncludeCancelled()) {
            query.where(ClubLeadDataModel.SUBSCRIPTION_ADDON.CANCELLED, false);
        }

        query.join(ClubLeadDataModel.SUBSCRIPTION_ADDON.JOIN.ADDON_PRODUCT);
        query.join(ClubLeadDataModel.ADD_ON_PRODUCT.JOIN.PRODUCT_DEFINITION);
        // PRODUCTS becomes the add-on's product in the add-on's own center, matched by the master
        // product's global id; the name, global id, price and primary group read in processRow
        // come from this row.
        SQLJoinFragment addonToProductJoin = new SQLJoinFragment(ClubLeadDataModel.PRODUCTS, SQLJoinType.INNER);
        addonToProductJoin.where(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.SUBSCRIPTION_ADDON.CENTER_ID);
        addonToProductJoin.where(ClubLeadDataModel.PRODUCTS.GLOBALID, ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
        query.join(addonToProductJoin);

        // Being an inner join, this drops any add-on whose master product has no product row in
        // the subscription's center.
        SQLJoinFragment productHomeCenterJoin = new SQLJoinFragment(PRODUCT_IN_HOME_CENTER, SQLJoinType.INNER);
        productHomeCenterJoin.where(PRODUCT_IN_HOME_CENTER.CENTER, ClubLeadDataModel.SUBSCRIPTIONS.CENTER);
        productHomeCenterJoin.where(PRODUCT_IN_HOME_CENTER.GLOBALID, ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID);
        query.join(productHomeCenterJoin);

        // Filter by one or more person types
        SQLJoinFragment personTypeLogJoin = query.skipLeftJoin(
            ClubLeadDataModel.SUBSCRIPTIONS.JOIN.PERSON,
            PERSON_TYPE_LOG.JOIN.PERSON);
        // The entry type and time conditions sit on the join itself, so they pick which log entry
        // joins without removing the row.
        personTypeLogJoin.where(PERSON_TYPE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG);
        // The person type list is applied in the main query's where clause rather than in the join
        // condition, so it restricts result rows.
        if (requestDTO.getPersonTypes() != null) {
            query.whereInTypes(PERSON_TYPE_LOG.STATEID, requestDTO.getPersonTypes());
        }
        // Together these keep the log entry in force at the end of the report date: booked before
        // the start of the next day and ending at or after it, or still open.
        personTypeLogJoin.where(Expressions.less(Projections.column(PERSON_TYPE_LOG.BOOK_START_TIME),
            Functions.getStartOfDay(cutDate, PERSON_TYPE_LOG.CENTER)));
        personTypeLogJoin.where(Expressions.or(
            Expressions.isNull(PERSON_TYPE_LOG.BOOK_END_TIME),
            Expressions.greaterOrEqual(Projections.column(PERSON_TYPE_LOG.BOOK_END_TIME),
                Functions.getStartOfDay(cutDate, PERSON_TYPE_LOG.CENTER))));

        // Filter by subscription states
        query.joinInverse(SUBSCRIPTION_STATE_LOG.JOIN.SUBSCRIPTION);
        // The state log is inner joined, so each subscription must have a state entry in force at
        // the end of the report date.
        query.where(SUBSCRIPTION_STATE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG);
        query.where(Expressions.less(Projections.column(SUBSCRIPTION_STATE_LOG.BOOK_START_TIME),
            Functions.getStartOfDay(cutDate, SUBSCRIPTION_STATE_LOG.CENTER)));
        query.where(Expressions.or(
            Expressions.isNull(SUBSCRIPTION_STATE_LOG.BOOK_END_TIME),
            Expressions.greaterOrEqual(Projections.column(SUBSCRIPTION_STATE_LOG.BOOK_END_TIME),
                Functions.getStartOfDay(cutDate, SUBSCRIPTION_STATE_LOG.CENTER))));
        // Besides the book times, ENTRY_START_TIME must also be before the start of the day after
        // the report date.
        query.where(Expressions.less(Projections.column(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME),
            Functions.getStartOfDay(cutDate, SUBSCRIPTION_STATE_LOG.CENTER)));

        // Restrict selected product groups
        if (requestDTO.getProductGroupKeys() != null) {
            // Each requested group is expanded to its child keys through the cache; the set
            // removes keys shared by overlapping groups.
            Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
            for (Integer requestedProductGroupKey : requestDTO.getProductGroupKeys()) {
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(
                    requestedProductGroupKey));
            }

            // The subquery compares the link table with the outer PRODUCTS row, so EXISTS holds
            // when the add-on's product is linked to an allowed group.
            SQLQuery subQuery = new SQLQuery();
            subQuery.where(ClubLeadDataModel.PRODUCTS.CENTER,
                ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(ClubLeadDataModel.PRODUCTS.ID, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            // When the expansion yields no keys, no group restriction is added, so any product
            // with at least one group link passes.
            if (!allowedProductGroupKeys.isEmpty())
                subQuery.whereIn(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID,
                    allowedProductGroupKeys);
            subQuery.select(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
            query.where(Expressions.exists(subQuery));
        }

        query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        // SUBSCRIPTION_PRODUCT is matched on the subscription type's center and id; the main
        // subscription's name, normal price and primary group come from it.
        query.join(new ClubLeadJoin(null, SUBSCRIPTION_PRODUCT, ClubLeadDataModel.SUBSCRIPTIONTYPES.CENTER,
            ClubLeadDataModel.SUBSCRIPTIONTYPES.ID));
        // Optional restriction to one add-on product, by the master product's global id.
        if (requestDTO.getAddonProductGlobalId() != null)
            query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.GLOBALID, requestDTO.getAddonProductGlobalId());

        // Join with invoiced prices
        SQLJoinFragment periodPartJoin = query
            .leftJoinInverse(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
        // Picks period parts covering the report date and entered before the end of it, excluding
        // state 2; as a left join, subscriptions without such a part still give a row.
        periodPartJoin.where(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.FROM_DATE, SQLOperator.LESS_EQUAL,
            requestDTO.getDate());
        periodPartJoin.where(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.TO_DATE, SQLOperator.GREATER_EQUAL,
            requestDTO.getDate());
        periodPartJoin.where(Expressions.less(
            Projections.column(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.ENTRY_TIME),
            Functions.getStartOfDay(cutDate, ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.CENTER)));
        // Skip subscription period parts in state 2
        periodPartJoin.whereNot(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.SPP_STATE, 2);

        // Link rows and invoice lines are left joined; an invoice line joins only if its product
        // is the add-on product in either the add-on's center or the subscription's center.
        query.leftJoinInverse(ClubLeadDataModel.SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS);
        SQLJoinFragment invoiceLinesJoin = new SQLJoinFragment(
            ClubLeadDataModel.SPP_INVOICELINES_LINK.JOIN.INVOICELINES,
            SQLJoinType.LEFT);
        // Both product rows are accepted because the invoice line may reference the add-on product
        // in either of the two centers.
        invoiceLinesJoin.where(Expressions.or(
            Expressions.and(
                Expressions.equal(ClubLeadDataModel.INVOICELINES.PRODUCTCENTER, ClubLeadDataModel.PRODUCTS.CENTER),
                Expressions.equal(ClubLeadDataModel.INVOICELINES.PRODUCTID, ClubLeadDataModel.PRODUCTS.ID)),
            Expressions.and(
                Expressions.equal(ClubLeadDataModel.INVOICELINES.PRODUCTCENTER, PRODUCT_IN_HOME_CENTER.CENTER),
                Expressions.equal(ClubLeadDataModel.INVOICELINES.PRODUCTID, PRODUCT_IN_HOME_CENTER.ID))));
        query.join(invoiceLinesJoin);
        // Keeps rows with no covering period part, or with one that reached a matching invoice
        // line; a period part whose joined lines are all for other products removes the row.
        query.where(Expressions.or(
            Expressions.isLeftJoinColumnNull(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.ID),
            Expressions.isLeftJoinColumnNotNull(ClubLeadDataModel.INVOICELINES.ID)));

        // Every column read in processRow must be selected here; a new read there needs a matching
        // select.
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.CENTER_ID);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.START_DATE);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.END_DATE);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.SUBSCRIPTION_CENTER);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.SUBSCRIPTION_ID);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.EMPLOYEE_CREATOR_CENTER);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.EMPLOYEE_CREATOR_ID);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.SALES_INTERFACE);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.CREATION_TIME);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.CANCELLED);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.INDIVIDUAL_PRICE_PER_UNIT);
        query.select(ClubLeadDataModel.SUBSCRIPTION_ADDON.BINDING_END_DATE);

        // The price period count and unit drive the monthly conversion of both add-on prices.
        query.select(ClubLeadDataModel.ADD_ON_PRODUCT.PRICE_PERIOD_COUNT);
        query.select(ClubLeadDataModel.ADD_ON_PRODUCT.PRICE_PERIOD_UNIT);

        query.select(ClubLeadDataModel.SUBSCRIPTIONS.CENTER);
        query.select(ClubLeadDataModel.SUBSCRIPTIONS.START_DATE);
        query.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER);
        query.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
        query.select(ClubLeadDataModel.SUBSCRIPTIONS.BINDING_END_DATE);

        // The person type state id may be null, since that log is only left joined.
        query.select(PERSON_TYPE_LOG.STATEID);
        query.select(SUBSCRIPTION_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
        query.select(SUBSCRIPTION_PRODUCT.PRICE);
        query.select(SUBSCRIPTION_PRODUCT.NAME);
        query.select(ClubLeadDataModel.SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
        query.select(ClubLeadDataModel.PRODUCTS.NAME);
        query.select(ClubLeadDataModel.PRODUCTS.GLOBALID);
        query.select(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        query.select(ClubLeadDataModel.PRODUCTS.PRICE);
        query.select(SUBSCRIPTION_STATE_LOG.STATEID);
        query.select(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE);
        query.select(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODCOUNT);
        query.select(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODUNIT);
        // Invoice total and period part dates are null when no period part or matching invoice
        // line joined.
        query.select(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT);
        query.select(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.FROM_DATE);
        query.select(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.TO_DATE);

        return query;
    }

    @Override
    protected void processRow(IReportRowProcessor processor, SQLQueryRow row) {
        RowValueMap map = new RowValueMap();
        // The subscription's center decides the scope group, the center used for product group
        // names and the center passed when building the creation date.
        int centerId = row.get(ClubLeadDataModel.SUBSCRIPTIONS.CENTER);
        // True only when the report scope is a single center; it decides how add-ons are labelled.
        boolean isCenter = requestDTO.getReportScope().getScope().getScopeType() == ScopeType.CENTER;

        FederatedIntegerKey subscriptionKey = row.getFederatedIntegerKey(
            ClubLeadDataModel.SUBSCRIPTION_ADDON.SUBSCRIPTION_CENTER,
            ClubLeadDataModel.SUBSCRIPTION_ADDON.SUBSCRIPTION_ID);

        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        // findGroup maps the center to its report group, the value the scope column groups on.
        Scope scope = requestDTO.getReportScope().findGroup(center);
        map.add(cScope, scope);

        if (requestDTO.isGroupByPersonType()) {
            // Null when no person type log entry joined for the owner.
            Integer personTypeKey = row.get(PERSON_TYPE_LOG.STATEID);
            map.add(cSubscriptionOwnerType, personTypeKey == null ? null : PersonType.get(personTypeKey));
        }

        // The primary group of the add-on's product, not of the subscription's product; its name
        // is looked up per center, with "Undefined" when no group is set.
        Integer productGroupKey = row.get(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        if (requestDTO.isGroupByProductGroup() || requestDTO.isGroupByAddonProduct() || requestDTO.isGroupByAddon()) {
            map.add(cProductGroup, productGroupKey == null ? "Undefined" : ProductGroupCache.getInstance()
                .get(productGroupKey, center).getName());
        }

        if (requestDTO.isGroupByAddonProduct() || requestDTO.isGroupByAddon()) {
            // A single-center report labels add-ons by product name; wider scopes use the global
            // id, so per-center product rows of one master product fall into one group.
            map.add(
                cAddon,
                isCenter ? row.get(ClubLeadDataModel.PRODUCTS.NAME) : row
                    .get(ClubLeadDataModel.PRODUCTS.GLOBALID));
        }

        // Convert prices to monthly prices based on the price period units.
        int periodCount = (int) row.get(ClubLeadDataModel.ADD_ON_PRODUCT.PRICE_PERIOD_COUNT);
        // getMultiplier accepts only day, week, month and year; any other unit throws EJBException
        // and stops the row.
        TimeUnit periodUnit = TimeUnit.get((int) row.get(ClubLeadDataModel.ADD_ON_PRODUCT.PRICE_PERIOD_UNIT));

        BigDecimal addonProductPrice = row.get(ClubLeadDataModel.PRODUCTS.PRICE);
        // Monthly price = price * multiplier(unit) / periodCount. The quotient keeps the product's
        // scale, and only setScale cuts it to two decimals. Example: 100.00 per 2 weeks gives
        // 100.00 * 4.3333 / 2 = 216.665000, which becomes 216.67. A periodCount of 0 throws
        // ArithmeticException.
        addonProductPrice = addonProductPrice.multiply(getMultiplier(periodUnit)).divide(new BigDecimal(periodCount),
            BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
        map.add(cAddonProductPrice, addonProductPrice);

        BigDecimal addonIndividualPrice = row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.INDIVIDUAL_PRICE_PER_UNIT);
        // The individual price is converted with the same add-on period as the list price and
        // stays null when not set.
        if (addonIndividualPrice != null) {
            addonIndividualPrice = addonIndividualPrice.multiply(getMultiplier(periodUnit)).divide(
                new BigDecimal(periodCount), BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        map.add(cAddonIndividualPrice, addonIndividualPrice);

        // The price may be null if the add-on is not invoiced. 
        if (row.get(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT) != null) {
            // Period part dates are inclusive, so the interval end is moved one day later to make
            // it exclusive.
            SimpleDate fromDate = row.get(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.FROM_DATE);
            SimpleDate toDate = row.get(ClubLeadDataModel.SUBSCRIPTIONPERIODPARTS.TO_DATE);

            SimpleDateInterval period = new SimpleDateInterval(fromDate, toDate.add(new TimeSpan(1, TimeUnit.DAY)));
            // The month count from getUnits is used only if the check below confirms the part
            // spans exactly that many months.
            int month = period.getUnits(TimeUnit.MONTH);
            BigDecimal addonInvoicedPrice = row.get(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT);
            // Exact months give a per-month amount: a three-month part invoiced 300.00 gives
            // 300.00 * 1.0000 / 3 = 100.000000, rounded to 100.00.
            if (month != 0 && fromDate.add(new TimeSpan(month, TimeUnit.MONTH)).equals(
                toDate.add(new TimeSpan(1, TimeUnit.DAY)))) {
                addonInvoicedPrice = addonInvoicedPrice.multiply(getMultiplier(TimeUnit.MONTH)).divide(
                    new BigDecimal(month), BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                // Other lengths go through a daily amount times 30: a 15-day part invoiced 50.00
                // gives 50.00 * 30.0000 / 15 = 100.000000, rounded to 100.00. A zero-day period
                // would make this divide throw ArithmeticException.
                addonInvoicedPrice = addonInvoicedPrice.multiply(getMultiplier(TimeUnit.DAY)).divide(
                    new BigDecimal(period.getDays()), BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
            }

            // Only invoiced rows set this column; otherwise it stays unset.
            map.add(cAddonInvoicedPrice, addonInvoicedPrice);
        }

        // The subscription type's own period is used for both main prices, separate from the
        // add-on's price period.
        int subPeriodCount = (int) row.get(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODCOUNT);
        TimeUnit subPeriodUnit = TimeUnit.get((int) row.get(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODUNIT));

        BigDecimal subscriptionPrice = row.get(ClubLeadDataModel.SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
        // No setScale follows here, so the member price keeps the scale of price times multiplier:
        // 450.00 per month gives 450.000000.
        subscriptionPrice = subscriptionPrice.multiply(getMultiplier(subPeriodUnit)).divide(
            new BigDecimal(subPeriodCount), BigDecimal.ROUND_HALF_UP);

        BigDecimal subscriptionProductPrice = row.get(SUBSCRIPTION_PRODUCT.PRICE);
        // The normal price is rounded to two decimals: 1200.00 per year gives 1200.00 * 0.0833 / 1
        // = 99.960000, which becomes 99.96.
        subscriptionProductPrice = subscriptionProductPrice.multiply(getMultiplier(subPeriodUnit)).divide(
            new BigDecimal(subPeriodCount), BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);

        map.add(cMainMemberPrice, subscriptionPrice);
        map.add(cMainNormalPrice, subscriptionProductPrice);

        // Detail columns are filled only when grouping by add-on, where each group is a single
        // add-on.
        if (requestDTO.isGroupByAddon()) {
            // Add-on details
            int addonCenter = row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.CENTER_ID);
            // The add-on's own center may differ from the subscription's center used for the
            // scope.
            map.add(cAddonCenter, ScopeProvider.getGlobal().getCenter(addonCenter).getName());
            FederatedIntegerKey ownerKey = row.getFederatedIntegerKey(
                ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER,
                ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
            map.add(cSubscriptionOwner, PersonFullNameCache.getInstance().getFullName(ownerKey));
            map.add(cSubscriptionOwnerKey, ownerKey);
            SimpleDate startDate = row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.START_DATE);
            SimpleDate endDate = row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.END_DATE);
            // The creation date is built from the creation timestamp together with the
            // subscription's center id.
            SimpleDate creationDate = new SimpleDate(row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.CREATION_TIME),
                centerId);
            map.add(cAddonStartDate, startDate);
            // The end date is added only for add-ons that have one.
            if (endDate != null)
                map.add(cAddonEndDate, endDate);
            map.add(cAddonCreationDate, creationDate);

            Boolean cancelled = row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.CANCELLED);
            // The yes and no texts come from the general resource bundle, so the column is
            // localized.
            String isCancelled = cancelled ? CommonBundleHandleFactory.getGeneral().getText("_eClub_BOOL_YES") 
                    : CommonBundleHandleFactory.getGeneral().getText("_eClub_BOOL_NO");
                    
            map.add(cCancelled, isCancelled);

            // Main subscription details
            String subscription = row.get(SUBSCRIPTION_PRODUCT.NAME);
            map.add(cMainSubscription, subscription);
            map.add(cMainSubscriptionKey, subscriptionKey);
            // The main product group comes from the subscription's product, with "Undefined" when
            // it has no primary group.
            Integer mainProductGroupKey = row.get(SUBSCRIPTION_PRODUCT.PRIMARY_PRODUCT_GROUP_ID);
            map.add(cMainProductGroup, mainProductGroupKey == null ? "Undefined" : ProductGroupCache.getInstance()
                .get(mainProductGroupKey, center).getName());
            map.add(cMainStartDate, row.get(ClubLeadDataModel.SUBSCRIPTIONS.START_DATE));
            // Payment type comes from the subscription type row, subscription state from the state
            // log entry in force.
            SubscriptionTypeType paymentType = SubscriptionTypeType.get((int) row
                .get(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE));
            map.add(cPaymentType, paymentType);
            Integer subscriptionStateKey = row.get(SUBSCRIPTION_STATE_LOG.STATEID);
            map.add(cSubscriptionState, subscriptionStateKey == null ? null : SubscriptionState
                .get(subscriptionStateKey));

            // Creator info
            FederatedIntegerKey employeeKey = row.getFederatedIntegerKey(
                ClubLeadDataModel.SUBSCRIPTION_ADDON.EMPLOYEE_CREATOR_CENTER,
                ClubLeadDataModel.SUBSCRIPTION_ADDON.EMPLOYEE_CREATOR_ID);
            map.add(cEmployee, employeeKey);
            Integer salesInterfaceId = row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.SALES_INTERFACE);
            // "Undefined" is used when the add-on has no sales interface id.
            String salesInterface = salesInterfaceId == null ? "Undefined" : UserInterfaceType.get(salesInterfaceId)
                .getExternalName();
            map.add(cSalesInterface, salesInterface);
        }

        // Each result row counts once, whatever the grouping.
        map.add(cNumber, 1);
        map.add(cAddonBindingEndDate, row.get(ClubLeadDataModel.SUBSCRIPTION_ADDON.BINDING_END_DATE));
        map.add(cSubscriptionBindingEndDate, row.get(ClubLeadDataModel.SUBSCRIPTIONS.BINDING_END_DATE));

        // One call per result row hands the finished map to the processor.
        processor.processRow(map);
    }

    /**
     * Gets the price multiplier to calculate the price per month based on the different subscription price period
     * units.
     * 
     * @param periodUnit
     *            The period unit
     * @return The multiplier
     */
    private BigDecimal getMultiplier(TimeUnit periodUnit) {
        // All factors have four decimals: day 30.0000, week 4.3333, month 1.0000, year one
        // twelfth. Any other unit, including null, throws EJBException.
        if (periodUnit == TimeUnit.DAY)
            return new BigDecimal("30.0000");
        if (periodUnit == TimeUnit.WEEK)
            return new BigDecimal("4.3333");
        if (periodUnit == TimeUnit.MONTH)
            return new BigDecimal("1.0000");
        // The division keeps the dividend's scale of four, giving 0.0833, so a yearly 1200.00
        // converts to 99.96 rather than 100.00.
        if (periodUnit == TimeUnit.YEAR)
            return new BigDecimal("1.0000").divide(new BigDecimal("12.0000"), BigDecimal.ROUND_HALF_UP);
        throw new EJBException("Unsupported period unit " + periodUnit);
    }
}

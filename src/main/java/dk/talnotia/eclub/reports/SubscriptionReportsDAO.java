/*
 * Builds three table reports over subscription data and returns each as a TableDataRTO from
 * ReportTableBuilder. The sales report and the extensions report each assemble an SQLQuery from
 * joins, request filters and a scope constraint. Each then gives the query to the builder with an
 * anonymous IReportBaseBuilder, whose getGroups returns a row's group path, or null to drop the
 * row, and whose getData returns its value columns. In the sales report, a set of subscription
 * keys is shared by those callbacks and shouldReprocess: once shouldReprocess has recorded a
 * subscription, its rows count as the cancellation or termination rather than the sale. The prices
 * report reads the master product register row by row, keeps for each global ID the narrowest
 * scope that covers the report scope, loads that product's prices on the requested date, and
 * passes the sorted lines to the builder.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.subscription.SubscriptionGroupingType.SUBSCRIPTIONS_BY_PRODUCT;
import static dk.talnotia.eclub.subscription.SubscriptionGroupingType.SUBSCRIPTIONS_BY_PRODUCT_GROUP;
import static dk.talnotia.eclub.subscription.SubscriptionGroupingType.SUBSCRIPTIONS_BY_SUBSCRIPTION;
import static dk.talnotia.eclub.subscription.SubscriptionGroupingType.SUBSCRIPTIONS_BY_SUBSCRIPTION_TYPE;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.and;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.exists;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.less;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.lessOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeComparator;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.DateColumn;
import dk.talnotia.eclub.datamodel.tables.PersonExtAttrs;
import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.datamodel.tables.Relatives;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterDAO;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.reports.dtos.SubscriptionExtensionType;
import dk.talnotia.eclub.reports.dtos.SubscriptionExtensionsReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionPricesReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportSalesType;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartState;
import dk.talnotia.eclub.subscription.SubscriptionSalesType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.OpenIntervalList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.BlobDAO;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Disjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Table and column constants such as SUBSCRIPTION_SALES, PRODUCTS and RELATIVES are used
 * unqualified and are not imported, so they reach this class through ClubLeadDataModel.
 */
public class SubscriptionReportsDAO implements ClubLeadDataModel {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionReportsDAO.class);
    
    /* Sales, changes, extensions, regrets, cancellations and terminations of subscriptions in the period,
     * based on either the sales date or the start date of the sale.
     */
    public TableDataRTO getSubscriptionSalesReport(final SubscriptionSalesReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {

        // The query gets its inner joins, then the company left joins, then the date and request
        // filters, then the select list, and is finally handed to ReportTableBuilder together with
        // the row callbacks.
        SQLQuery query = new SQLQuery();
        // Final because the anonymous builder reads it. It supplies the inclusive date range used
        // by the filters and also the grouping that ReportUtil.getDateString turns into the Date
        // group level.
        final GroupedSimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval();

        // These are join calls rather than leftJoin, so a sale needs its subscription centre,
        // subscription, product and subscription type rows. getData relies on this when it reads
        // SUBSCRIPTIONS.SUB_STATE and SUBSCRIPTIONTYPES.PERIODCOUNT, which it unboxes.
        query.join(SUBSCRIPTION_SALES.JOIN.SUBSCRIPTION_CENTER);
        query.join(SUBSCRIPTION_SALES.JOIN.SUBSCRIPTION);
        query.join(SUBSCRIPTION_SALES.JOIN.PRODUCT);
        query.join(SUBSCRIPTION_SALES.JOIN.SUBSCRIPTIONTYPES);

        // Left join, so sales without a company still appear. getData reads the PERSONS columns
        // selected below as the company key and company name.
        query.leftJoin(SUBSCRIPTION_SALES.JOIN.PERSONS_COMPANY);

        // Links the sale owner to RELATIVES rows. The conditions are put on the returned fragment,
        // not on the query, so they only narrow which relation rows attach. A sale with no
        // matching relation is still returned, with null agreement columns.
        SQLJoinFragment personJoin = query.skipLeftJoin(SUBSCRIPTION_SALES.JOIN.PERSONS_OWNER, RELATIVES.JOIN.PERSONS);
        personJoin.where(RELATIVES.RTYPE, RelationTarget.COMPANYAGREEMENT.getId());
        personJoin.where(RELATIVES.STATUS, RelationStatus.ACTIVE.getId());
        // Keeps relations that have no expiry or that expire on or after the first day of the
        // period. With a period starting 1 March, a relation that expired 28 February does not
        // attach.
        personJoin.where(or(isNull(RELATIVES.EXPIREDATE), greaterOrEqual(RELATIVES.EXPIREDATE, dateInterval.getDateInterval().getFromDate())));

        // Reaches the COMPANYAGREEMENTS row named by the relation. If several relations match, the
        // sale comes back once per match. getData only shows an agreement whose centre and ID
        // equal those of the sale's company.
        query.leftJoin(RELATIVES.JOIN.RELATIVE_COMPANY_AGREEMENT);

        // Shared by every callback for the whole build. shouldReprocess adds a subscription's key.
        // From then on, getGroups and getData treat any row of that subscription as its
        // cancellation or termination pass.
        final Set<FederatedIntegerKey> subscriptionKeys = new HashSet<FederatedIntegerKey>();

        // The request decides whether a sale is placed in time by its start date or by its sales
        // date. The same column drives the filter below and getSalesStartDate, so the two agree.
        final DateColumn salesStartColumn = requestDTO.getStartDateBased() ? SUBSCRIPTION_SALES.START_DATE : SUBSCRIPTION_SALES.SALES_DATE;
        // A sale is fetched when any one of its sales or start date, cancellation date or
        // termination date lies in the period, both ends inclusive. With a period of 1 to 31
        // January, a December sale cancelled on 15 January is fetched, and getData reports it only
        // as a negative cancellation.
        Expression salesDateExp = and(
                greaterOrEqual(salesStartColumn, dateInterval.getDateInterval().getFromDate()),
                lessOrEqual(salesStartColumn, dateInterval.getDateInterval().getToDate()));
        Expression cancellationDateExp = and(
                greaterOrEqual(SUBSCRIPTION_SALES.CANCELLATION_DATE, dateInterval.getDateInterval().getFromDate()),
                lessOrEqual(SUBSCRIPTION_SALES.CANCELLATION_DATE, dateInterval.getDateInterval().getToDate()));
        Expression terminationDateExp = and(
                greaterOrEqual(SUBSCRIPTION_SALES.TERMINATION_DATE, dateInterval.getDateInterval().getFromDate()),
                lessOrEqual(SUBSCRIPTION_SALES.TERMINATION_DATE, dateInterval.getDateInterval().getToDate()));

        // A null date fails both comparisons, so each part of the disjunction only matches rows
        // that actually carry that date.
        Disjunction dateExp = or();
        dateExp.add(salesDateExp);
        dateExp.add(cancellationDateExp);
        dateExp.add(terminationDateExp);
        query.where(dateExp);
        
        // Restricts by the centre that owns the subscription, not by the centre of the employee or
        // of the owner.
        ScopeFilter scopeFilter = new ScopeFilter(requestDTO.getReportScope().getScope());
        scopeFilter.insertConstraint(query, SUBSCRIPTION_SALES.SUBSCRIPTION_CENTER);

        // A null or empty list means every person type is included.
        List<PersonType> personTypes = requestDTO.getPersonTypes();
        if (personTypes != null && !personTypes.isEmpty()) {
        	query.whereIn(SUBSCRIPTION_SALES.OWNER_TYPE, BaseType.typesToIDs(personTypes));
        }
        
        // Both parts of the employee key must match. Without a key, every employee's sales are
        // included.
        FederatedIntegerKey salesEmployeeKey = requestDTO.getSalesEmployeeKey();
        if (salesEmployeeKey != null) {
        	query.where(SUBSCRIPTION_SALES.EMPLOYEE_CENTER, salesEmployeeKey.cmpCenter);
        	query.where(SUBSCRIPTION_SALES.EMPLOYEE_ID, salesEmployeeKey.cmpId);
        }
       
        // Each requested group is widened with the keys the children cache returns for it. A sale
        // is kept when its product is linked to any of those groups. The EXISTS subquery is
        // correlated on product centre and ID, so a product linked to several allowed groups still
        // yields one row.
        Set<Integer> productGroupKeys = requestDTO.getProductGroupKeys();
        if (productGroupKeys != null && !productGroupKeys.isEmpty()) {
        	Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
            for (Integer requestedProductGroupKey : productGroupKeys) {
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
            }
            
            SQLQuery subQuery = new SQLQuery();
            subQuery.where(PRODUCTS.CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(PRODUCTS.ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            subQuery.whereIn(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
            subQuery.select(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
            
            query.where(exists(subQuery));
        }
        
        // The callbacks read values by column object, so any column used in getGroups or getData
        // has to be selected here.
        query.select(SUBSCRIPTION_SALES.ID);
        query.select(SUBSCRIPTION_SALES.SUBSCRIPTION_CENTER);
        query.select(SUBSCRIPTION_SALES.SUBSCRIPTION_ID);
        query.select(SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_CENTER);
        query.select(SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_ID);
        query.select(SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_TYPE);
        query.select(SUBSCRIPTION_SALES.TYPE);
        query.select(SUBSCRIPTION_SALES.OWNER_CENTER);
        query.select(SUBSCRIPTION_SALES.OWNER_ID);
        query.select(SUBSCRIPTION_SALES.OWNER_TYPE);
        query.select(SUBSCRIPTION_SALES.SALES_DATE);
        query.select(SUBSCRIPTION_SALES.CANCELLATION_DATE);
        query.select(SUBSCRIPTION_SALES.TERMINATION_DATE);
        query.select(SUBSCRIPTION_SALES.START_DATE);
        query.select(SUBSCRIPTION_SALES.END_DATE);
        query.select(SUBSCRIPTION_SALES.PRICE_NEW_DISCOUNT);
        query.select(SUBSCRIPTION_SALES.PRICE_NEW);
        query.select(SUBSCRIPTION_SALES.PRICE_NEW_SPONSORED); // sponsorering
        query.select(SUBSCRIPTION_SALES.PRICE_ADMIN_FEE);
        query.select(SUBSCRIPTION_SALES.PRICE_ADMIN_FEE_DISCOUNT);
        query.select(SUBSCRIPTION_SALES.PRICE_ADMIN_FEE_SPONSORED);  // sponsorering
        query.select(SUBSCRIPTION_SALES.PRICE_INITIAL_DISCOUNT);
        query.select(SUBSCRIPTION_SALES.PRICE_INITIAL);
        query.select(SUBSCRIPTION_SALES.PRICE_INITIAL_SPONSORED);  // sponsorering
        query.select(SUBSCRIPTION_SALES.PRICE_PRORATA_DISCOUNT);
        query.select(SUBSCRIPTION_SALES.PRICE_PRORATA);
        query.select(SUBSCRIPTION_SALES.PRICE_PRORATA_SPONSORED);  // sponsorering
        query.select(SUBSCRIPTION_SALES.PRICE_PERIOD);    // pris per periode
        query.select(SUBSCRIPTION_SALES.EMPLOYEE_CENTER);
        query.select(SUBSCRIPTION_SALES.EMPLOYEE_ID);
        query.select(SUBSCRIPTION_SALES.CANCELLATION_EMPLOYEE_CENTER);
        query.select(SUBSCRIPTION_SALES.CANCELLATION_EMPLOYEE_ID);
        query.select(SUBSCRIPTIONS.SUB_STATE);
        query.select(SUBSCRIPTIONS.END_DATE);
        query.select(SUBSCRIPTIONS.BINDING_END_DATE);
        query.select(PRODUCTS.CENTER);
        query.select(PRODUCTS.GLOBALID);
        query.select(PRODUCTS.NAME);
        query.select(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        query.select(SUBSCRIPTIONTYPES.PERIODCOUNT);
        query.select(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT);
        query.select(SUBSCRIPTIONTYPES.PERIODUNIT);
        query.select(PERSONS.CENTER);
        query.select(PERSONS.ID);
        query.select(PERSONS.LASTNAME);
        query.select(COMPANYAGREEMENTS.CENTER);
        query.select(COMPANYAGREEMENTS.ID);
        query.select(COMPANYAGREEMENTS.SUBID);
        query.select(COMPANYAGREEMENTS.NAME);
        
        // The builder receives the callbacks and the query. getGroups gives each row its group
        // path and getData its values, and either one returns null to leave a row out.
        return ReportTableBuilder.getInstance().build(new IReportBaseBuilder<SQLQueryRow>() {

            public Scope getScope() {
                return requestDTO.getReportScope().getScope();
            }

            // Returns six levels in header order: scope group, date, person type, sales employee,
            // sales ID and subscription attribute. A level the request does not group by is null.
            public Comparable<?>[] getGroups(SQLQueryRow row) {
                int subscriptionCentre = row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_CENTER);
                CenterInfo center = ScopeProvider.getGlobal().getCenter(subscriptionCentre);
                FederatedIntegerKey subscriptionKey = new FederatedIntegerKey(subscriptionCentre, row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_ID));
                int salesID = row.get(SUBSCRIPTION_SALES.ID);

                // The effective dates are clamped to the start date, so a cancellation recorded
                // before the sale starts falls into the sale's own date group.
                SimpleDate salesStartDate = getSalesStartDate(row);
                SimpleDate cancellationDate = getEffectiveCancellationDate(row);
                SimpleDate terminationDate = getEffectiveTerminationDate(row);
                String salesDateString = ReportUtil.getDateString(dateInterval.getGrouping(), salesStartDate);
                String cancellationDateString = ReportUtil.getDateString(dateInterval.getGrouping(), cancellationDate);
                String terminationDateString = ReportUtil.getDateString(dateInterval.getGrouping(), terminationDate);

                // Date grouping is either sales date or cancellation date or termination date
                String dateString;
                // The sale's date is used on the first pass of a sale inside the period. On a
                // repeat pass, or for a sale outside the period, the cancellation date is used if
                // present, otherwise the termination date. Grouped by month, a sale on 10 January
                // cancelled on 5 February is grouped in January on the first pass and in February
                // on the repeat.
                if (subscriptionKeys.contains(subscriptionKey) || !dateInterval.getDateInterval().includes(salesStartDate)) {
                	dateString = cancellationDateString != null ? cancellationDateString : terminationDateString;
                } else {
                	dateString = salesDateString;
                }
                
                PersonType personType = PersonType.get(row.get(SUBSCRIPTION_SALES.OWNER_TYPE));
                // Null removes this level when the request does not group by person type.
                String personTypeString = requestDTO.getGroupByPersonType() ? personType.getResourceKeyName() : null;

                FederatedIntegerKey salesEmployeeKey = new FederatedIntegerKey(
                	row.get(SUBSCRIPTION_SALES.EMPLOYEE_CENTER),
                    row.get(SUBSCRIPTION_SALES.EMPLOYEE_ID));
                // The label is the employee's full name followed by the employee login name in
                // parentheses.
                String salesEmployeeString = requestDTO.getGroupBySalesEmployee() ?
                    PersonFullNameCache.getInstance().getFullNameOfEmployee(salesEmployeeKey)
                    + ", (" + salesEmployeeKey.toLoginName(LoginNameType.EMPLOYEE) + ")" : null;

                // Only one attribute is filled, chosen by the grouping type. Any other type leaves
                // it null.
                SubscriptionGroupingType groupingType = requestDTO.getSubscriptionGroupingType();
                String subscriptionAttribute = null;
                if (groupingType == SUBSCRIPTIONS_BY_SUBSCRIPTION_TYPE) {
                    subscriptionAttribute = SubscriptionTypeType.get(row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_TYPE)).getResourceKeyName();
                } else if (groupingType == SUBSCRIPTIONS_BY_PRODUCT_GROUP) {
                	// Products without a primary group leave the attribute null instead of
                	// failing.
                	Integer productGroupKey = row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
                	if (productGroupKey != null) {
                		Scope scope = center;
	                    // The group is looked up at the subscription's centre scope. A missing DTO
	                    // stops the report with a message naming the key, the scope and the
	                    // subscription.
	                    ProductGroupDTO productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, scope);
	                    if (productGroupDTO == null) {
	                    	throw new NullPointerException("ProductGouprDTO is null for productGroupKey=" + productGroupKey + ", scope=" + scope + ", subscriptionKey=" + subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION));
	                    }
		                // When global names are requested, this climbs the PRODUCTS tree one
		                // parent scope at a time and looks the same key up again. It stops when
		                // the DTO found is the root definition, meaning its key equals its root
		                // key, and that DTO's name is used.
		                while (requestDTO.getUseGlobalNames() && productGroupDTO.getKey() != productGroupDTO.getRootKey()) {
		                	scope = scope.getParent(TreeType.PRODUCTS);
		                    productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, scope);
		                }
		                subscriptionAttribute = productGroupDTO.getName();
                	}
                } else if (groupingType == SUBSCRIPTIONS_BY_PRODUCT) {
                	// The product's global ID is the attribute.
                	subscriptionAttribute = row.get(PRODUCTS.GLOBALID);
                } else if (groupingType == SUBSCRIPTIONS_BY_SUBSCRIPTION) {
                	// The owner's login name and the subscription's login name, so each
                	// subscription forms its own group.
                	subscriptionAttribute = row.getFederatedIntegerKey(
            			SUBSCRIPTION_SALES.OWNER_CENTER,
            			SUBSCRIPTION_SALES.OWNER_ID).toLoginName(LoginNameType.PERSON)
            			 + ", " + subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION);
                }

                // Ikke sæt abonnementsnr når det ikke er sorteret på
                if (groupingType != SUBSCRIPTIONS_BY_SUBSCRIPTION) {
                	// Clearing the key makes the sales ID level null for every other grouping.
                	// Rows therefore only differ at that level when grouping by subscription.
                	subscriptionKey = null;
                }
                
                // The order must match the first six column headers.
                Comparable[] pathArray = new Comparable[]{
                    requestDTO.getReportScope().findGroup(center),
                    dateString,
                    personTypeString,
                    salesEmployeeString,
                    subscriptionKey == null ? null : salesID,
                    subscriptionAttribute
                };
                

                // Check binding period unit count to see if it should be included in the time period
                OpenIntervalList requestUnitCounts = requestDTO.getBindingPeriodUnitCounts();
                // The binding filter only applies when the request gives unit counts. A null
                // binding count is treated as 0.
                if (requestUnitCounts != null) {
                	int bindingPeriodUnitCount = row.get(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT) == null ? 0 : row.get(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT);
	                TimeUnit bindingPeriodUnit = TimeUnit.get(row.get(SUBSCRIPTIONTYPES.PERIODUNIT));
	                
	                TimeUnit requestUnit = requestDTO.getBindingPeriodUnit();
	                // When the units differ, both sides are brought to one unit before the check.
	                // Months and years convert by 12. Any other pair goes through days, using 7,
	                // 30 and 365, and a unit other than week, month or year is left unchanged.
	                // Example: a request of 52 to 60 weeks against a one-year binding turns the
	                // binding into 365 days and the range into 364 to 420, so the row is kept.
	                if (requestUnit != bindingPeriodUnit) {
	                	if (requestUnit == TimeUnit.MONTH && bindingPeriodUnit == TimeUnit.YEAR) {
	                		bindingPeriodUnitCount *= 12;
	                	} else if (requestUnit == TimeUnit.YEAR && bindingPeriodUnit == TimeUnit.MONTH) {
	                		requestUnitCounts = requestUnitCounts.multiplyIntervals(12);
	                	} else {
	                		// Find days count
	                		if (bindingPeriodUnit == TimeUnit.WEEK) {
	                			bindingPeriodUnitCount *= 7;
	                		} else if (bindingPeriodUnit == TimeUnit.MONTH) {
	                			bindingPeriodUnitCount *= 30;
	                		} else if (bindingPeriodUnit == TimeUnit.YEAR) {
	                			bindingPeriodUnitCount *= 365;
	                		}
	                		
	                		// Multiply intervals
	                		if (requestUnit == TimeUnit.WEEK) {
	                			requestUnitCounts = requestUnitCounts.multiplyIntervals(7);
	                		} else if (requestUnit == TimeUnit.MONTH) {
	                			requestUnitCounts = requestUnitCounts.multiplyIntervals(30);
	                		} else if (requestUnit == TimeUnit.YEAR) {
	                			requestUnitCounts = requestUnitCounts.multiplyIntervals(365);
	                		}
	                	}
	                }
	                // Rows whose binding count lies outside the requested counts are dropped.
	                if (!requestUnitCounts.contains(bindingPeriodUnitCount)) {
	                    return null;
	                }
	            }
                
                return pathArray;
            }

            // Six group levels, then LineHeader, then one header for each value getData returns,
            // in the same order. The column types below run parallel to these, so adding a column
            // means changing all three arrays.
            public String[] getColumnHeaders() {
                return new String[]{
                	"Scope",
                	"Date",
                	"PersonType",
                	"SalesPerson",
                	"SalesID",
                	"SubscriptionAttribute",
                    "LineHeader",
                    "JoiningOriginal",
                    "JoiningRebate",
                    "JoiningSponsorship",
                    "JoiningCustomer",
                    "AdminFeeOriginal",
                    "AdminFeeRebate",
                    "AdminFeeSponsorship",
                    "AdminFeeCustomer",
                    "InitialOriginal",
                    "InitialRebate",
                    "InitialSponsorship",
                    "InitialCustomer",
                    "ProRataOriginal",
                    "ProRataRebate",
                    "ProRataSponsorship",
                    "ProRataCustomer",
                    "MonthlyPrice",
                    "Sale",
                    "Change",
                    "Extension",
                    "Regret",
                    "Cancellation",
                    "Termination",
                    "SalesType",
                    "Subscription",
                    "SubscriptionName",
                    "ProductGroup",
                    "SubscriptionCategory",
                    "SalesDate",
                    "CancellationDate",
                    "StartDate",
                    "EndDate",
                    "TerminationDate",
                    "SalesEmployee",
                    "SalesEmployeeName",
                    "SalesEmployeeHome",
                    "CancellationEmployee",
                    "CancellationEmployeeName",
                    "CancellationEmployeeHome",
                    "Owner",
                    "OwnerName",
                    "OwnerHome",
                    "OwnerType",
                    "Company",
                    "CompanyName",
                    "CompanyAgreement",
                    "CompanyAgreementName",
                };
            }

            // One type per header. The six movement counts are INTEGER, and the sales type, owner
            // type and subscription category hold resource keys.
            public ColumnType[] getColumnTypes() {
                return new ColumnType[]{
                	ColumnType.SCOPE,
                	ColumnType.STRING,
            		ColumnType.RESOURCE_BUNDLE,
                	ColumnType.STRING,
                	ColumnType.INTEGER,
                	ColumnType.MIXED_RESOURCE_BUNDLE,
                    ColumnType.MIXED_RESOURCE_BUNDLE,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.AMOUNT,
                    ColumnType.INTEGER,
                    ColumnType.INTEGER,
                    ColumnType.INTEGER,
                    ColumnType.INTEGER,
                    ColumnType.INTEGER,
                    ColumnType.INTEGER,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.SIMPLEDATE,
                    ColumnType.SIMPLEDATE,
                    ColumnType.SIMPLEDATE,
                    ColumnType.SIMPLEDATE,
                    ColumnType.SIMPLEDATE,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                };
            }

            // Returns sixteen price parts, the monthly price, six movement counts and twenty-four
            // detail columns. The detail columns are only filled when grouping by subscription. A
            // row counts as a sale on its first pass inside the period. It counts as a negative
            // cancellation or termination when that event falls in the period but the sale does
            // not, or on a repeat pass.
            public Object[] getData(SQLQueryRow row) {
            	SimpleDate salesStartDate = getSalesStartDate(row);
            	// Uses the subscription's current sub state, so a regret is told apart from a
            	// cancellation by how the subscription ended, not by the sale row. intValue
            	// requires SUB_STATE to be non-null.
            	boolean endedRegretted = row.<Integer>get(SUBSCRIPTIONS.SUB_STATE).intValue() == SubscriptionSubState.REGRETTED.getId();
                SimpleDate cancellationDate = row.get(SUBSCRIPTION_SALES.CANCELLATION_DATE);
                
                // Skip cancellations that have taken place before the start date
                if (cancellationDate != null && !endedRegretted && cancellationDate.before(salesStartDate)) {
                	// A regretted subscription passes this check whatever its cancellation date.
                	// With a start on 1 March and a cancellation on 20 February, the row is
                	// dropped unless the subscription ended regretted.
                	return null;
                }

                SimpleDate terminationDate = row.get(SUBSCRIPTION_SALES.TERMINATION_DATE);
                FederatedIntegerKey subscriptionKey = new FederatedIntegerKey(row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_CENTER), row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_ID));
                SubscriptionTypeType paymentForm = SubscriptionTypeType.get(row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_TYPE));
                // The plain price columns hold the price after discount. The original is the
                // rebated price plus the rebate, and the customer's share is the rebated price
                // minus the sponsorship. A rebated price of 500 with rebate 100 and sponsorship 50
                // gives an original of 600 and a customer share of 450.
                BigDecimal joiningRebated = row.get(SUBSCRIPTION_SALES.PRICE_NEW);
                BigDecimal joiningRebate = row.get(SUBSCRIPTION_SALES.PRICE_NEW_DISCOUNT);
                BigDecimal joiningSponsorship = row.get(SUBSCRIPTION_SALES.PRICE_NEW_SPONSORED);
                BigDecimal adminFeeRebated = row.get(SUBSCRIPTION_SALES.PRICE_ADMIN_FEE);
                BigDecimal adminFeeRebate = row.get(SUBSCRIPTION_SALES.PRICE_ADMIN_FEE_DISCOUNT);
                BigDecimal adminFeeSponsorship = row.get(SUBSCRIPTION_SALES.PRICE_ADMIN_FEE_SPONSORED);
                BigDecimal initialRebated = row.get(SUBSCRIPTION_SALES.PRICE_INITIAL);
                BigDecimal initialRebate = row.get(SUBSCRIPTION_SALES.PRICE_INITIAL_DISCOUNT);
                BigDecimal initialSponsorship = row.get(SUBSCRIPTION_SALES.PRICE_INITIAL_SPONSORED);
                BigDecimal proRataRebated = row.get(SUBSCRIPTION_SALES.PRICE_PRORATA);
                BigDecimal proRataRebate = row.get(SUBSCRIPTION_SALES.PRICE_PRORATA_DISCOUNT);
                BigDecimal proRataSponsorship = row.get(SUBSCRIPTION_SALES.PRICE_PRORATA_SPONSORED);
                BigDecimal monthlyPrice = row.get(SUBSCRIPTION_SALES.PRICE_PERIOD);
                
                // PRICE_PERIOD covers one whole period of PERIODCOUNT units and is scaled to a
                // month, counting 30 days to a month and 12 months to a year. Each divide keeps
                // the dividend's scale and rounds half up. A 14-day price of 100.00 becomes
                // 3000.00 / 14 = 214.29, and 900.00 for three months becomes 300.00. A zero period
                // count makes the division throw ArithmeticException.
                int periodCount = row.get(SUBSCRIPTIONTYPES.PERIODCOUNT);
                TimeUnit periodUnit = TimeUnit.get(row.get(SUBSCRIPTIONTYPES.PERIODUNIT));
                if (periodUnit == TimeUnit.MONTH) {
                	monthlyPrice = monthlyPrice.divide(new BigDecimal(periodCount), BigDecimal.ROUND_HALF_UP);
                } else if (periodUnit == TimeUnit.YEAR) {
                	monthlyPrice = monthlyPrice.divide(new BigDecimal(12*periodCount), BigDecimal.ROUND_HALF_UP);
                } else if (periodUnit == TimeUnit.WEEK) {
                	monthlyPrice = monthlyPrice.multiply(new BigDecimal(30)).divide(new BigDecimal(7*periodCount), BigDecimal.ROUND_HALF_UP);
                } else {
                	monthlyPrice = monthlyPrice.multiply(new BigDecimal(30)).divide(new BigDecimal(periodCount), BigDecimal.ROUND_HALF_UP);
                }

                // Either its a sale or an extension corresponding to the range (cancellation in group either via sale within same grouping or not)
                // or the cancellation taking place within the grouping
                SubscriptionSalesType salesType = SubscriptionSalesType.get(row.get(SUBSCRIPTION_SALES.TYPE));
                // Each flag is 1 only when the sale has that type and the request includes that
                // kind of movement. Otherwise it is 0.
                int sale = salesType == SubscriptionSalesType.NEW && requestDTO.includes(SubscriptionSalesReportSalesType.SALE) ? 1 : 0;
                int change = salesType == SubscriptionSalesType.CHANGE && requestDTO.includes(SubscriptionSalesReportSalesType.CHANGE) ? 1 : 0;
                int extension = salesType == SubscriptionSalesType.RENEW && requestDTO.includes(SubscriptionSalesReportSalesType.EXTENSION) ? 1 : 0;

                // If the sale was performed outside the bounds of the requested interval.
                // Or the subscription or rows are already fetched.
                // Then the sale is not counted.
                if (!dateInterval.getDateInterval().includes(salesStartDate) || subscriptionKeys.contains(subscriptionKey)) {
                	// These rows contribute no positive count: a sale outside the period, and any
                	// row of a subscription already in subscriptionKeys. Such a row can still
                	// report a cancellation or termination below.
                	extension = 0;
                	change = 0;
                	sale = 0;
                }
                
                // Includes positive sale reports
                boolean positive = sale > 0 || change > 0 || extension > 0;
                
                // sign turns every amount negative for a row reported purely as a cancellation or
                // termination. The movement counts use -1 for those events.
                BigDecimal sign = BigDecimal.ONE;
                int regret = 0;
                int cancel = 0;
                int termination = 0;
                if (cancellationDate != null) {
                	// A cancellation counts only when its date is in the period and the request
                	// asks for regrets, if the subscription ended regretted, or for cancellations,
                	// for any other ending.
                	if (dateInterval.getDateInterval().includes(cancellationDate) && (
                		endedRegretted && requestDTO.includes(SubscriptionSalesReportSalesType.REGRET) ||
                		!endedRegretted && requestDTO.includes(SubscriptionSalesReportSalesType.CANCELLATION)))
                	{
	                	// There are three outcomes. If the sale and the cancellation share a date
	                	// group, one row carries the sale's +1 and the movement's -1, with the
	                	// joining, initial, pro rata and monthly amounts blanked. If they fall in
	                	// separate groups and this is the first pass, the row is the sale alone,
	                	// and shouldReprocess returns true for it. Otherwise the row is negative
	                	// and has no sale counts.
	                	if (positive && (!isSeparateCancellation(row) || !subscriptionKeys.contains(subscriptionKey))) {
	                		if (!isSeparateCancellation(row)) {
		                		joiningRebated = null;
			                	initialRebated = null;
			                	proRataRebated = null;
			                	monthlyPrice = null;
		                		if (endedRegretted){
		                			regret = -1;
		                		} else {
		                			cancel = -1;
		                		}
	                		}
	                	} else {
	                		sign = new BigDecimal(-1);
	                		extension = 0;
	                		change = 0;
	                		sale = 0;
	
	                		if (endedRegretted){
	                			regret = -1;
	                		} else {
	                			cancel = -1;
	                		}
	                	}
                	}
                } else if (terminationDate != null && dateInterval.getDateInterval().includes(terminationDate) && requestDTO.includes(SubscriptionSalesReportSalesType.TERMINATION)) {
                	// Only reached when there is no cancellation date. It follows the same three
                	// outcomes as the cancellation branch, with termination set to -1.
                	if (positive && (!isSeparateTermination(row) || !subscriptionKeys.contains(subscriptionKey))) {
                		if (!isSeparateTermination(row)) {
		                	joiningRebated = null;
		                	initialRebated = null;
		                	proRataRebated = null;
		                	monthlyPrice = null;
		                	termination = -1;
                		}
                	} else {
                		sign = new BigDecimal(-1);
	                	extension = 0;
	                	change = 0;
	                	sale = 0;
	                	termination = -1;
                	}
                }
                
                // The flags are 0, 1 or -1, so the bitwise OR is 0 only when all of them are 0,
                // and such a row is dropped. 1 | -1 is -1, so a sale cancelled within the same
                // group is kept.
                if ((sale | change | extension | cancel | regret | termination) == 0) {
                	return null;
                }
            	
                // Picks one sales type by priority: regret, then cancellation, termination, change
                // and extension, otherwise a new sale. The value goes into the SalesType column,
                // whose type is RESOURCE_BUNDLE.
                String salesTypeString = "_eClub_NEW_SALE";
                if (regret < 0) {
                	salesTypeString = "_eClub_REGRET";
                } else if (cancel < 0) {
                	salesTypeString = "_eClub_CANCEL";
                } else if (termination < 0) {
                	salesTypeString = "_eClub_TERMINATION";
                } else if (change > 0) {
                	salesTypeString = "_eClub_CHANGE";
                } else if (extension > 0) {
                	salesTypeString = "_eClub_EXTENSION";
                }
                
                // The twenty-four detail columns are filled only in this case and are null
                // otherwise.
                boolean individual = requestDTO.getSubscriptionGroupingType() == SUBSCRIPTIONS_BY_SUBSCRIPTION;

                // Unlike getGroups, this looks the group up at the product's own centre and does
                // not walk up to the global name.
                String productGroupName = null;
    			if (individual) {
    				Integer productGroupKey = row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
    	            if (productGroupKey != null) {
    	            	ProductGroupDTO productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, ScopeProvider.getGlobal().getCenter(row.<Integer>get(PRODUCTS.CENTER)));
    	            	productGroupName = productGroupDTO.getName();
    	            }
    			}

                FederatedIntegerKey ownerKey = row.getFederatedIntegerKey(SUBSCRIPTION_SALES.OWNER_CENTER, SUBSCRIPTION_SALES.OWNER_ID);
                String ownerName = PersonFullNameCache.getInstance().getFullName(ownerKey);
                String ownerType = PersonType.get(row.<Integer>get(SUBSCRIPTION_SALES.OWNER_TYPE)).getResourceKeyName();
                
                FederatedIntegerKey salesEmployeeKey = row.getFederatedIntegerKey(SUBSCRIPTION_SALES.EMPLOYEE_CENTER, SUBSCRIPTION_SALES.EMPLOYEE_ID);
                String salesEmployeeName = PersonFullNameCache.getInstance().getFullNameOfEmployee(salesEmployeeKey);

                FederatedIntegerKey cancellationEmployeeKey = row.getFederatedIntegerKey(SUBSCRIPTION_SALES.CANCELLATION_EMPLOYEE_CENTER, SUBSCRIPTION_SALES.CANCELLATION_EMPLOYEE_ID);
                // The name is looked up only when a cancellation employee is recorded.
                String cancellationEmployeeName = cancellationEmployeeKey == null ? null : PersonFullNameCache.getInstance().getFullNameOfEmployee(cancellationEmployeeKey);

                FederatedIntegerKey companyKey = row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID);
                FederatedIntegerSubKey companyAgreementKey = row.getFederatedIntegerSubKey(COMPANYAGREEMENTS.CENTER, COMPANYAGREEMENTS.ID, COMPANYAGREEMENTS.SUBID);
                String companyAgreementKeyString = null;
                String companyAgreementNameString = null;
                // The agreement columns are only set when the sale has a company. If the agreement
                // that attached through the owner's relations belongs to another company, or no
                // agreement attached, both columns get the text "Lost historical data".
                if (companyKey != null) {
                	// Only use the company agreement when it belongs to the company of the sale
                	if (companyAgreementKey != null && companyKey.cmpCenter == companyAgreementKey.cmpCenter && companyKey.cmpId == companyAgreementKey.cmpId) {
                		companyAgreementKeyString = companyAgreementKey.toLoginName(SubLoginNameType.PERSON_COMPANYAGREEMENT);
                        companyAgreementNameString = row.<String>get(COMPANYAGREEMENTS.NAME);
                    } else {
                    	// Could not find any relative company agreements which references the company submitted with the sales
                    	companyAgreementKeyString = "Lost historical data";
                    	companyAgreementNameString = "Lost historical data";
                    }
                }

                // Each price block is original, rebate, sponsorship and customer share, all
                // multiplied by sign. A blanked or missing rebated price makes its whole block
                // null, and the admin fee is not among the blanked amounts. EndDate shows the
                // subscription's end date when the row carries a regret, cancellation or
                // termination, and the sale's end date otherwise.
                return new Object[]{
                        joiningRebated == null ? null : sign.multiply(joiningRebated.add(joiningRebate)),
                        joiningRebated == null ? null : sign.multiply(joiningRebate),
                        joiningRebated == null ? null : sign.multiply(joiningSponsorship),
                        joiningRebated == null ? null : sign.multiply(joiningRebated.subtract(joiningSponsorship)),
                        adminFeeRebated == null ? null : sign.multiply(adminFeeRebated.add(adminFeeRebate)),
                        adminFeeRebated == null ? null : sign.multiply(adminFeeRebate),
                        adminFeeRebated == null ? null : sign.multiply(adminFeeSponsorship),
                        adminFeeRebated == null ? null : sign.multiply(adminFeeRebated.subtract(adminFeeSponsorship)),
                        initialRebated == null ? null : sign.multiply(initialRebated.add(initialRebate)),
                        initialRebated == null ? null : sign.multiply(initialRebate),
                        initialRebated == null ? null : sign.multiply(initialSponsorship),
                        initialRebated == null ? null : sign.multiply(initialRebated.subtract(initialSponsorship)),
                        proRataRebated == null ? null : sign.multiply(proRataRebated.add(proRataRebate)),
                        proRataRebated == null ? null : sign.multiply(proRataRebate),
                        proRataRebated == null ? null : sign.multiply(proRataSponsorship),
                        proRataRebated == null ? null : sign.multiply(proRataRebated.subtract(proRataSponsorship)),
                        monthlyPrice == null ? null : sign.multiply(monthlyPrice),
                        sale,
                        change,
                        extension,
                        regret,
                        cancel,
                        termination,
                        individual ? salesTypeString : null,
            			individual ? subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION) : null,
            			individual ? row.get(PRODUCTS.NAME) : null,
            			individual ? productGroupName : null,
            			individual ? paymentForm.getResourceKeyName() : null,
            			individual ? row.get(SUBSCRIPTION_SALES.SALES_DATE) : null,
            			individual ? row.get(SUBSCRIPTION_SALES.CANCELLATION_DATE) : null,
            			individual ? row.get(SUBSCRIPTION_SALES.START_DATE) : null,
            			individual ? row.get(regret + cancel + termination < 0 ? SUBSCRIPTIONS.END_DATE : SUBSCRIPTION_SALES.END_DATE) : null,
            			individual ? row.get(SUBSCRIPTION_SALES.TERMINATION_DATE) : null,
        				individual ? salesEmployeeKey.toLoginName(LoginNameType.EMPLOYEE) : null,
        				individual ? salesEmployeeName : null,
        				individual ? ScopeProvider.getGlobal().getCenter(salesEmployeeKey).getName() : null,
        				individual && cancellationEmployeeKey != null ? cancellationEmployeeKey.toLoginName(LoginNameType.EMPLOYEE) : null,
    					individual ? cancellationEmployeeName : null,
        				individual && cancellationEmployeeKey != null ? ScopeProvider.getGlobal().getCenter(cancellationEmployeeKey).getName() : null,
            			individual ? ownerKey.toLoginName(LoginNameType.PERSON) : null,
        				individual ? ownerName : null,
        				individual ? ScopeProvider.getGlobal().getCenter(ownerKey).getName() : null,
        				individual ? ownerType : null,
    					individual && companyKey != null ? companyKey.toLoginName(LoginNameType.COMPANY) : null,
    					individual ? row.get(PERSONS.LASTNAME) : null,
    					individual ? companyAgreementKeyString : null,
    					individual ? companyAgreementNameString : null,
                };
            }
            
            public void postProcessData(Object[] o) {}
            
            // The first call for a subscription records its key and returns true only when the
            // cancellation lies in a different date group from the sale. When there is no
            // cancellation, the termination is checked the same way. Later calls for that
            // subscription return false. The set is keyed by subscription rather than by sales ID,
            // so every row of that subscription is affected once the key is recorded.
            public boolean shouldReprocess(SQLQueryRow row) {
                FederatedIntegerKey subscriptionKey = new FederatedIntegerKey(row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_CENTER), row.get(SUBSCRIPTION_SALES.SUBSCRIPTION_ID));
                if (subscriptionKeys.contains(subscriptionKey)) {
                	return false;
                }
                subscriptionKeys.add(subscriptionKey);
                
            	return isSeparateCancellation(row) || (row.get(SUBSCRIPTION_SALES.CANCELLATION_DATE) == null && isSeparateTermination(row));
            }
            
            // Reads whichever of START_DATE and SALES_DATE the request chose.
            private SimpleDate getSalesStartDate(SQLQueryRow row) {
            	return row.get(salesStartColumn);
            }
            
            // A cancellation dated before the sale's start is treated as falling on the start
            // date. A start on 10 March with a cancellation on 2 March returns 10 March. A null
            // cancellation stays null.
            private SimpleDate getEffectiveCancellationDate(SQLQueryRow row) {
            	SimpleDate salesStartDate = getSalesStartDate(row);
	        	SimpleDate cancellationDate = row.<SimpleDate>get(SUBSCRIPTION_SALES.CANCELLATION_DATE);
	        	if (cancellationDate != null && cancellationDate.before(salesStartDate)) {
	        		cancellationDate = salesStartDate;
	        	}
	            return cancellationDate;
            }
            
            // Returns false when the interval has no grouping or when either date is outside the
            // period. Otherwise it compares the two date-group strings. With monthly grouping, a
            // sale on 30 January and a cancellation on 1 February give true, while two dates in
            // the same month give false.
            private boolean isSeparateCancellation(SQLQueryRow row) {
            	if (dateInterval.getGrouping() == null) {
            		return false;
            	}
            	SimpleDate salesStartDate = getSalesStartDate(row);
	        	SimpleDate cancellationDate = getEffectiveCancellationDate(row);
            	if (cancellationDate != null && dateInterval.getDateInterval().includes(salesStartDate) && dateInterval.getDateInterval().includes(cancellationDate)) {
            		return !ReportUtil.getDateString(dateInterval.getGrouping(), salesStartDate).equals(ReportUtil.getDateString(dateInterval.getGrouping(), cancellationDate));
            	}
            	return false;
            }
            
            // Applies the same clamping as for the cancellation date, here to the termination
            // date.
            private SimpleDate getEffectiveTerminationDate(SQLQueryRow row) {
            	SimpleDate salesStartDate = getSalesStartDate(row);
	        	SimpleDate terminationDate = row.<SimpleDate>get(SUBSCRIPTION_SALES.TERMINATION_DATE);
	        	if (terminationDate != null && terminationDate.before(salesStartDate)) {
	        		terminationDate = salesStartDate;
	        	}
	            return terminationDate;
            }
            
            // Same rules as isSeparateCancellation on grouping and period, applied to the clamped
            // termination date.
            private boolean isSeparateTermination(SQLQueryRow row) {
            	if (dateInterval.getGrouping() == null) {
            		return false;
            	}
            	SimpleDate salesStartDate = getSalesStartDate(row);
	        	SimpleDate terminationDate = getEffectiveTerminationDate(row);
            	if (terminationDate != null && dateInterval.getDateInterval().includes(salesStartDate) && dateInterval.getDateInterval().includes(terminationDate)) {
            		return !ReportUtil.getDateString(dateInterval.getGrouping(), salesStartDate).equals(ReportUtil.getDateString(dateInterval.getGrouping(), terminationDate));
            	}
            	return false;
            }
            
        }, query, listener);
    }

    
    /* Creation, period and freeze prices of the subscription products on the requested date
     */
    public TableDataRTO getSubscriptionPricesReport(final SubscriptionPricesReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {

    	// The anonymous row handler reads this directly to decide which product scopes apply.
    	Scope reportScope = requestDTO.getReportScope().getScope();
        
        // Collects every ancestor of the report scope, so a product defined at any higher level
        // still prices the report.
        Set<Scope> parentReportScopes = new HashSet<Scope>();
        addAllParentScopesRecursively(reportScope, parentReportScopes);
        // The register DAO is wrapped in a cache adapter. For each row the handler calls ejbLoad
        // with a key and then getObject, so those two calls must stay paired and in that order.
        BlobDAO<Integer, MasterProductInterface> globalProductDAO = new MasterProductRegisterDAO();
        BlobDAOEJBAdapter<Integer, MasterProductInterface> globalProductField = new BlobDAOCache(globalProductDAO);
        
        // Only active products of the subscription-period type are listed, with the product name
        // taken as cached in the register.
        SQLQuery query = new SQLQuery();
        query.select(MASTERPRODUCTREGISTER.ID);
        query.select(MASTERPRODUCTREGISTER.GLOBALID);
        query.select(MASTERPRODUCTREGISTER.SCOPE_TYPE);
        query.select(MASTERPRODUCTREGISTER.SCOPE_ID);
        query.select(MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME);
        query.where(MASTERPRODUCTREGISTER.CACHED_PRODUCTTYPE, ProductType.SUBSCRIPTION_PERIOD.getId());
        query.where(MASTERPRODUCTREGISTER.STATE, DefinitionState.ACTIVE.name());

        // Maps each global ID to the lines kept so far, each at a different scope. The handler
        // replaces a broader line with a narrower one that still covers the report scope.
        final Map<String,List<SubscriptionPricesReportLine>> lineMap = new HashMap<String,List<SubscriptionPricesReportLine>>();

        // Rows are handled one at a time. The handler returns true on every path, including when a
        // row is skipped.
        new SQLReportProgressAdapter(listener).execute(query, "Loading prices", new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {

            	// Get global product to return
            	String globalID = row.<String>get(MASTERPRODUCTREGISTER.GLOBALID);

            	// Get scope stored on product
                ScopeType scopeType = ScopeType.get(row.<String>get(MASTERPRODUCTREGISTER.SCOPE_TYPE));
                // Unboxing requires SCOPE_ID to be non-null.
                int scopeId = row.<Integer>get(MASTERPRODUCTREGISTER.SCOPE_ID);
                Scope scope = ScopeProvider.getGlobal().getScope(scopeType, scopeId);
            	
                // Check if products scope is in the report scope or in one of its parents
                // If the product scope is not in the report branch, then we are not interested in pricing
            	if (reportScope.contains(scope) || parentReportScopes.contains(scope)) {
            		List<SubscriptionPricesReportLine> lines = lineMap.get(globalID);
            		if (lines == null) {
            			lines = new ArrayList<SubscriptionPricesReportLine>();
            			lineMap.put(globalID, lines);
            		}
            		
            		// Find out if this product already has values
            		Iterator<SubscriptionPricesReportLine> iterator = lines.iterator();
            		// A kept line at a narrower scope that still covers the report scope wins, and
            		// the current row is dropped. A kept line at a broader scope is removed when
            		// the current scope is narrower and still covers the report scope. With lines
            		// at global and country level and a report on a centre in that country, only
            		// the country line remains, whatever the row order. Lines for scopes inside
            		// the report scope do not displace each other.
            		while (iterator.hasNext()) {
            			SubscriptionPricesReportLine line = iterator.next();
            			
            			// A more specific product already covers the report scope
            			if (scope.contains(line.scope) && line.scope.contains(reportScope)) {
            				return true;
            			} else if (line.scope.contains(scope) && scope.contains(reportScope)) {
            				// The broader product is replaced by this more specific one
            				iterator.remove();
            			}
            		}
            		
            		// Need to find product name
            		String subscriptionName = row.<String>get(MASTERPRODUCTREGISTER.CACHED_PRODUCTNAME);
            		
            		// Find product key
            		int masterProductKey = row.<Integer>get(MASTERPRODUCTREGISTER.ID);
            		
            		// Get subscription prices
            		globalProductField.ejbLoad(masterProductKey);
            		// Loads the full product by its register ID. The cast relies on the
            		// subscription-period type filter in the query.
            		MasterSubscriptionProductInterface product = (MasterSubscriptionProductInterface) globalProductField.getObject();
            		// Prices in force on the requested date. A null result gives a null price
            		// column, and the freeze price is also null when the product has no freeze
            		// period product.
            		ProductPriceDTO creationPrices = product.getCreationProduct().getPriceOnDate(requestDTO.getDate());
            		ProductPriceDTO periodPrices = product.getPriceOnDate(requestDTO.getDate());
            		ProductPriceDTO freezePrices = product.getFreezePeriodProduct() == null ? null : product.getFreezePeriodProduct().getPriceOnDate(requestDTO.getDate());
            		
            		// Add the line
            		lines.add(new SubscriptionPricesReportLine(
            			globalID, 
            			scope,
            			subscriptionName,
            			null,
            			null,
            			null,
            			null,
            			creationPrices != null? creationPrices.getPrice() : null,
            			null,
            			periodPrices != null? periodPrices.getPrice() : null,
            			null,
            			freezePrices == null? null : freezePrices.getPrice()
            		));
            	}
                return true;
            }
        });
        
        
        // Flattens the per-ID lists and sorts them by global ID and then by scope, so the lines of
        // one product end up next to each other.
        List<SubscriptionPricesReportLine> lines = new ArrayList<SubscriptionPricesReportLine>();
        for (List<SubscriptionPricesReportLine> l : lineMap.values()) {
        	lines.addAll(l);
        }

        Collections.sort(lines);

        // This builder is given the sorted lines instead of a query, so each item passed to
        // getGroups and getData is a SubscriptionPricesReportLine.
        return ReportTableBuilder.getInstance().build(new IReportBaseBuilder() {

            public Scope getScope() {
                return requestDTO.getReportScope().getScope();
            }

            public String[] getColumnHeaders() {
                return new String[]{
	                "GlobalID",
	                "Scope",
	            	"Name",
	                "CustomerType",
	                "CustomerCountry",
	                "CustomerCenter",
	                "CreationRebate",
	                "CreationCustomer",
	                "PeriodRebate",
	                "PeriodCustomer",
	                "FreezeRebate",
	                "FreezeCustomer"
                };
            }

            public ColumnType[] getColumnTypes() {
                return new ColumnType[]{
                	ColumnType.STRING,
                	ColumnType.STRING,
            		ColumnType.STRING,
            		ColumnType.RESOURCE_BUNDLE,
            		ColumnType.STRING,
            		ColumnType.STRING,
            		ColumnType.AMOUNT,
            		ColumnType.AMOUNT,
            		ColumnType.AMOUNT,
            		ColumnType.AMOUNT,
            		ColumnType.AMOUNT,
            		ColumnType.AMOUNT
                };
            }

            // Six levels: global ID, scope name, product name and three customer target names.
            // This report always leaves the three target names null.
            public Comparable<?>[] getGroups(Object item) {
            	SubscriptionPricesReportLine line = (SubscriptionPricesReportLine)item;
                return new Comparable[]{
                	line.subscriptionGlobalID,
                	line.scope.getName(),
                	line.subscriptionName,
                	line.targetName,
                	line.targetCountryName,
                	line.targetCentreName
                };
            }

            // The rebate columns are always null because the lines are built without rebates.
            public Object[] getData(Object item) {

            	SubscriptionPricesReportLine line = (SubscriptionPricesReportLine)item;
            	
                return new Object[]{
                    line.creationRebate,
                    line.creationPrice,
                    line.periodRebate,
                    line.periodPrice,
                    line.freezeRebate,
                    line.freezePrice
                };
            }

            public void postProcessData(Object[] values) {}

            public boolean shouldReprocess(Object row) {
                return false;
            }
            
        }, lines, listener);
    }

    /**
     * Adds each parent and recurses into it, so ancestors of ancestors are included. The set
     * absorbs scopes reached more than once. The recursion only ends if the parent links form no
     * cycle.
     */
    private void addAllParentScopesRecursively(Scope scope, Set<Scope> parentScopes) {
        for (Scope parentScope : scope.getAllParents()) {
        	parentScopes.add(parentScope);
        	addAllParentScopesRecursively(parentScope, parentScopes);
        }
        
    }

    /**
     * One line of the price report. getSubscriptionPricesReport only sets the identity fields and
     * the three prices, and ordering compares only the global ID and the scope.
     */
    private class SubscriptionPricesReportLine implements Comparable<SubscriptionPricesReportLine> {
    	
    	private final String subscriptionGlobalID;
    	private final Scope scope;
    	private final String subscriptionName;
    	private final String targetName;
    	private final String targetCountryName;
    	private final String targetCentreName;
    	private BigDecimal creationRebate;
    	private BigDecimal creationPrice;
    	private BigDecimal periodRebate;
    	private BigDecimal periodPrice;
    	private BigDecimal freezeRebate;
    	private BigDecimal freezePrice;
    	
		public SubscriptionPricesReportLine(String subscriptionGlobalID, Scope scope, String subscriptionName, String targetName, String targetCountryName, String targetCentreName, BigDecimal creationRebate, BigDecimal creationPrice, BigDecimal periodRebate, BigDecimal periodPrice, BigDecimal freezeRebate, BigDecimal freezePrice) {
			super();
			this.subscriptionGlobalID = subscriptionGlobalID;
			this.scope = scope;
			this.subscriptionName = subscriptionName;
			this.targetName = targetName;
			this.targetCountryName = targetCountryName;
			this.targetCentreName = targetCentreName;
			this.creationRebate = creationRebate;
			this.creationPrice = creationPrice;
			this.periodRebate = periodRebate;
			this.periodPrice = periodPrice;
			this.freezeRebate = freezeRebate;
			this.freezePrice = freezePrice;
		}

		/**
		 * Sorts by global ID first, with a null ID placed before the other, then by
		 * ScopeComparator. Lines equal on both compare as 0.
		 */
		@Override
		public int compareTo(SubscriptionPricesReportLine other) {
			
			int result;

			result = compare(this.subscriptionGlobalID, other.subscriptionGlobalID);
			if (result != 0) {
				return result;
			}
			
			result = new ScopeComparator().compare(this.scope, other.scope);
			if (result != 0) {
				return result;
			}

			return 0;
		}

		/**
		 * Null-first comparison. A null first argument returns -1 before the second argument is
		 * checked.
		 */
		private int compare(String c1, String c2) {
			if (c1 == null) return -1;
			if (c2 == null) return 1;
			return c1.compareTo(c2);
		}
		
    }
    
    
    
    /* Subscriptions ending in the period, split by whether they were extended, changed, in window or ended
     */
    public TableDataRTO getSubscriptionExtensionsReport(final SubscriptionExtensionsReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {
        
        // Supplies the end-date filter and the Date group level.
        final GroupedSimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval();
        // The start of the period's first day in GMT. It is compared with the state-change booking
        // times to find the person type in force when the period began.
        Long periodStart = dateInterval.getDateInterval().getFromDate().getStartOfDay(TimeZone.getTimeZone("GMT"));

        // Two aliases of the persons table, one for the subscription owner and one for the owner's
        // company, so both can be joined in one query.
        final Persons PERSON = Persons.INSTANCE.copyForJoin(1);
        final Persons COMPANY = Persons.INSTANCE.copyForJoin(2);

        /*** QUERY BUILDER ***/

        final Relatives RELATIVE_COMPANY = Relatives.INSTANCE.copyForJoin(1); // Virksomhed
        // Separate aliases let the relatives table be joined once per relation kind. Each join
        // below filters its alias by relation type and excludes deleted relations.
        final Relatives RELATIVE_COMPANY_AGREEMENT = Relatives.INSTANCE.copyForJoin(2); // Virksomhedsaftale
        final Relatives RELATIVE_CONTACT_PERSON = Relatives.INSTANCE.copyForJoin(3); // Kontaktperson
        final Relatives RELATIVE_ACCOUNT_MANAGER = Relatives.INSTANCE.copyForJoin(4); // ACCOUNTMANAGER

        // One alias per extended attribute: four for the owner and four for the company's contact
        // person.
        final PersonExtAttrs HOME_PHONE = PersonExtAttrs.INSTANCE.copyForJoin(1);
        final PersonExtAttrs MOBILE_PHONE = PersonExtAttrs.INSTANCE.copyForJoin(2);
        final PersonExtAttrs WORK_PHONE = PersonExtAttrs.INSTANCE.copyForJoin(3);
        final PersonExtAttrs EMAIL = PersonExtAttrs.INSTANCE.copyForJoin(4);
        final PersonExtAttrs CONTACT_PERSON_HOME_PHONE = PersonExtAttrs.INSTANCE.copyForJoin(5);
        final PersonExtAttrs CONTACT_PERSON_MOBILE_PHONE = PersonExtAttrs.INSTANCE.copyForJoin(6);
        final PersonExtAttrs CONTACT_PERSON_WORK_PHONE = PersonExtAttrs.INSTANCE.copyForJoin(7);
        final PersonExtAttrs CONTACT_PERSON_EMAIL = PersonExtAttrs.INSTANCE.copyForJoin(8);

        SQLQuery query = new SQLQuery();
        
        // Inner joins to the owner, the centre, the subscription type and its product.
        query.join(SUBSCRIPTIONS.JOIN.PERSON.copyJoin(PERSON));
        query.join(SUBSCRIPTIONS.JOIN.CENTER);
        query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        query.join(SUBSCRIPTIONS.JOIN.PRODUCT_SUBSCRIPTION_TYPE);
        
        // Attaches the person-type log entry that was open at the start of the period: booked
        // before periodStart, and either still open or closed on or after it. Its STATEID
        // overrides the owner's current person type in getGroups and getData.
        SQLJoinFragment personJoin = query.leftJoinInverse(STATE_CHANGE_LOG.JOIN.PERSON.copyJoin(PERSON));
        personJoin.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());
        Expression exp1 = less(STATE_CHANGE_LOG.BOOK_START_TIME, periodStart);
        Expression exp2 = isNull(STATE_CHANGE_LOG.BOOK_END_TIME);
        Expression exp3 = greaterOrEqual(STATE_CHANGE_LOG.BOOK_END_TIME, periodStart);
        personJoin.where(and(exp1,or(exp2, exp3)));
        
        // Each attribute join matches one attribute name. A missing phone or e-mail therefore
        // gives a null column rather than dropping the subscription.
        SQLJoinFragment homePhoneJoin = query.leftJoinInverse(HOME_PHONE.JOIN.PERSONS.copyJoin(PERSON));
        homePhoneJoin.where(HOME_PHONE.NAME, ExtendedAttributeName.HOME_PHONE.getId());

        SQLJoinFragment mobilePhoneJoin = query.leftJoinInverse(MOBILE_PHONE.JOIN.PERSONS.copyJoin(PERSON));
        mobilePhoneJoin.where(MOBILE_PHONE.NAME, ExtendedAttributeName.MOBILE_PHONE.getId());

        SQLJoinFragment workPhoneJoin = query.leftJoinInverse(WORK_PHONE.JOIN.PERSONS.copyJoin(PERSON));
        workPhoneJoin.where(WORK_PHONE.NAME, ExtendedAttributeName.WORK_PHONE.getId());

        SQLJoinFragment emailJoin = query.leftJoinInverse(EMAIL.JOIN.PERSONS.copyJoin(PERSON));
        emailJoin.where(EMAIL.NAME, ExtendedAttributeName.EMAIL.getId());

        // The owner's employee relation leads to the company alias, whose columns fill the company
        // details.
        SQLJoinFragment relCompJoin = query.leftJoinInverse(RELATIVE_COMPANY.JOIN.RELATIVE_PERSON.copyJoin(PERSON));
        relCompJoin.where(RELATIVE_COMPANY.RTYPE, RelationTarget.EMPLOYEE.getId());
        relCompJoin.whereNot(RELATIVE_COMPANY.STATUS, RelationStatus.DELETED.getId());
        query.leftJoin(RELATIVE_COMPANY.JOIN.PERSONS.copyJoin(COMPANY));

        // The owner's company agreement relation leads to the agreement row whose name is shown.
        SQLJoinFragment compAgrJoin = query.leftJoinInverse(RELATIVE_COMPANY_AGREEMENT.JOIN.PERSONS.copyJoin(PERSON));
        compAgrJoin.where(RELATIVE_COMPANY_AGREEMENT.RTYPE, RelationTarget.COMPANYAGREEMENT.getId());
        compAgrJoin.whereNot(RELATIVE_COMPANY_AGREEMENT.STATUS, RelationStatus.DELETED.getId());
        query.leftJoin(RELATIVE_COMPANY_AGREEMENT.JOIN.RELATIVE_COMPANY_AGREEMENT);

        // Contact persons of the company, with their phones and e-mail reached through the
        // relative person.
        SQLJoinFragment contactPersonJoin = query.leftJoinInverse(RELATIVE_CONTACT_PERSON.JOIN.PERSONS.copyJoin(COMPANY));
        contactPersonJoin.where(RELATIVE_CONTACT_PERSON.RTYPE, RelationTarget.CONTACTPERSON.getId());
        contactPersonJoin.whereNot(RELATIVE_CONTACT_PERSON.STATUS, RelationStatus.DELETED.getId());
        SQLJoinFragment contactPersonPhoneJoin = query.skipLeftJoin(RELATIVE_CONTACT_PERSON.JOIN.RELATIVE_PERSON, CONTACT_PERSON_HOME_PHONE.JOIN.PERSONS);
        contactPersonPhoneJoin.where(CONTACT_PERSON_HOME_PHONE.NAME, ExtendedAttributeName.HOME_PHONE.getId());
        SQLJoinFragment contactPersonMobileJoin = query.skipLeftJoin(RELATIVE_CONTACT_PERSON.JOIN.RELATIVE_PERSON, CONTACT_PERSON_MOBILE_PHONE.JOIN.PERSONS);
        contactPersonMobileJoin.where(CONTACT_PERSON_MOBILE_PHONE.NAME, ExtendedAttributeName.MOBILE_PHONE.getId());
        SQLJoinFragment contactPersonWorkJoin = query.skipLeftJoin(RELATIVE_CONTACT_PERSON.JOIN.RELATIVE_PERSON, CONTACT_PERSON_WORK_PHONE.JOIN.PERSONS);
        contactPersonWorkJoin.where(CONTACT_PERSON_WORK_PHONE.NAME, ExtendedAttributeName.WORK_PHONE.getId());
        SQLJoinFragment contactPersonEmailJoin = query.skipLeftJoin(RELATIVE_CONTACT_PERSON.JOIN.RELATIVE_PERSON, CONTACT_PERSON_EMAIL.JOIN.PERSONS);
        contactPersonEmailJoin.where(CONTACT_PERSON_EMAIL.NAME, ExtendedAttributeName.EMAIL.getId());

        // The company's account manager. Only the key is selected, and getData resolves it to a
        // name.
        SQLJoinFragment accountManagerJoin = query.leftJoinInverse(RELATIVE_ACCOUNT_MANAGER.JOIN.PERSONS.copyJoin(COMPANY));
        accountManagerJoin.where(RELATIVE_ACCOUNT_MANAGER.RTYPE, RelationTarget.ACCOUNTMANAGER.getId());
        accountManagerJoin.whereNot(RELATIVE_ACCOUNT_MANAGER.STATUS, RelationStatus.DELETED.getId());

        // The active period part and the price row that both end on the subscription's end date.
        // getData uses them as the sources for MonthlyPrice.
        SQLJoinFragment partJoin = query.leftJoinInverse(SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
        partJoin.where(SUBSCRIPTIONPERIODPARTS.TO_DATE, SUBSCRIPTIONS.END_DATE);
        partJoin.where(SUBSCRIPTIONPERIODPARTS.SPP_STATE, SubscriptionPeriodPartState.ACTIVE);
        SQLJoinFragment priceJoin = query.leftJoinInverse(SUBSCRIPTION_PRICE.JOIN.SUBSCRIPTION);
        priceJoin.where(SUBSCRIPTION_PRICE.TO_DATE, SUBSCRIPTIONS.END_DATE);
        
        query.select(SUBSCRIPTIONS.CENTER);
        query.select(SUBSCRIPTIONS.ID);
        query.select(SUBSCRIPTIONS.STATE);
        query.select(SUBSCRIPTIONS.SUB_STATE);
        query.select(SUBSCRIPTIONS.END_DATE);
        query.select(SUBSCRIPTIONTYPES.ST_TYPE);
        query.select(PERSON.CENTER);
        query.select(PERSON.ID);
        query.select(PERSON.PERSONTYPE);
        query.select(PERSON.FIRSTNAME);
        query.select(PERSON.LASTNAME);
        query.select(PERSON.ADDRESS1);
        query.select(PERSON.ADDRESS2);
        query.select(PERSON.ZIPCODE);
        query.select(PERSON.CITY);
        query.select(HOME_PHONE.TXTVALUE);
        query.select(MOBILE_PHONE.TXTVALUE);
        query.select(WORK_PHONE.TXTVALUE);
        query.select(EMAIL.TXTVALUE);
        query.select(COMPANY.CENTER);
        query.select(COMPANY.ID);
        query.select(COMPANY.FIRSTNAME);
        query.select(COMPANY.LASTNAME);
        query.select(COMPANY.ADDRESS1);
        query.select(COMPANY.ADDRESS2);
        query.select(COMPANY.ZIPCODE);
        query.select(COMPANY.CITY);
        query.select(RELATIVE_CONTACT_PERSON.RELATIVECENTER);
        query.select(RELATIVE_CONTACT_PERSON.RELATIVEID);
        query.select(CONTACT_PERSON_HOME_PHONE.TXTVALUE);
        query.select(CONTACT_PERSON_MOBILE_PHONE.TXTVALUE);
        query.select(CONTACT_PERSON_WORK_PHONE.TXTVALUE);
        query.select(CONTACT_PERSON_EMAIL.TXTVALUE);
        query.select(RELATIVE_ACCOUNT_MANAGER.RELATIVECENTER);
        query.select(RELATIVE_ACCOUNT_MANAGER.RELATIVEID);
        query.select(COMPANYAGREEMENTS.NAME);
        query.select(PRODUCTS.GLOBALID);
        query.select(PRODUCTS.NAME);
        query.select(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        query.select(STATE_CHANGE_LOG.STATEID);
        query.select(SUBSCRIPTIONS.START_DATE);
        query.select(SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
        query.select(SUBSCRIPTION_PRICE.PRICE);
        query.select(SUBSCRIPTIONPERIODPARTS.SUBSCRIPTION_PRICE);
        
        // Applies the scope constraint to the subscription's own centre.
        ScopeFilter scopeFilter = new ScopeFilter(requestDTO.getReportScope().getScope());
        scopeFilter.insertConstraint(query, SUBSCRIPTIONS.CENTER);

        // A null list means every extension type. An empty list includes none.
        List<SubscriptionExtensionType> extensionTypes = requestDTO.getSubscriptionExtensionTypes();
        if (extensionTypes == null) {
        	extensionTypes = SubscriptionExtensionType.getAll();
        }
        final boolean includeOther = extensionTypes.contains(SubscriptionExtensionType.OTHER);
        final boolean includeWindow = extensionTypes.contains(SubscriptionExtensionType.WINDOW);
        final boolean includeExtended = extensionTypes.contains(SubscriptionExtensionType.EXTENDED);
        final boolean includeEnded = extensionTypes.contains(SubscriptionExtensionType.ENDED);
        final boolean includeChanged = extensionTypes.contains(SubscriptionExtensionType.CHANGED);

        // Same product-group filter as in the sales report.
        Set<Integer> productGroupKeys = requestDTO.getProductGroupKeys();
        if (productGroupKeys != null && !productGroupKeys.isEmpty()) {
        	Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
            for (Integer requestedProductGroupKey : productGroupKeys) {
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
            }
            
            SQLQuery subQuery = new SQLQuery();
            subQuery.where(PRODUCTS.CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(PRODUCTS.ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            subQuery.whereIn(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
            subQuery.select(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
            
            query.where(exists(subQuery));
        }
        
        // End date are in the period
        query.where(SUBSCRIPTIONS.END_DATE, dateInterval.getDateInterval());
        
        return ReportTableBuilder.getInstance().build(new IReportBaseBuilder<SQLQueryRow>() {

            public Scope getScope() {
                return requestDTO.getReportScope().getScope();
            }

            // Returns five levels that match the first five headers, or null to drop the row.
            public Comparable<?>[] getGroups(SQLQueryRow row) {
                FederatedIntegerKey subscriptionKey = row.getFederatedIntegerKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);
                CenterInfo center = ScopeProvider.getGlobal().getCenter(subscriptionKey);

                SimpleDate endDate = row.get(SUBSCRIPTIONS.END_DATE);
                // Groups by the end date.
                String dateString = ReportUtil.getDateString(dateInterval.getGrouping(), endDate);
                
                // Use the person type logged at the start of the period, else the current person type
                Integer personTypeKey = row.get(STATE_CHANGE_LOG.STATEID);
                if (personTypeKey == null) {
                	personTypeKey = row.get(PERSON.PERSONTYPE);
                }
                // Filter person type
                PersonType personType = PersonType.get(personTypeKey);
                // A null person-type list means no filter. Otherwise the owner's type at the start
                // of the period must be in the list, so an empty list drops every row.
                if (requestDTO.getPersonTypes() != null && !requestDTO.getPersonTypes().contains(personType)) {
                	return null;
                }
                
                // Show type of owner of subscription
                String personTypeString = requestDTO.getGroupByPersonType() ? personType.getResourceKeyName() : null;

                // Skip created subscriptions and ended subscriptions with other sub states
                SubscriptionState state = SubscriptionState.get(row.get(SUBSCRIPTIONS.STATE));
                SubscriptionSubState subState = SubscriptionSubState.get(row.get(SUBSCRIPTIONS.SUB_STATE));
                // Drops created subscriptions, and ended ones whose sub state is anything other
                // than none, extended or changed. The rest are classified: extended and changed by
                // sub state first, then window, then ended with no sub state, and everything else
                // as other.
                if (state != SubscriptionState.CREATED && 
            		(state != SubscriptionState.ENDED ||
            			subState == SubscriptionSubState.NONE ||
            			subState == SubscriptionSubState.EXTENDED ||
            			subState == SubscriptionSubState.CHANGED))
                {
                    boolean extended = subState == SubscriptionSubState.EXTENDED;
                    boolean changed = subState == SubscriptionSubState.CHANGED;
                    boolean window = !extended && !changed && state == SubscriptionState.WINDOW;
                    boolean ended = !extended && !changed && state == SubscriptionState.ENDED && subState == SubscriptionSubState.NONE;
                    boolean other = !extended && !changed && !window && !ended;
                    
                    // Filter types on each request
                    if ((other && !includeOther) || (window && !includeWindow) || (extended && !includeExtended) || (ended && !includeEnded) || (changed && !includeChanged)) {
                    	// A class that the request leaves out drops the row.
                    	return null;
                    }
                    
                	// This level is only filled when grouping by extension type. The checking
                	// order matches the classification in getData.
                	SubscriptionExtensionType extensionType = null;
                    if (requestDTO.getGroupBySubscriptionExtensionType()) {
	                    if (window) {
	                    	extensionType = SubscriptionExtensionType.WINDOW;
	                    } else if (extended) {
	                    	extensionType = SubscriptionExtensionType.EXTENDED;
	                    } else if (changed) {
	                    	extensionType = SubscriptionExtensionType.CHANGED;
	                    } else if (ended) {
	                    	extensionType = SubscriptionExtensionType.ENDED;
	                    } else {
	                    	extensionType = SubscriptionExtensionType.OTHER;
	                    }
                    }
                    
                    SubscriptionGroupingType groupingType = requestDTO.getSubscriptionGroupingType();
                    String subscriptionAttribute = null;
                    if (groupingType == SUBSCRIPTIONS_BY_SUBSCRIPTION_TYPE) {
                        subscriptionAttribute = SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE)).getResourceKeyName();
                    } else if (groupingType == SUBSCRIPTIONS_BY_PRODUCT_GROUP) {
                        Integer productGroupKey = row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
                        if (productGroupKey != null) {
                            // Uses the group name at the subscription's centre, without the
                            // global-name walk of the sales report.
                            subscriptionAttribute = ProductGroupCache.getInstance().get(productGroupKey, center).getName();
                        }
                    } else if (groupingType == SUBSCRIPTIONS_BY_PRODUCT) {
                    	subscriptionAttribute = row.get(PRODUCTS.GLOBALID);
                    } else if (groupingType == SUBSCRIPTIONS_BY_SUBSCRIPTION) {
                    	subscriptionAttribute = subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION);
                    }

                    Scope group = requestDTO.getReportScope().findGroup(center);
                	
                    return new Comparable[] {
                        group,
                        dateString,
                        personTypeString,
                        extensionType == null ? null : extensionType.getResourceKeyName(),
                        subscriptionAttribute,
                    };
                }

                // Reached for created subscriptions and for ended ones with an excluded sub state.
                return null;
            }

            // Five group levels, then LineHeader, then the 38 values in getData's order.
            public String[] getColumnHeaders() {
                return new String[]{
                	"Scope",
                	"Date",
                	"PersonType",
                	"ExtensionType",
                	"SubscriptionAttribute",
                    "LineHeader",
                    "Total",
                    "Active",
                    "ActivePercentage",
                    "Window",
                    "WindowPercentage",
                    "Extended",
                    "ExtendedPercentage",
                    "Ended",
                    "EndedPercentage",
                    "OwnerKey",
                    "OwnerName",
                    "OwnerType",
                    "SubscriptionName",
                    "EndDate",
                    "SubscriptionState",
                    "Address1",
                    "Address2",
                    "ZipCode",
                    "City",
                    "HomePhone",
                    "MobilePhone",
                    "WorkPhone",
                    "EMail",
                    "CompanyKey",
                    "CompanyName",
                    "CompanyAgreement",
                    "CompanyAddress1",
                    "CompanyAddress2",
                    "CompanyZipCode",
                    "CompanyCity",
                    "ContactPerson",
                    "ContactPersonHomePhone",
                    "ContactPersonMobilePhone",
                    "ContactPersonWorkPhone",
                    "ContactPersonEMail",
                    "AccountManager",
                    "MonthlyPrice",
                    "SubscriptionDays",
                };
            }

            public ColumnType[] getColumnTypes() {
                return new ColumnType[]{
                	ColumnType.SCOPE,
                	ColumnType.STRING,
            		ColumnType.RESOURCE_BUNDLE,
            		ColumnType.RESOURCE_BUNDLE,
            		ColumnType.RESOURCE_BUNDLE,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.INTEGER,
                    ColumnType.INTEGER,
                    ColumnType.PERCENTAGE,
                    ColumnType.INTEGER,
                    ColumnType.PERCENTAGE,
                    ColumnType.INTEGER,
                    ColumnType.PERCENTAGE,
                    ColumnType.INTEGER,
                    ColumnType.PERCENTAGE,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.STRING,
                    ColumnType.SIMPLEDATE,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.AMOUNT,
                    ColumnType.INTEGER,
                };
            }

            // Fills a fixed 38-slot array by advancing columnIndex. The percentage slots are
            // skipped here and filled in postProcessData. The 27 detail slots are only filled when
            // grouping by subscription.
            public Object[] getData(SQLQueryRow row) {
                String firstName = row.get(PERSON.FIRSTNAME);
                String lastName = row.get(PERSON.LASTNAME);

                Integer companyCentre = row.get(COMPANY.CENTER);

                Object[] columnValues = new Object[38];
                int columnIndex = 0;
                
                SubscriptionState state = SubscriptionState.get(row.get(SUBSCRIPTIONS.STATE));
                SubscriptionSubState subState = SubscriptionSubState.get(row.get(SUBSCRIPTIONS.SUB_STATE));
                
                // Same classification as in getGroups. The two must be changed together.
                boolean extended = subState == SubscriptionSubState.EXTENDED;
                boolean changed = subState == SubscriptionSubState.CHANGED;
                boolean window = !extended && !changed && state == SubscriptionState.WINDOW;
                boolean ended = !extended && !changed && state == SubscriptionState.ENDED && subState == SubscriptionSubState.NONE;
                boolean other = !extended && !changed && !window && !ended;
                
                SubscriptionExtensionType extensionType = null;
                if (window) {
                	extensionType = SubscriptionExtensionType.WINDOW;
                } else if (extended) {
                	extensionType = SubscriptionExtensionType.EXTENDED;
                } else if (changed) {
                	extensionType = SubscriptionExtensionType.CHANGED;
                } else if (ended) {
                	extensionType = SubscriptionExtensionType.ENDED;
                } else {
                	extensionType = SubscriptionExtensionType.OTHER;
                }
                
                // Statistics
                columnValues[columnIndex++] = 1; // TOTAL
                // Total is 1 for every row, and Active counts only the other class. A changed
                // subscription adds to Total but to none of the four counts.
                columnValues[columnIndex++] = other ? Integer.valueOf(1) : Integer.valueOf(0); // ACTIVE
                columnIndex++; // PERCENTAGE
                columnValues[columnIndex++] = window ? Integer.valueOf(1) : Integer.valueOf(0); // WINDOW
                columnIndex++; // PERCENTAGE
                columnValues[columnIndex++] = extended ? Integer.valueOf(1) : Integer.valueOf(0); // EXTENDED
                columnIndex++; // PERCENTAGE
                columnValues[columnIndex++] = ended ? Integer.valueOf(1) : Integer.valueOf(0); // ENDED
                columnIndex++; // PERCENTAGE

                // Same person-type choice as in getGroups: the logged type at the start of the
                // period if present, otherwise the current type.
                Integer personTypeKey = row.get(STATE_CHANGE_LOG.STATEID);
                if (personTypeKey == null) {
                	personTypeKey = row.get(PERSON.PERSONTYPE);
                }
                
                // When not grouping by subscription, the 27 detail slots are skipped, so
                // MonthlyPrice and SubscriptionDays still land in the last two slots.
                if (requestDTO.getSubscriptionGroupingType() == SUBSCRIPTIONS_BY_SUBSCRIPTION) {
	                columnValues[columnIndex++] = row.getFederatedIntegerKey(PERSON.CENTER, PERSON.ID).toLoginName(LoginNameType.PERSON);
	                // The full name is built from whichever name parts exist, and is null when
	                // both are missing.
	                columnValues[columnIndex++] = firstName == null ? lastName : (lastName == null ? firstName : (firstName + " " + lastName));
	                columnValues[columnIndex++] = PersonType.get(personTypeKey).getResourceKeyName();
	                columnValues[columnIndex++] = row.get(PRODUCTS.NAME);
	                columnValues[columnIndex++] = row.get(SUBSCRIPTIONS.END_DATE);
	                columnValues[columnIndex++] = extensionType == null ? null : extensionType.getResourceKeyName();
	                columnValues[columnIndex++] = row.get(PERSON.ADDRESS1);
	                columnValues[columnIndex++] = row.get(PERSON.ADDRESS2);
	                columnValues[columnIndex++] = row.get(PERSON.ZIPCODE);
	                columnValues[columnIndex++] = row.get(PERSON.CITY);
	                columnValues[columnIndex++] = row.get(HOME_PHONE.TXTVALUE);
	                columnValues[columnIndex++] = row.get(MOBILE_PHONE.TXTVALUE);
	                columnValues[columnIndex++] = row.get(WORK_PHONE.TXTVALUE);
	                columnValues[columnIndex++] = row.get(EMAIL.TXTVALUE);
	                // The company login name is only filled when the company join matched.
	                columnValues[columnIndex++] = companyCentre == null ? null : row.getFederatedIntegerKey(COMPANY.CENTER, COMPANY.ID).toLoginName(LoginNameType.COMPANY);
	                columnValues[columnIndex++] = row.get(COMPANY.LASTNAME);
	                columnValues[columnIndex++] = row.get(COMPANYAGREEMENTS.NAME);
	                columnValues[columnIndex++] = row.get(COMPANY.ADDRESS1);
	                columnValues[columnIndex++] = row.get(COMPANY.ADDRESS2);
	                columnValues[columnIndex++] = row.get(COMPANY.ZIPCODE);
	                columnValues[columnIndex++] = row.get(COMPANY.CITY);
	                FederatedIntegerKey contactPersonKey = row.getFederatedIntegerKey(RELATIVE_CONTACT_PERSON.RELATIVECENTER, RELATIVE_CONTACT_PERSON.RELATIVEID);
	                columnValues[columnIndex++] = contactPersonKey == null ? null : PersonFullNameCache.getInstance().getFullName(contactPersonKey);
	                columnValues[columnIndex++] = row.get(CONTACT_PERSON_HOME_PHONE.TXTVALUE);
	                columnValues[columnIndex++] = row.get(CONTACT_PERSON_MOBILE_PHONE.TXTVALUE);
	                columnValues[columnIndex++] = row.get(CONTACT_PERSON_WORK_PHONE.TXTVALUE);
	                columnValues[columnIndex++] = row.get(CONTACT_PERSON_EMAIL.TXTVALUE);
	                FederatedIntegerKey accountManagerKey = row.getFederatedIntegerKey(RELATIVE_ACCOUNT_MANAGER.RELATIVECENTER, RELATIVE_ACCOUNT_MANAGER.RELATIVEID);
	                columnValues[columnIndex++] = accountManagerKey == null ? null : PersonFullNameCache.getInstance().getFullName(accountManagerKey);
                } else {
                	// Skip
                	columnIndex+=27;
                }

                // Without the invoiced-price option, the price row ending on the end date is tried
                // first, then the active period part, then the subscription's stored price. With
                // the option set, the period part comes first, then the stored price.
                BigDecimal subscriptionPrice = null;
    			if (!requestDTO.isUseInvoicedPrice()) {
    				subscriptionPrice = row.get(SUBSCRIPTION_PRICE.PRICE);
    			}
            	if (requestDTO.isUseInvoicedPrice() || subscriptionPrice == null) { // Only use the invoiced price when the subscription price is not available or not desired to be used
            		subscriptionPrice = row.get(SUBSCRIPTIONPERIODPARTS.SUBSCRIPTION_PRICE);
            	}
            	if (subscriptionPrice == null) {
            		subscriptionPrice = row.get(SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
            	}
            	columnValues[columnIndex++] = subscriptionPrice;

            	SimpleDate startDate = row.get(SUBSCRIPTIONS.START_DATE);
                SimpleDate endDate = row.get(SUBSCRIPTIONS.END_DATE);
                // SubscriptionDays is the length of the interval from start to end, or 0 when the
                // end lies before the start.
                if (endDate.before(startDate)) {
                	columnValues[columnIndex++] = 0;
                } else {
                	columnValues[columnIndex++] = new SimpleDateInterval(startDate, endDate).getDays();
                }

                return columnValues;
            }

            public boolean shouldReprocess(SQLQueryRow row) {
                return false;
            }

            // Each percentage is its count divided by the total, so 2 of 8 gives 0.25. Missing
            // counts become 0, and a zero total leaves every percentage null.
            public void postProcessData(Object[] values) {
                int total = ((Integer)values[0]);
                // Active
                values[1] = values[1]==null?Integer.valueOf(0):values[1]; // Ret blank til 0
                values[2] = total == 0 ? null : setDecimals(((Integer) values[1]).floatValue() / (float) total, 3);
                // Window
                values[3] = values[3]==null?Integer.valueOf(0):values[3]; // Ret blank til 0
                values[4] = total == 0 ? null : setDecimals(((Integer) values[3]).floatValue() / (float) total, 3);
                // Extended
                values[5] = values[5]==null?Integer.valueOf(0):values[5]; // Ret blank til 0
                values[6] = total == 0 ? null : setDecimals(((Integer) values[5]).floatValue() / (float) total, 3);
                // Ended
                values[7] = values[7]==null?Integer.valueOf(0):values[7]; // Ret blank til 0
                values[8] = total == 0 ? null : setDecimals(((Integer) values[7]).floatValue() / (float) total, 3);
            }
        }, query, listener);
    }

    /**
     * Converts the float's exact binary value to BigDecimal, rounds half up to the given number of
     * decimals and converts back. One third as a float is 0.33333334 and becomes 0.333.
     */
    private Float setDecimals(float percentage, int decimals) {
        return new Float(new BigDecimal(percentage).setScale(decimals, BigDecimal.ROUND_HALF_UP).floatValue());
    }


}

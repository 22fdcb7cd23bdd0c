package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Conjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Disjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DAO used to load data needed to generate the membership base report.
 */
public class MembershipBaseReportDAO implements ClubLeadDataModel {

    private final static Logger log = LoggerFactory.getLogger(MembershipBaseReportDAO.class);

    /**
     * <p>Get a list of state changes (subscription level) for the menbership base report.
     * The parameters are calculated from the configuration and requested period.</p>
     *
     * @param center The center where the report should be run.
     * @param periodStartTime The start time for the period being calculated. The report will load subscription state
     * changes only where the start time is not before the provided time.
     * @param periodEndTime The end time for the period being calculated. The report will load subscription state
     * changes only where the book start time is before the provided time.
     * @param softCloseTime The soft close time configured for the club.
     * @param hardCloseTime The hard close time configured for the club. If <b>null</b> then no hard close is configured.
     * @param productGroupKeys The key of the product groups to filter on. If <b>null</b> then no filtering is performed.
     * @param listener An optional listener that can provide progress feedback for the query.
     * @return A List of subscription state changes.
     */
    public List<SubscriptionStateChangeTO> getSubscriptionStateChanges(final CenterInfo center, 
                                                                 final long periodStartTime, 
                                                                 long periodEndTime, 
                                                                 long softCloseTime, 
                                                                 Long hardCloseTime,
                                                                 long lastSoftCloseTime,
                                                                 long lastHardCloseTime,
                                                                 final Set<Integer> productGroupKeys,
                                                                 IReportProgressListener listener) 
                                                                 throws ReportAbortedException
    {

        StateChangeLog PREVIOUS_PERIOD = STATE_CHANGE_LOG.copyForJoin(1);
        StateChangeLog NEXT_PERIOD = STATE_CHANGE_LOG.copyForJoin(2);
        
        SQLQuery query = new SQLQuery();
        query.join(NEXT_PERIOD.JOIN.SUBSCRIPTION);
        query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        query.join(SUBSCRIPTIONS.JOIN.PRODUCT_SUBSCRIPTION_TYPE);
        // join the state change log with the previous period
        SQLJoinFragment periodsJoin = query.skipLeftJoin(NEXT_PERIOD.JOIN.SUBSCRIPTION, PREVIOUS_PERIOD.JOIN.SUBSCRIPTION);
        // The predecessor must have the same entry type as NEXT_PERIOD, which is fixed to
        // SUBSCRIPTION_STATE_LOG below. This stops another kind of log entry that ends at the same
        // instant from being taken as the previous state.
        periodsJoin.where(PREVIOUS_PERIOD.ENTRY_TYPE, NEXT_PERIOD.ENTRY_TYPE); // {{@link StateChangeLogType#SUBSCRIPTION_STATE_LOG}
        // PREVIOUS_PERIOD only matches the entry whose end time equals this entry's start time,
        // that is, the state the subscription left when NEXT_PERIOD began. Rows with no such
        // predecessor are still loaded, with all PREVIOUS_PERIOD columns null; handleRow relies on
        // this.
        periodsJoin.where(PREVIOUS_PERIOD.ENTRY_END_TIME, NEXT_PERIOD.ENTRY_START_TIME);
        
        query.where(NEXT_PERIOD.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
        query.where(NEXT_PERIOD.CENTER, center);

        // Hard close, if there was a hard close then we need to treat the state changes that "were in effect" before the hard close
        // differently from the ones that were not in effect just before the hard close 
        if (hardCloseTime != null) 
        {
           Expression softCloseExp = Expressions.less(NEXT_PERIOD.ENTRY_START_TIME, softCloseTime);

           Expression hardCloseExp = Expressions.and
           (
              Expressions.less(NEXT_PERIOD.ENTRY_START_TIME, hardCloseTime),
              Expressions.equal(NEXT_PERIOD.HAD_REPORT_ROLE, true)             
           );

           // With a hard close, an entry counts if it was entered before the soft close. It also
           // counts if it was entered before the hard close and is flagged HAD_REPORT_ROLE.
           // Without a hard close only the soft close applies.
           query.where(Expressions.or(softCloseExp, hardCloseExp));               
        }
        else
        {
           query.where(NEXT_PERIOD.ENTRY_START_TIME, SQLOperator.LESS, softCloseTime);           
        }
                
        query.where(NEXT_PERIOD.BOOK_START_TIME, SQLOperator.LESS, periodEndTime);
        query.where(NEXT_PERIOD.ENTRY_START_TIME, SQLOperator.GREATER_EQUAL, periodStartTime);

        Expression bookStartExp = Expressions.greaterOrEqual(NEXT_PERIOD.BOOK_START_TIME, periodStartTime);

        Expression softExp = Expressions.and
        (
           Expressions.equal(NEXT_PERIOD.HAD_REPORT_ROLE, false),
           Expressions.greaterOrEqual(NEXT_PERIOD.ENTRY_START_TIME, lastSoftCloseTime)               
        );

        Expression hardExp = Expressions.greaterOrEqual(NEXT_PERIOD.ENTRY_START_TIME, lastHardCloseTime);        

        // A change booked before periodStartTime still passes when it was entered after the last
        // close. That is either at or after lastSoftCloseTime without a report role, or at or
        // after lastHardCloseTime whatever the role. Changes booked inside the period pass on
        // bookStartExp alone.
        Disjunction disjunction = Expressions.or();
        disjunction.add(bookStartExp);
        disjunction.add(softExp);
        disjunction.add(hardExp);

        query.where(disjunction);

        // An empty set is treated like null, so no product-group filtering is applied.
        if (productGroupKeys != null && !productGroupKeys.isEmpty()) {
            // This will make sure that if the user selects a product group, it will also search for all of its child groups.
            Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
            for (Integer requestedProductGroupKey : productGroupKeys) {
                // Each requested group is replaced by the keys the children cache returns for it.
                // The union becomes the IN list, so overlapping selections do not repeat keys.
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
            }
            SQLQuery subQuery = new SQLQuery();
            subQuery.where(PRODUCTS.CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(PRODUCTS.ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            subQuery.whereIn(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
            subQuery.select(Projections.all(PRODUCT_AND_PRODUCT_GROUP_LINK));
            // EXISTS rather than a join, so a product linked to several allowed groups still gives
            // one row. The subquery is correlated on the outer query's PRODUCTS columns.
            query.where(Expressions.exists(subQuery));            
        }

        query.select(PREVIOUS_PERIOD.CENTER);
        query.select(PREVIOUS_PERIOD.ID);
        query.select(PREVIOUS_PERIOD.SUBID);
        query.select(PREVIOUS_PERIOD.STATEID);
        query.select(PREVIOUS_PERIOD.SUB_STATE);
        query.select(NEXT_PERIOD.CENTER);
        query.select(NEXT_PERIOD.ID);
        query.select(NEXT_PERIOD.SUBID);
        query.select(NEXT_PERIOD.STATEID);
        query.select(NEXT_PERIOD.SUB_STATE);
        query.select(NEXT_PERIOD.BOOK_START_TIME);
        query.select(NEXT_PERIOD.ENTRY_START_TIME);
        query.select(NEXT_PERIOD.HAD_REPORT_ROLE);

        // The list comes back in ENTRY_START_TIME order. Entries with equal start times have no
        // defined order between them.
        query.orderBy(NEXT_PERIOD.ENTRY_START_TIME);

        // Filled by the callback as rows arrive; this same instance is returned.
        final List<SubscriptionStateChangeTO> subscriptionStateChangeTOs = new ArrayList<SubscriptionStateChangeTO>();
        SQLReportProgressAdapter sqlReport = new SQLReportProgressAdapter(listener);
        sqlReport.execute(query, "Loading state changes for " + center.getName(), new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                Integer previousCenter = row.get(PREVIOUS_PERIOD.CENTER);
                FederatedIntegerKey previousLogEntityKey = MembershipBaseReportDAO.getFIKOrFISK(
                        previousCenter,
                        row.get(PREVIOUS_PERIOD.ID),
                        row.get(PREVIOUS_PERIOD.SUBID)
                );
                // previousCenter marks a missing predecessor. For such rows the previous state and
                // sub-state are set to null without calling get.
                SubscriptionState previousState = previousCenter == null ? null : SubscriptionState.get(row.get(PREVIOUS_PERIOD.STATEID));
                SubscriptionSubState previousSubState =
                        previousCenter == null ? null : SubscriptionSubState.get(row.get(PREVIOUS_PERIOD.SUB_STATE));
                FederatedIntegerKey nextLogEntityKey = MembershipBaseReportDAO.getFIKOrFISK(
                        row.get(NEXT_PERIOD.CENTER),
                        row .get(NEXT_PERIOD.ID),
                        row .get(NEXT_PERIOD.SUBID)
                );
                // Unboxing meets no null here, because the BOOK_START_TIME < periodEndTime
                // condition rejects rows where the column is null.
                long bookStartTime = row.get(NEXT_PERIOD.BOOK_START_TIME);
                // The late flag (bookStartTime < periodStartTime) is true exactly for rows that
                // bookStartExp rejected, so only softExp or hardExp let them in.
                SubscriptionStateChangeTO stateChangeTO = new SubscriptionStateChangeTO(
                        previousLogEntityKey,
                        previousState,
                        previousSubState,
                        row.get(NEXT_PERIOD.ENTRY_START_TIME),
                        bookStartTime,
                        row.get(NEXT_PERIOD.HAD_REPORT_ROLE),
                        bookStartTime < periodStartTime,
                        nextLogEntityKey,
                        SubscriptionState.get(row.get(NEXT_PERIOD.STATEID)),
                        SubscriptionSubState.get(row.get(NEXT_PERIOD.SUB_STATE))
                );
                subscriptionStateChangeTOs.add(stateChangeTO);
                return true;
            }
        });

        return subscriptionStateChangeTOs;
    }

    /**
     * Internal helper method used to get the FederatedIntegerKey or FederatedIntegerSubKey for a given set of
     * basic key elements..
     */
    private static FederatedIntegerKey getFIKOrFISK(Integer center, Integer id, Integer subId) {
        // Returns null when center is null, which is how a missing joined row is passed on. A
        // non-null subId selects the sub-key form; id itself is not checked.
        if (center != null) {
            if (subId != null) {
                return new FederatedIntegerSubKey(center, id, subId);
            } else {
                return new FederatedIntegerKey(center, id);
            }
        }
        return null;
    }

    /**
     * Get a list of subscriptions that had a state such that it should be included in the membership base report
     * for a specific month. This includes subscriptions that where active, window or created for the given report month.
     *
     * @param scope The scope class.
     * @param center The center where the subscriptions are to be loaded.
     * @param periodEndDate The last day of the month.
     * @param periodStartTime The first hour of the first day in the month.
     * @param periodEndTime Last hour of the last day of the month.
     * @param initialCloseTime The initial close date for the membership base report.
     * @param hardCloseTime The hard close time.
     * @param productGroupKeys Optional set of product group keys which will filter the subscriptions.
     *                            If set to null then no filtering will be applied.
     * @param useGlobalNames Use the global names instead of the local variants.
     * @param listener An optional progress listener.
     * @return A list of subscriptions loaded for the provided month.
     */
    public List<SubscriptionUltimoTO> getSubscriptionsUltimo(Scope scope,
                                                             CenterInfo center,
                                                             SimpleDate periodEndDate, 
                                                             long periodStartTime,
                                                             long periodEndTime, 
                                                             long initialCloseTime, 
                                                             Long hardCloseTime, 
                                                             Set<Integer> productGroupKeys, 
                                                             boolean useGlobalNames,
                                                             IReportProgressListener listener) throws ReportAbortedException {

        // Copy 1 is the subscription state log and copy 2 the person-type log of the same table.
        // filterOnlyActive uses copy 3 for its subquery.
        StateChangeLog SUBSCRIPTION_STATE_LOG = STATE_CHANGE_LOG.copyForJoin(1);
        StateChangeLog PERSON_TYPE_LOG = STATE_CHANGE_LOG.copyForJoin(2);
        // setup the query
        SQLQuery query = new SQLQuery();
        query.join(SUBSCRIPTIONS.JOIN.PERSON);
        query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        query.join(SUBSCRIPTIONS.JOIN.PRODUCT_SUBSCRIPTION_TYPE);
        // Every SUBSCRIPTION_STATE_LOG entry of the subscription that passes the filters below
        // yields a row. The result therefore holds several rows per subscription.
        query.joinInverse(SUBSCRIPTION_STATE_LOG.JOIN.SUBSCRIPTION);
        // get person type
        SQLJoinFragment personJoin = query.leftJoinInverse(PERSON_TYPE_LOG.JOIN.PERSON);
        personJoin.where(PERSON_TYPE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());
        personJoin.where(PERSON_TYPE_LOG.BOOK_START_TIME, SQLOperator.LESS, periodEndTime);
        Disjunction disjunction = Expressions.or();
        disjunction.add(Expressions.isNull(PERSON_TYPE_LOG.BOOK_END_TIME));
        disjunction.add(Expressions.greaterOrEqual(PERSON_TYPE_LOG.BOOK_END_TIME, periodEndTime));
        // Picks the person-type entry in force at periodEndTime: booked before it, and either
        // still open or ending at or after it. More than one match multiplies the rows.
        personJoin.where(disjunction);
        // get period parts
        SQLJoinFragment periodPartsJoin = query.leftJoinInverse(SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
        periodPartsJoin.where(SUBSCRIPTIONPERIODPARTS.FROM_DATE, SQLOperator.LESS_EQUAL, periodEndDate);
        // Only a period part that covers periodEndDate, both bounds inclusive.
        periodPartsJoin.where(SUBSCRIPTIONPERIODPARTS.TO_DATE, SQLOperator.GREATER_EQUAL, periodEndDate);
        if (hardCloseTime != null)
        {
           disjunction = Expressions.or();
           disjunction.add(Expressions.less(SUBSCRIPTIONPERIODPARTS.ENTRY_TIME, initialCloseTime));

           Conjunction conjunction = Expressions.and();
           conjunction.add(Expressions.less(SUBSCRIPTIONPERIODPARTS.ENTRY_TIME, hardCloseTime));
           conjunction.add(Expressions.equal(SUBSCRIPTIONPERIODPARTS.HAD_HARD_CLOSE_ROLE, true));
           disjunction.add(conjunction);
           // Same close rule as the state log. Parts count if entered before the initial close, or
           // entered before the hard close and flagged HAD_HARD_CLOSE_ROLE.
           periodPartsJoin.where(disjunction);           
        }
        else
        {
           periodPartsJoin.where(SUBSCRIPTIONPERIODPARTS.ENTRY_TIME, SQLOperator.LESS, initialCloseTime);                      
        }
        // get freeze periods
        SQLJoinFragment freezeJoin = query.leftJoinInverse(SUBSCRIPTION_FREEZE_PERIOD.JOIN.SUBSCRIPTION);
        freezeJoin.where(SUBSCRIPTION_FREEZE_PERIOD.START_DATE, SQLOperator.LESS_EQUAL, periodEndDate);
        // Only a freeze that covers periodEndDate. Without one, all freeze columns are null and no
        // freeze interval is built.
        freezeJoin.where(SUBSCRIPTION_FREEZE_PERIOD.END_DATE, SQLOperator.GREATER_EQUAL, periodEndDate);

        query.where(SUBSCRIPTION_STATE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
        query.where(SUBSCRIPTION_STATE_LOG.CENTER, center);
        // Hard close, if there was a hard close then we need to treat the state changes that "were in effect" before the hard close
        // differently from the ones that were not in effect just before the hard close 
        if (hardCloseTime != null) 
        {
           
           Expression softCloseExp = Expressions.less(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME, initialCloseTime);

           Expression hardCloseExp = Expressions.and
           (
              Expressions.less(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME, hardCloseTime),
              Expressions.equal(SUBSCRIPTION_STATE_LOG.HAD_REPORT_ROLE, true)             
           );

           query.where(Expressions.or(softCloseExp, hardCloseExp));                      
        }
        else
        {
           query.where(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME, SQLOperator.LESS, initialCloseTime);                      
        }
        query.where(SUBSCRIPTION_STATE_LOG.BOOK_START_TIME, SQLOperator.LESS, periodEndTime);
        // When a hard close exists, its time replaces the initial close time as the cut-off inside
        // filterOnlyActive, even though the parameter there is named initialCloseTime.
        filterOnlyActive(periodStartTime, periodEndTime, hardCloseTime != null ? hardCloseTime : initialCloseTime, query);

        if (productGroupKeys != null && !productGroupKeys.isEmpty()) {
            // This will make sure that if the user selects a product group, it will also search for all of its child groups.
            Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
            for (Integer requestedProductGroupKey : productGroupKeys) {
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
            }
            SQLQuery subQuery = new SQLQuery();
            subQuery.where(PRODUCTS.CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(PRODUCTS.ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            subQuery.whereIn(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
            subQuery.select(Projections.all(PRODUCT_AND_PRODUCT_GROUP_LINK));
            query.where(Expressions.exists(subQuery));            
        }

        // Any state change is assumed to reflect role. 
        // Hence the last one before soft close determines the last state.
        // Hence if no state change has a start time before soft close, no rows included.

        query.orderBy(SUBSCRIPTION_STATE_LOG.CENTER);
        query.orderBy(SUBSCRIPTION_STATE_LOG.ID);
        // The callback keeps only the first row it sees per subscription, so this ordering decides
        // which state log entry and which period part supply the values. The log's CENTER and ID
        // equal the subscription key. Freeze and person-type rows are not part of the ordering, so
        // if several match, which one is kept is not defined.
        query.orderBy(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME, true);
        query.orderBy(SUBSCRIPTIONPERIODPARTS.SUBID, true);

        // subscription
        query.select(SUBSCRIPTION_STATE_LOG.CENTER);
        query.select(SUBSCRIPTION_STATE_LOG.ID);
        query.select(SUBSCRIPTION_STATE_LOG.SUBID);
        query.select(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME);
        query.select(SUBSCRIPTION_STATE_LOG.BOOK_START_TIME);
        query.select(SUBSCRIPTION_STATE_LOG.HAD_REPORT_ROLE);
        query.select(SUBSCRIPTION_STATE_LOG.STATEID);
        query.select(SUBSCRIPTION_STATE_LOG.SUB_STATE);
        query.select(SUBSCRIPTIONS.CENTER);
        query.select(SUBSCRIPTIONS.ID);
        query.select(SUBSCRIPTIONS.BINDING_PRICE);
        query.select(SUBSCRIPTIONS.SUBSCRIPTION_PRICE);
        query.select(SUBSCRIPTIONS.INDIVIDUAL_PRICE);
        query.select(SUBSCRIPTIONS.START_DATE);
        query.select(SUBSCRIPTIONS.BINDING_END_DATE);
        query.select(SUBSCRIPTIONS.END_DATE);

        // person
        query.select(PERSONS.CENTER);
        query.select(PERSONS.ID);
        query.select(PERSONS.FIRSTNAME);
        query.select(PERSONS.LASTNAME);
        query.select(PERSONS.BIRTHDATE);
        query.select(PERSONS.SEX);
        query.select(PERSONS.ZIPCODE);
        query.select(PERSONS.STATUS);
        query.select(PERSONS.EXTERNAL_ID);
        // get person type
        query.select(PERSON_TYPE_LOG.STATEID);

        // Product
        query.select(PRODUCTS.CENTER);
        query.select(PRODUCTS.ID);
        query.select(PRODUCTS.NAME);
        query.select(PRODUCTS.GLOBALID);
        query.select(PRODUCTS.PRICE);
        query.select(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);

        // subscription type
        query.select(SUBSCRIPTIONTYPES.ST_TYPE);
        query.select(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT);
        query.select(SUBSCRIPTIONTYPES.PERIODUNIT);

        // period parts
        query.select(SUBSCRIPTIONPERIODPARTS.SUBSCRIPTION_PRICE);
        query.select(SUBSCRIPTIONPERIODPARTS.SPP_TYPE);
        query.select(SUBSCRIPTIONPERIODPARTS.FROM_DATE);
        query.select(SUBSCRIPTIONPERIODPARTS.TO_DATE);

        // freeze
        query.select(SUBSCRIPTION_FREEZE_PERIOD.START_DATE);
        query.select(SUBSCRIPTION_FREEZE_PERIOD.END_DATE);
        query.select(SUBSCRIPTION_FREEZE_PERIOD.TYPE);

        // execute the query
        SubscriptionUltimoSQLCallback sqlCallBack = new SubscriptionUltimoSQLCallback(scope, SUBSCRIPTION_STATE_LOG, PERSON_TYPE_LOG, useGlobalNames, periodEndDate);

        SQLReportProgressAdapter sqlReport = new SQLReportProgressAdapter(listener);
        sqlReport.execute(query, "Loading subscriptions ultimo for " + center.getName() + ": " + periodEndDate, sqlCallBack);

        // The callback's own list, in query row order, with one entry per subscription.
        return sqlCallBack.getUltimoTOs();
    }

    /**
     * Keeps only subscriptions that have a state log entry in force at periodEndTime (booked
     * before it, and open or ending at or after it). That entry must be CREATED, ACTIVE, FROZEN or
     * WINDOW and entered before the close time, or ENDED or WINDOW and entered on or after
     * periodStartTime. WINDOW passes through either branch.
     */
    private void filterOnlyActive(long periodStartTime, long periodEndTime, long initialCloseTime, SQLQuery query) {
        SQLQuery onlyActive = new SQLQuery();
        StateChangeLog INNER_SUBSCRIPTION_STATE_LOG = STATE_CHANGE_LOG.copyForJoin(3);
        onlyActive.where(INNER_SUBSCRIPTION_STATE_LOG.CENTER, SUBSCRIPTIONS.CENTER);
        onlyActive.where(INNER_SUBSCRIPTION_STATE_LOG.ID, SUBSCRIPTIONS.ID);
        onlyActive.where(INNER_SUBSCRIPTION_STATE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
        onlyActive.where(INNER_SUBSCRIPTION_STATE_LOG.BOOK_START_TIME, SQLOperator.LESS, periodEndTime);
        onlyActive.where(Expressions.or(
                Expressions.isNull(INNER_SUBSCRIPTION_STATE_LOG.BOOK_END_TIME),
                Expressions.greaterOrEqual(INNER_SUBSCRIPTION_STATE_LOG.BOOK_END_TIME, periodEndTime)
                ));
        
        // subscription active
        Expression activeExp = Expressions.and
        (
            Expressions.in(INNER_SUBSCRIPTION_STATE_LOG.STATEID, new Integer[] {
               SubscriptionState.CREATED.getId(), SubscriptionState.ACTIVE.getId(), SubscriptionState.FROZEN.getId(), SubscriptionState.WINDOW.getId()
            }),
            Expressions.less(INNER_SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME, initialCloseTime)        
        );
        
        // subscription inactive
        Expression endedExp = Expressions.and
        (
            Expressions.in(INNER_SUBSCRIPTION_STATE_LOG.STATEID, new Integer[] {
                    SubscriptionState.ENDED.getId(),
                    SubscriptionState.WINDOW.getId()
            }),
            Expressions.greaterOrEqual(INNER_SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME, periodStartTime)
        );

        onlyActive.where(Expressions.or(activeExp, endedExp));
        onlyActive.select(INNER_SUBSCRIPTION_STATE_LOG.CENTER, INNER_SUBSCRIPTION_STATE_LOG.ID);
        query.where(Expressions.exists(onlyActive));
    }

    /**
     * Defines a local sql query callback handler which will convert the result set into a list
     * of SubscriptionUltimoTO objects.
     */
    private class SubscriptionUltimoSQLCallback extends SQLQueryCallbackAdapter implements ClubLeadDataModel {
        
         /** List of TO's which gets created (one per subscription in result set). */
        private final List<SubscriptionUltimoTO> ultimoTOs = new ArrayList<SubscriptionUltimoTO> ();
        /**
         * Keys of subscriptions already turned into a TO. The check covers the whole result, not
         * only adjacent rows, so row grouping is not required for the duplicate check.
         */
        private final Set<FederatedIntegerKey> subscriptionKeys = new HashSet<FederatedIntegerKey>();
        private final Scope scope;
        private final StateChangeLog SUBSCRIPTION_STATE_LOG;
        private final StateChangeLog PERSON_TYPE_LOG;
        private final boolean useGlobalNames;
        private final SimpleDate periodEndDate;

        public SubscriptionUltimoSQLCallback(Scope scope, StateChangeLog SUBSCRIPTION_STATE_LOG, StateChangeLog PERSON_TYPE_LOG, boolean useGlobalNames, SimpleDate periodEndDate) {
            this.scope = scope;
            this.SUBSCRIPTION_STATE_LOG = SUBSCRIPTION_STATE_LOG;
            this.PERSON_TYPE_LOG = PERSON_TYPE_LOG;
            this.useGlobalNames = useGlobalNames;
            this.periodEndDate = periodEndDate;
        }

        /**
         *  Handle a row from the result set of the query.  For the first row of each subscription a TO is
         * generated and is added to the list of generated TO's; later rows of the same subscription are skipped.
         */
        public boolean handleRow(SQLQueryRow row) {

            FederatedIntegerKey subscriptionKey = new FederatedIntegerKey(row.get(SUBSCRIPTIONS.CENTER), row.get(SUBSCRIPTIONS.ID));
           	if(subscriptionKeys.contains(subscriptionKey))
            {
            	return true;
            } else {
                subscriptionKeys.add(subscriptionKey);
            }
            Integer productGroupKey = row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
            String productGroupName = null;
            if (productGroupKey != null) {
                // get the product group
                ProductGroupDTO productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, scope);
                Scope s = scope;
                // if global names is used then we need to traverse up to the global scope to get the name.
                while (useGlobalNames && productGroupDTO != null && (productGroupDTO.getKey() != productGroupDTO.getRootKey())) {
                    s = s.getParent(TreeType.PRODUCTS);
                    productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, s);
                }
                // Fallback when the lookup above found nothing: the scope of the subscription's
                // own center, taken from the global scope.
                if (productGroupDTO == null) {
                    // product group not found in the given scope, trying the scope of the subscription's center
                    productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, ScopeProvider.getGlobal().getCenter(subscriptionKey.getCenter()));
                }
                if (productGroupDTO != null) {
                    productGroupName = productGroupDTO.getName();
                } else if (log.isDebugEnabled()) {
                    log.debug("Product group not found for id " + productGroupKey);
                }
            }

            // These values come from the joins above and are null when no row matched. They are
            // mapped to null instead of being looked up.
            Integer personType = row.get(PERSON_TYPE_LOG.STATEID);
            Integer subscriptionPeriodPartType = row.get(SUBSCRIPTIONPERIODPARTS.SPP_TYPE);
            String freezeType = row.get(SUBSCRIPTION_FREEZE_PERIOD.TYPE);
            SimpleDate freezeStartDate = row.get(SUBSCRIPTION_FREEZE_PERIOD.START_DATE);
            SimpleDate freezeEndDate = row.get(SUBSCRIPTION_FREEZE_PERIOD.END_DATE);
            SimpleDateInterval freezeInterval = null;
            if (freezeStartDate != null) {
                freezeInterval = new SimpleDateInterval(freezeStartDate, freezeEndDate);
            }
            SimpleDate startDate = row.get(SUBSCRIPTIONS.START_DATE);
            int deferredMonths = 0;
            // Zero when the subscription starts on or before periodEndDate. Otherwise it is the
            // month count of the interval plus one; for example, if getUnits returns 2,
            // deferredMonths is 3.
            if (startDate.after(periodEndDate)) {
                SimpleDateInterval interval = new SimpleDateInterval(periodEndDate, startDate);
                deferredMonths = interval.getUnits(TimeUnit.MONTH) + 1;
            }
            SimpleDate subscriptionEndDate = row.get(SUBSCRIPTIONS.END_DATE);
            boolean endingCurrentMonth = false;
            // True when the end date falls in the same calendar year and month as periodEndDate,
            // on any day. It stays false when either date is null.
            if (subscriptionEndDate != null
                    && periodEndDate != null
                    && periodEndDate.getYear() == subscriptionEndDate.getYear()
                    && periodEndDate.getMonth() == subscriptionEndDate.getMonth()) {
                endingCurrentMonth = true;
            }

            if (log.isDebugEnabled()) { log.debug("This is the generation of ultimoTO[Subscrition key:"+ subscriptionKey+", person key:"+
                    new FederatedIntegerKey(row.get(PERSONS.CENTER), row.get(PERSONS.ID))+", subscription type: "+
                    row.get(SUBSCRIPTIONTYPES.ST_TYPE)); }

            // SubscriptionFreezePeriodType.valueOf requires the stored TYPE text to match a
            // constant name exactly, otherwise it throws IllegalArgumentException.
            SubscriptionUltimoTO ultimoTO = new SubscriptionUltimoTO(
                    subscriptionKey,
                    SubscriptionState.get(row.get(SUBSCRIPTION_STATE_LOG.STATEID)),
                    SubscriptionSubState.get(row.get(SUBSCRIPTION_STATE_LOG.SUB_STATE)),
                    startDate,
                    row.get(SUBSCRIPTIONS.BINDING_END_DATE),
                    subscriptionEndDate,
                    row.get(SUBSCRIPTIONS.INDIVIDUAL_PRICE),
                    row.get(SUBSCRIPTIONS.BINDING_PRICE),
                    row.get(SUBSCRIPTIONS.SUBSCRIPTION_PRICE),
                    new FederatedIntegerKey(row.get(PERSONS.CENTER), row.get(PERSONS.ID)),
                    row.get(PERSONS.LASTNAME) + ", " + row.get(PERSONS.FIRSTNAME),
                    personType == null ? null : PersonType.get(personType),
                    PersonStatus.get(row.get(PERSONS.STATUS)),
                    row.get(PERSONS.EXTERNAL_ID),
                    row.get(SUBSCRIPTION_STATE_LOG.ENTRY_START_TIME),
                    row.get(SUBSCRIPTION_STATE_LOG.BOOK_START_TIME),
                    row.get(SUBSCRIPTION_STATE_LOG.HAD_REPORT_ROLE),
                    subscriptionPeriodPartType == null ? null : SubscriptionPeriodPartType.get(subscriptionPeriodPartType),
                    row.get(SUBSCRIPTIONPERIODPARTS.FROM_DATE),
                    row.get(SUBSCRIPTIONPERIODPARTS.TO_DATE),
                    row.get(SUBSCRIPTIONPERIODPARTS.SUBSCRIPTION_PRICE),
                    freezeType == null ? null : SubscriptionFreezePeriodType.valueOf(freezeType),
                    freezeInterval,
                    new FederatedIntegerKey(row.get(PRODUCTS.CENTER), row.get(PRODUCTS.ID)),
                    row.get(PRODUCTS.GLOBALID),
                    row.get(PRODUCTS.NAME),
                    SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE)),
                    row.get(PRODUCTS.PRICE),
                    row.get(SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT),
                    TimeUnit.get(row.get(SUBSCRIPTIONTYPES.PERIODUNIT)),
                    productGroupName,
                    deferredMonths,
                    endingCurrentMonth,
                    row.get(PERSONS.BIRTHDATE),
                    row.get(PERSONS.SEX), 
                    row.get(PERSONS.ZIPCODE));
            
            ultimoTOs.add(ultimoTO);
            return true;
        }

        public List<SubscriptionUltimoTO> getUltimoTOs() {
            return ultimoTOs;
        }

    }



}

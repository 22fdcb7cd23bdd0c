/*
 * Counts, for one center and day, the subscription-state log entries that are in force at the
 * start of the following day, joined to their subscriptions. The filter values are fixed at
 * construction, and calculate builds one SQL count query from them. Each non-empty set or non-null
 * key adds its own join or condition, while an empty set or a null key leaves that filter out. The
 * cutoff instant is computed once and reused by both the booking-period test and the person-type
 * subquery, so both judge the same moment.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionsCountPluginCalculator implements SystemFieldPluginCalculator {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionsCountPluginCalculator.class);

   /**
    * Each set must be non-null, since calculate calls isEmpty on it; an empty set means no filter
    * on that column rather than matching nothing.
    */
   private final Set<SubscriptionState> states;
   private final Set<SubscriptionSubState> subStates;
   private final Set<SubscriptionTypeType> types;
   /**
    * Null means no product group filter; a value both forces the subscription type join and adds
    * the product EXISTS subquery.
    */
   private final Integer productGroupKey;
   private final Set<PersonType> personTypes;
   private final boolean excludeFree;
   /**
    * Null is treated like false; only a true value adds the member-count exclusion.
    */
   private final Boolean excludeMemberCount;

   public SubscriptionsCountPluginCalculator(Set<SubscriptionState> states, Set<SubscriptionSubState> subStates, Set<SubscriptionTypeType> types, Integer productGroupKey,
      Set<PersonType> personTypes, boolean excludeFree, Boolean excludeMemberCount) {
      super();
      this.states = states;
      this.subStates = subStates;
      this.types = types;
      this.productGroupKey = productGroupKey;
      this.personTypes = personTypes;
      this.excludeFree = excludeFree;
      this.excludeMemberCount = excludeMemberCount;
   }

   @Override
   public void validate() {
   }

   @Override
   public BigDecimal calculate(CenterInfo center, SimpleDate date) {
      // Example: for the 10th, time is the start of the 11th in the center's time. An entry booked
      // from 23:00 on the 10th counts, one whose book end is exactly the start of the 11th still
      // counts through the greater-or-equal test, and one that ended at 18:00 on the 10th does
      // not.
      long time = date.getNextDay().getStartOfDay(center);
      SQLQuery query = new SQLQuery();
      query.count(ClubLeadDataModel.STATE_CHANGE_LOG, "c");
      // The subscription join is needed before the subscription type join and the member-count
      // product join, which both start from the subscriptions table.
      query.join(ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.SUBSCRIPTION);
      query.where(ClubLeadDataModel.STATE_CHANGE_LOG.CENTER, center.getId());
      query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS, time);
      query.where(Expressions.or(Expressions.isNull(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME),
            Expressions.greaterOrEqual(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME, time)));
      // Restricting to subscription state entries keeps other kinds of rows in the same log table
      // from being counted.
      query.where(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
      if (!states.isEmpty()) {
         query.whereInTypes(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, states);
      }
      if (!subStates.isEmpty()) {
         query.whereInTypes(ClubLeadDataModel.STATE_CHANGE_LOG.SUB_STATE, subStates);
      }
      // The subscription type join is added once even when both the type and product group filters
      // are active, because the period product join hangs off the subscription types table.
      if (!types.isEmpty() || productGroupKey != null) {
         query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
      }
      if (!types.isEmpty()) {
         query.whereInTypes(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE, types);
      }
      if (productGroupKey != null) {
         ClubLeadJoin productJoin = ClubLeadDataModel.SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT;
         query.join(productJoin);
         SQLQuery subQuery = SQLFilterFactory.getInstance().getProductFilter((Products) productJoin.getToTable(), productGroupKey);
         query.where(Expressions.exists(subQuery));
      }
      if (!personTypes.isEmpty()) {
         SQLQuery typeQuery = SQLFilterFactory.getInstance().getPersonTypeFilterForSubscriptions(ClubLeadDataModel.SUBSCRIPTIONS, personTypes, time);
         query.where(Expressions.exists(typeQuery));
      }
      if (excludeFree) {
         // Being an inner join, this drops subscriptions with no uncancelled price row covering
         // the date, so they are excluded along with zero-priced ones.
         SQLJoinFragment join = query.join(new SQLJoinFragment(ClubLeadDataModel.SUBSCRIPTION_PRICE, SQLJoinType.INNER));
         join.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.SUBSCRIPTION_CENTER, ClubLeadDataModel.STATE_CHANGE_LOG.CENTER);
         join.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.SUBSCRIPTION_ID, ClubLeadDataModel.STATE_CHANGE_LOG.ID);
         join.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.FROM_DATE, SQLOperator.LESS_EQUAL, date);
         join.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.CANCELLED, false);
         join.where(Expressions.or(Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTION_PRICE.TO_DATE, date),
               Expressions.isNull(ClubLeadDataModel.SUBSCRIPTION_PRICE.TO_DATE)));
         // A subscription remains only if its matching price row holds a non-zero price.
         query.whereNot(ClubLeadDataModel.SUBSCRIPTION_PRICE.PRICE, BigDecimal.valueOf(0L));
      }
      // Count only subscriptions with a product not part of product group that is
      // configured for exclusion
      if (excludeMemberCount != null && excludeMemberCount) {
         ClubLeadJoin productJoin = ClubLeadDataModel.SUBSCRIPTIONS.JOIN.PRODUCT_SUBSCRIPTION_TYPE;
         query.join(productJoin);
         SQLQuery subQuery = new SQLQuery();
         subQuery.select(ClubLeadDataModel.PRODUCT_GROUP.ID);
         subQuery.where(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID, ClubLeadDataModel.PRODUCT_GROUP.ID);
         subQuery.where(Expressions.equal(ClubLeadDataModel.PRODUCT_GROUP.EXCLUDE_FROM_MEMBER_COUNT, true));
         query.where(Expressions.not(Expressions.exists(subQuery)));
      }
      // The count column was aliased c in the select, which is the name the extractor reads back.
      return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
   }
}

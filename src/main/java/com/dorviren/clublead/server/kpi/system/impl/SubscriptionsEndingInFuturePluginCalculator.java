/*
 * Counts end-date changes recorded against subscriptions of one center whose effective end date
 * falls in a window starting on the given date. A change counts only if it was recorded by the end
 * of that day and not cancelled before then, so later edits do not alter the figure for a past
 * day. The upper bound of the window is the date plus the configured span, optionally passed
 * through roundUp. Type, product group, person type and member-count filters are added on top,
 * each only when configured, and they share the old subscription and type joins.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Counts subscriptions whose end date lies between the given date and the given
 * date plus the configured time span, optionally rounded up to the time span's unit.
 */
public final class SubscriptionsEndingInFuturePluginCalculator implements SystemFieldPluginCalculator {

   private static final Logger log = LoggerFactory.getLogger(SubscriptionsEndingInFuturePluginCalculator.class);

   /**
    * Must be non-null, since calculate always adds it to the date.
    */
   private final TimeSpan timeSpan;
   /**
    * Both sets must be non-null, since calculate calls isEmpty on them; an empty set means no
    * filter.
    */
   private final Set<SubscriptionTypeType> types;
   private final Integer productGroupKey;
   private final Set<PersonType> personTypes;
   /**
    * Null is treated like false, which gives the unrounded upper bound.
    */
   private Boolean roundUpPeriod;
   private final Boolean excludeMemberCount;

   public SubscriptionsEndingInFuturePluginCalculator(TimeSpan timeSpan, Set<SubscriptionTypeType> types, Integer productGroupKey, Set<PersonType> personTypes, Boolean roundUpPeriod,
         Boolean excludeMemberCount) {
      this.timeSpan = timeSpan;
      this.types = types;
      this.productGroupKey = productGroupKey;
      this.personTypes = personTypes;
      this.roundUpPeriod = roundUpPeriod;
      this.excludeMemberCount = excludeMemberCount;
   }

   @Override
   public void validate() {
   }

   @Override
   public BigDecimal calculate(CenterInfo center, SimpleDate date) {
      // The end of the given day is the cutoff for the recorded-change test, the cancellation test
      // and the person-type subquery.
      long time = date.getEndOfDay(center);
      SQLQuery query = new SQLQuery();
      query.count(ClubLeadDataModel.SUBSCRIPTION_CHANGE, "c");
      query.where(ClubLeadDataModel.SUBSCRIPTION_CHANGE.OLD_SUBSCRIPTION_CENTER, center.getId());
      query.where(ClubLeadDataModel.SUBSCRIPTION_CHANGE.TYPE, SubscriptionChangeLogType.END_DATE.name());
      query.where(Expressions.lessOrEqual(ClubLeadDataModel.SUBSCRIPTION_CHANGE.CHANGE_TIME, time));
      // A change cancelled at or after the cutoff still counts, so one cancelled the next morning
      // is included in this day's figure, while one cancelled earlier that day is not.
      query.where(Expressions.or(Expressions.isNull(ClubLeadDataModel.SUBSCRIPTION_CHANGE.CANCEL_TIME),
            Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTION_CHANGE.CANCEL_TIME, time)));
      // Example: on the 10th with a span of 7 days, end dates from the 10th through the 17th
      // count, with both bounds inclusive; the round-up branch passes the 17th to roundUp with the
      // span's unit before comparing.
      query.where(Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTION_CHANGE.EFFECT_DATE, date));
      if (roundUpPeriod != null && roundUpPeriod) {
         query.where(Expressions.lessOrEqual(ClubLeadDataModel.SUBSCRIPTION_CHANGE.EFFECT_DATE, date.add(timeSpan).roundUp(timeSpan.getUnit())));
      } else {
         query.where(Expressions.lessOrEqual(ClubLeadDataModel.SUBSCRIPTION_CHANGE.EFFECT_DATE, date.add(timeSpan)));
      }
      // The old subscription and its type are joined only when the type, product, person type or
      // member count filters need them.
      if (!types.isEmpty() || productGroupKey != null || !personTypes.isEmpty() || (excludeMemberCount != null && excludeMemberCount)) {
         // The old subscription of the change row is joined first, because the subscription type
         // join starts from the subscriptions table.
         query.join(ClubLeadDataModel.SUBSCRIPTION_CHANGE.JOIN.OLD_SUBSCRIPTION);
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
      // Count only subscriptions with a product not part of product group that is configured for exclusion
      if (excludeMemberCount != null && excludeMemberCount) {
         // The subscription's product is joined so that the subquery can check that product's
         // primary product group.
         ClubLeadJoin productJoin = ClubLeadDataModel.SUBSCRIPTIONS.JOIN.PRODUCT_SUBSCRIPTION_TYPE;
         query.join(productJoin);
         SQLQuery subQuery = new SQLQuery();
         subQuery.select(ClubLeadDataModel.PRODUCT_GROUP.ID);
         subQuery.where(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID, ClubLeadDataModel.PRODUCT_GROUP.ID);
         subQuery.where(Expressions.equal(ClubLeadDataModel.PRODUCT_GROUP.EXCLUDE_FROM_MEMBER_COUNT, true));
         query.where(Expressions.not(Expressions.exists(subQuery)));
      }
      // A null count result is mapped to zero rather than passed on.
      Integer c = query.executeSingle(new AliasedIntegerExtractor("c"));
      if (c == null) {
         return BigDecimal.valueOf(0L);
      }
      return BigDecimal.valueOf(c.intValue());
   }
}

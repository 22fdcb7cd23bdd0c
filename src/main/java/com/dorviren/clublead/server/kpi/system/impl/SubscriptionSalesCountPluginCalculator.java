/*
 * Builds and runs a single COUNT query over subscription sales at one center whose subscription
 * was created on the given day. Each configured filter adds a WHERE clause, and some also add a
 * join. The binding filter joins subscription types. The product group and member-count filters
 * share one product join, which is added at most once. The result is the count read back through
 * the alias "c".
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.subscription.SubscriptionSalesType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Count all subscriptions sold.
 * <p/>
 * Subscriptions can be filtered on person type.
 * <p/>
 * Subscriptions can be filtered on type - cannot be null.
 * <p/>
 * Subscriptions can be filtered on productGroup key - can be null if all products should be included.
 */
public final class SubscriptionSalesCountPluginCalculator implements SystemFieldPluginCalculator {

  private static final Logger LOG = LoggerFactory.getLogger(SubscriptionSalesCountPluginCalculator.class);

  private final List<PersonType> personTypes;
  private final Integer productGroupKey;
  private Integer bindingPeriodFrom;
  private Integer bindingPeriodTo;
  private List<SubscriptionTypeType> subscriptionTypes;
  private List<SubscriptionSalesType> salesTypes;
  private Boolean excludeFree;
  private Boolean excludeMemberCount;

  /**
   * The lists are stored as they are given, not copied.
   */
  public SubscriptionSalesCountPluginCalculator(List<PersonType> types, Integer productGroupKey,
                                                Integer bindingPeriodFrom,
                                                Integer bindingPeriodTo,
                                                List<SubscriptionTypeType> subscriptionTypes,
                                                List<SubscriptionSalesType> salesTypes,
                                                Boolean excludeFree,
                                                Boolean excludeMemberCount) {
    this.personTypes = types;
    this.productGroupKey = productGroupKey;
    this.bindingPeriodFrom = bindingPeriodFrom;
    this.bindingPeriodTo = bindingPeriodTo;
    this.subscriptionTypes = subscriptionTypes;
    this.salesTypes = salesTypes;
    this.excludeFree = excludeFree;
    this.excludeMemberCount = excludeMemberCount;
  }

  /**
   * No checks are made here; the configured values are used directly in calculate.
   */
  @Override
  public void validate() {
  }

  @Override
  public BigDecimal calculate(final CenterInfo center, final SimpleDate date) {
    SQLQuery query = new SQLQuery();

    query.count(ClubLeadDataModel.SUBSCRIPTION_SALES, "c");
    // The center is matched on the subscription type's center column of the sale.
    query.where(ClubLeadDataModel.SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_CENTER, center.getId());
    // This join must come before the creation-time filters, because those filters read columns of
    // the subscriptions table.
    query.join(ClubLeadDataModel.SUBSCRIPTION_SALES.JOIN.SUBSCRIPTION);
    query.where(ClubLeadDataModel.SUBSCRIPTIONS.CREATION_TIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay(center));
    query.where(ClubLeadDataModel.SUBSCRIPTIONS.CREATION_TIME, SQLOperator.LESS_EQUAL, date.getEndOfDay(center));

    // An empty list adds no clause, so all person types are counted; the same holds for the two
    // list filters below.
    if (!this.personTypes.isEmpty()) {
      query.whereInTypes(ClubLeadDataModel.SUBSCRIPTION_SALES.OWNER_TYPE, personTypes);
    }

    if (!this.subscriptionTypes.isEmpty()) {
      query.whereInTypes(ClubLeadDataModel.SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_TYPE, this.subscriptionTypes);
    }

    if (!this.salesTypes.isEmpty()) {
      query.whereInTypes(ClubLeadDataModel.SUBSCRIPTION_SALES.TYPE, this.salesTypes);
    }

    // A null excludeFree counts as false. When it is set, sales whose period price equals zero are
    // dropped.
    if (this.excludeFree != null && this.excludeFree) {
      query.whereNot(ClubLeadDataModel.SUBSCRIPTION_SALES.PRICE_PERIOD, BigDecimal.ZERO);
    }

    // The binding filter applies only when a minimum is set. Recurring types are compared on their
    // binding period count and cash types on their period count, and a sale passes if either
    // branch matches. For example, a from and to of 12 keeps recurring types bound for 12 periods
    // and cash types that run for 12 periods.
    if (this.bindingPeriodFrom != null) {
      // This join provides the binding period and period count columns that both branches compare
      // against.
      query.join(ClubLeadDataModel.SUBSCRIPTION_SALES.JOIN.SUBSCRIPTIONTYPES);
      Expression ddExpression = Expressions.and(
              Expressions.in(ClubLeadDataModel.SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_TYPE, SubscriptionTypeType.getRecurringTypes()),
              Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT, bindingPeriodFrom),
              Expressions.lessOrEqual(ClubLeadDataModel.SUBSCRIPTIONTYPES.BINDINGPERIODCOUNT, bindingPeriodTo)
      );

      Expression cashExpression = Expressions.and(
              Expressions.equal(ClubLeadDataModel.SUBSCRIPTION_SALES.SUBSCRIPTION_TYPE_TYPE, (Type) SubscriptionTypeType.CASH),
              Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODCOUNT, bindingPeriodFrom),
              Expressions.lessOrEqual(ClubLeadDataModel.SUBSCRIPTIONTYPES.PERIODCOUNT, bindingPeriodTo)
      );

      query.where(Expressions.or(ddExpression, cashExpression));
    }

    // productJoin records whether the product join has been added, so the member-count filter
    // below can reuse it instead of joining twice.
    ClubLeadJoin productJoin = null;
    if (productGroupKey != null) {
      productJoin = ClubLeadDataModel.SUBSCRIPTION_SALES.JOIN.PRODUCT;
      query.join(productJoin);
      Products products = (Products) productJoin.getToTable();
      // The subquery is built against the joined products table, and EXISTS then keeps only sales
      // whose product passes the product-group filter.
      SQLQuery subQuery = SQLFilterFactory.getInstance().getProductFilter(products, this.productGroupKey);
      query.where(Expressions.exists(subQuery));
    }

    if (excludeMemberCount != null && excludeMemberCount) {
      if (productJoin == null) {
        productJoin = ClubLeadDataModel.SUBSCRIPTION_SALES.JOIN.PRODUCT;
        query.join(productJoin);
      }

      // This subquery is tied to the outer product row through its primary product group id. With
      // NOT EXISTS around it, a sale is dropped when that group is flagged as excluded from member
      // count.
      SQLQuery subQuery = new SQLQuery();
      subQuery.select(ClubLeadDataModel.PRODUCT_GROUP.ID);
      subQuery.where(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID, ClubLeadDataModel.PRODUCT_GROUP.ID);
      subQuery.where(Expressions.equal(ClubLeadDataModel.PRODUCT_GROUP.EXCLUDE_FROM_MEMBER_COUNT, true));

      query.where(Expressions.not(Expressions.exists(subQuery)));
    }

    return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
  }
}

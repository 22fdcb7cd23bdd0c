/*
 * Computes total member days up to a date for the persons of one center. Each person contributes
 * their stored accumulated days plus the days of their active period that covers the date. One
 * query sums both parts under two aliases. Optional filters keep only persons who own an active or
 * frozen subscription of a chosen product group at the end of the day, and persons whose type at
 * that moment is in a given list. The query is then run once for each alias.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.CaseProjection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class PersonActiveDaysPluginCalculator implements SystemFieldPluginCalculator {

    private final Integer productGroupKey;
    private final List<PersonType> types;

    public PersonActiveDaysPluginCalculator(Integer productGroupKey, List<PersonType> types) {
        this.productGroupKey = productGroupKey;
        this.types = types;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        // Both optional filters require their state log entries to cover this end-of-day moment
        // for the center.
        final long time = date.getEndOfDay(center);

        SQLQuery sqlQuery = new SQLQuery();
        sqlQuery.sum(ClubLeadDataModel.PERSONS.ACCUMULATED_MEMBERDAYS, "accumulated");

        // For active persons, their active days not yet collected, we have to sum up the days in their active memberships
        CaseProjection<Integer> caseProjection =
                Projections.caseProjection(Projections.value(0, ClubLeadColumnType.INTEGER));
        // Adds the days of the last active period only for persons whose period covers the date.
        // The period is counted up to the date itself. Example: start 10 days before
        // the date with no end adds 10. All other persons add 0.
        caseProjection.addWhen(Expressions.and(
                Expressions.lessOrEqual(ClubLeadDataModel.PERSONS.LAST_ACTIVE_START_DATE, date),
                Expressions.or(
                        Expressions.isNull(ClubLeadDataModel.PERSONS.LAST_ACTIVE_END_DATE),
                        Expressions.greaterOrEqual(ClubLeadDataModel.PERSONS.LAST_ACTIVE_END_DATE, date)
                )),
                Projections.cast(Projections.minus(
                        Projections.value(date.getDateForSQL(), ClubLeadColumnType.DATE),
                        Projections.column(ClubLeadDataModel.PERSONS.LAST_ACTIVE_START_DATE)
                )));

        // Summing the case values totals the current periods; a person whose period does not cover
        // the date adds zero rather than null.
        sqlQuery.select(Projections.sum(caseProjection), "active");

        sqlQuery.where(ClubLeadDataModel.PERSONS.CENTER, center.getId());

        // Persons with no first active start date have never been active and are left out.
        sqlQuery.whereNotNull(ClubLeadDataModel.PERSONS.FIRST_ACTIVE_START_DATE);

        if (productGroupKey != null) {
            // Each state log filter uses its own copy of the table, numbered 3 here and 2 for the
            // person type filter, so the two filters can be combined without sharing a join.
            final StateChangeLog SCL = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(3);
            SQLQuery subQuery = new SQLQuery();
            subQuery.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
            subQuery.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
            subQuery.join(ClubLeadDataModel.SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);
            // Only this center's subscriptions are considered, and the IDs of their owners feed
            // the IN on the person ID.
            subQuery.where(ClubLeadDataModel.SUBSCRIPTIONS.CENTER, center.getId());
            if (productGroupKey != null) {
                SQLQuery productAndProductGroup = new SQLQuery();
                productAndProductGroup.select(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
                productAndProductGroup.where(
                        ClubLeadDataModel.PRODUCTS.CENTER,
                        ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
                productAndProductGroup.where(
                        ClubLeadDataModel.PRODUCTS.ID,
                        ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);

                // The correlated EXISTS holds when the subscription's period product is linked to
                // any group in the set the cache returns for the configured key.
                productAndProductGroup.whereIn(
                        ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID,
                        ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(productGroupKey));
                subQuery.where(Expressions.exists(productAndProductGroup));
            }
            subQuery.where(ClubLeadDataModel.PRODUCTS.CENTER, center.getId());
            // The state log is joined from the subscription side. Its entry must cover the
            // end-of-day moment (an open end counts) and record the subscription as ACTIVE or
            // FROZEN.
            subQuery.joinInverse(SCL.JOIN.SUBSCRIPTION);
            subQuery.where(SCL.BOOK_START_TIME, SQLOperator.LESS_EQUAL, time);
            subQuery.where(Expressions.or(
                    Expressions.isNull(SCL.BOOK_END_TIME),
                    Expressions.greaterOrEqual(SCL.BOOK_END_TIME, time)
            ));
            subQuery.where(SCL.ENTRY_TYPE, (Type) StateChangeLogType.SUBSCRIPTION_STATE_LOG);
            subQuery.whereInTypes(SCL.STATEID, Arrays.asList(SubscriptionState.ACTIVE, SubscriptionState.FROZEN));
            sqlQuery.where(Expressions.in(ClubLeadDataModel.PERSONS.ID, subQuery));
        }

        if (types != null && !types.isEmpty()) {
            final StateChangeLog SCL = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(2);
            // Each person is joined to their person-type log entries that cover the end-of-day
            // moment, and only entries whose type is in the list are kept.
            sqlQuery.joinInverse(SCL.JOIN.PERSON);
            sqlQuery.where(SCL.BOOK_START_TIME, SQLOperator.LESS_EQUAL, time);
            sqlQuery.where(Expressions.or(
                    Expressions.isNull(SCL.BOOK_END_TIME),
                    Expressions.greaterOrEqual(SCL.BOOK_END_TIME, time)
            ));
            sqlQuery.where(SCL.ENTRY_TYPE, (Type) StateChangeLogType.PERSON_TYPE_LOG);
            sqlQuery.whereInTypes(SCL.STATEID, types);
        }

        // The same query runs twice, once for each alias. SQL SUM over no rows yields null, which
        // leads to a result of zero below.
        Integer accumulated = sqlQuery.executeSingle(new AliasedIntegerExtractor("accumulated"));
        Integer active = sqlQuery.executeSingle(new AliasedIntegerExtractor("active"));

        // Example: accumulated 120 and active 10 give 130; if either sum is null, the result is 0.
        if (accumulated != null && active != null) {
            return BigDecimal.valueOf(accumulated + active);
        }

        return BigDecimal.ZERO;
    }

    @Override
    public void validate() {

    }
}

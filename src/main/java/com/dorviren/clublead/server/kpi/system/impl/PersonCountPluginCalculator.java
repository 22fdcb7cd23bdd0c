/*
 * Counts the persons of one center as they stood at the end of a date, by counting person state
 * log entries whose booking period covers that moment. Optional filters narrow the count to given
 * statuses, to persons holding one of given types at the same moment, and to persons who own an
 * active or frozen subscription with a nonzero, uncancelled price on that date. Each filter adds a
 * condition to the same counted query, tied to the outer log row's CENTER and ID, which identify
 * the person.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.List;

/**
 * Calculator for the person count plugin.
 */
public final class PersonCountPluginCalculator  implements SystemFieldPluginCalculator {

    private final List<PersonStatus> statuses;
    private final List<PersonType> types;
    private Boolean excludeFree;

    public PersonCountPluginCalculator(List<PersonStatus> statuses, List<PersonType> types, Boolean excludeFree) {
        this.statuses = statuses;
        this.types = types;
        this.excludeFree = excludeFree;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        // Every period check compares against this one end-of-day moment, so an entry ending
        // exactly then still counts.
        final long time = date.getEndOfDay(center);
        SQLQuery query = new SQLQuery();
        query.count(ClubLeadDataModel.STATE_CHANGE_LOG, "c");
        query.where(ClubLeadDataModel.STATE_CHANGE_LOG.CENTER, center.getId());
        query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, time);
        // A null end time marks an entry that is still open, so it covers the moment.
        query.where(Expressions.or(
                Expressions.isNull(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME),
                Expressions.greaterOrEqual(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME, time)));
        query.where(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE,
                StateChangeLogType.PERSON_STATE_LOG.getId());
        // When statuses is empty, every person state is counted.
        if (!statuses.isEmpty()) {
            query.whereInTypes(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, statuses);
        }
        if (!types.isEmpty()) {
            // A second copy of the state log lets the type entry be matched apart from the counted
            // state entry. The EXISTS holds when the same person has a type entry in the list that
            // covers the moment.
            final StateChangeLog sclType = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(2);
            SQLQuery subquery = new SQLQuery();
            subquery.select(sclType.STATEID);
            subquery.where(sclType.CENTER, ClubLeadDataModel.STATE_CHANGE_LOG.CENTER);
            subquery.where(sclType.ID, ClubLeadDataModel.STATE_CHANGE_LOG.ID);
            subquery.where(sclType.BOOK_START_TIME, SQLOperator.LESS_EQUAL, time);
            subquery.where(Expressions.or(
                    Expressions.isNull(sclType.BOOK_END_TIME),
                    Expressions.greaterOrEqual(sclType.BOOK_END_TIME, time)));
            subquery.where(sclType.ENTRY_TYPE,
                    StateChangeLogType.PERSON_TYPE_LOG.getId());
            subquery.whereInTypes(sclType.STATEID, types);
            query.where(Expressions.exists(subquery));
        }
        if (excludeFree) {
            SQLQuery subquery = new SQLQuery();
            // Copy 88 keeps this subscription state log apart from both the outer log and the type
            // copy.
            final StateChangeLog CHANGE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(88);
            subquery.select(CHANGE_LOG.CENTER);
            subquery.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER);
            subquery.select(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID);
            subquery.join(CHANGE_LOG.JOIN.SUBSCRIPTION);
            subquery.where(CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
            subquery.joinInverse(ClubLeadDataModel.SUBSCRIPTION_PRICE.JOIN.SUBSCRIPTION);
            // These two conditions tie the subscription owner to the person of the counted row
            // through CENTER and ID.
            subquery.where(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER, ClubLeadDataModel.STATE_CHANGE_LOG.CENTER);
            subquery.where(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID, ClubLeadDataModel.STATE_CHANGE_LOG.ID);
            subquery.where(CHANGE_LOG.CENTER, center.getId());
            subquery.where(CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, time);
            subquery.where(Expressions.or(
                    Expressions.isNull(CHANGE_LOG.BOOK_END_TIME),
                    Expressions.greaterOrEqual(CHANGE_LOG.BOOK_END_TIME, time)));
            // The subscription must be ACTIVE or FROZEN at the moment, and its price row must
            // cover the date itself, with a null end date counting as open.
            subquery.whereIn(CHANGE_LOG.STATEID, new Type[]{SubscriptionState.ACTIVE, SubscriptionState.FROZEN});
            subquery.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.FROM_DATE, SQLOperator.LESS_EQUAL, date);
            subquery.where(Expressions.or(
                    Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTION_PRICE.TO_DATE, date),
                    Expressions.isNull(ClubLeadDataModel.SUBSCRIPTION_PRICE.TO_DATE)));
            // Zero prices are skipped. Example: a price of 0 with no end date does not satisfy the
            // EXISTS, while a price of 25 does.
            subquery.whereNot(ClubLeadDataModel.SUBSCRIPTION_PRICE.PRICE, BigDecimal.valueOf(0L));
            subquery.where(ClubLeadDataModel.SUBSCRIPTION_PRICE.CANCELLED, false);
            query.where(Expressions.exists(subquery));
        }


        // The count is read back through the alias "c" set by query.count and returned as a
        // whole-number BigDecimal.
        return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
    }

    @Override
    public void validate() {
        // No validation needed for this plugin
    }
}

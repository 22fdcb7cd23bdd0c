/*
 * Demographics plugin that groups persons by the product of each subscription that was active or
 * frozen at the start of the cut date. expandQuery joins subscriptions, their types and their
 * period products onto the caller's query. It filters them with an EXISTS subquery on the state
 * change log and selects the product name. getGrouping then reads that name back from each row as
 * the group label.
 */
package com.dorviren.clublead.server.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STATE_CHANGE_LOG;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONTYPES;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.io.Serializable;

public class ActiveSubscriptionTypesReportPlugin implements IDemographicsReportPlugin, Serializable {

    @Override
    public void expandQuery(SQLQuery query, SimpleDate cutDate, Scope scope) {
        // Subscriptions are joined onto the persons through the subscription's person link, so a
        // person with several subscriptions yields several rows.
        query.joinInverse(SUBSCRIPTIONS.JOIN.PERSON);
        query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        query.join(SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);

        // Correlated subquery: it matches the outer subscription's state log entries by CENTER and
        // ID, and only entries of the subscription-state type.
        SQLQuery activeQuery = new SQLQuery();
        activeQuery.select(Projections.all(STATE_CHANGE_LOG));

        activeQuery.where(STATE_CHANGE_LOG.CENTER, SUBSCRIPTIONS.CENTER);
        activeQuery.where(STATE_CHANGE_LOG.ID, SUBSCRIPTIONS.ID);
        activeQuery.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
        // The booked period must cover the start of cutDate in the subscription's center. It must
        // begin at or before that moment and either still be open (null end) or end at or after
        // it. An entry ending exactly at that start still counts.
        activeQuery.where(Expressions.lessOrEqual(Projections.column(STATE_CHANGE_LOG.BOOK_START_TIME), Functions.getStartOfDay(cutDate, SUBSCRIPTIONS.CENTER)));
        activeQuery.where(Expressions.or(
            Expressions.isNull(STATE_CHANGE_LOG.BOOK_END_TIME),
            Expressions.greaterOrEqual(Projections.column(STATE_CHANGE_LOG.BOOK_END_TIME), Functions.getStartOfDay(cutDate, SUBSCRIPTIONS.CENTER))
        ));
        // Frozen subscriptions count as active for this report.
        activeQuery.whereIn(STATE_CHANGE_LOG.STATEID, SubscriptionState.ACTIVE, SubscriptionState.FROZEN);

        query.where(Expressions.exists(activeQuery));
        query.select(PRODUCTS.NAME);
    }

    @Override
    public String getGrouping(SQLQueryRow row) {
        // PRODUCTS.NAME is only present because expandQuery selected it, so this only works on
        // rows from a query this plugin expanded.
        return row.get(PRODUCTS.NAME);
    }
}

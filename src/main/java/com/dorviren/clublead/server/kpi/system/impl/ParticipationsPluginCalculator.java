/*
 * Counts participations at one center whose start time falls within a given day. The count can be
 * narrowed by participation state, cancelation reason and activity group. The filters are fixed at
 * construction and validate checks how they combine. calculate turns them into one SQL count query
 * and runs it for the center and date it is given.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.booking.group.ActivityGroupChildrenCache;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ParticipationsPluginCalculator implements SystemFieldPluginCalculator {

    /**
     * Null means participations of every activity group are counted.
     */
    private final Integer activitytGroupKey;
    /**
     * An empty states set means no state filter, and an empty reasons set means no reason filter.
     */
    private final Set<ParticipationState> states;
    private final Set<ParticipationCancelationReason> cancelationReasons;

    public ParticipationsPluginCalculator(Integer activitytGroupKey,
                                          Set<ParticipationState> states,
                                          Set<ParticipationCancelationReason> cancelationReasons) {
        this.activitytGroupKey = activitytGroupKey;
        this.states = states;
        this.cancelationReasons = cancelationReasons;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        SQLQuery query = new SQLQuery();
        query.count(ClubLeadDataModel.PARTICIPATIONS, "c");

        // An empty states set counts as including CANCELLED, since with no state filter cancelled
        // participations are counted anyway. Example: states {CANCELLED, S} with reasons R match
        // rows in state S plus cancelled rows whose reason is in R.
        boolean includesCancelled = states.isEmpty() || states.contains(ParticipationState.CANCELLED);
        if (!cancelationReasons.isEmpty() && includesCancelled) {
            // We want consider participations that matches state x and/or cancelation reason y, since we have
            // cancelation reasons in the filter and they are valid for cancelled participations we need to include
            // them in the calculation.
            Expression cancelReasonExpr = Expressions.and(
                    Expressions.equal(ClubLeadDataModel.PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name()),
                    Expressions.in(Projections.column(ClubLeadDataModel.PARTICIPATIONS.CANCELATION_REASON),
                            Projections.enumValues(cancelationReasons))
            );

            Set<ParticipationState> nonCancelled;
            if (states.isEmpty()) {
                // Create a set which includes all participation states, except the cancelled one...
                nonCancelled = new HashSet<>(Arrays.asList(ParticipationState.values()));
            }
            else {
                // We already know that it includes the cancelled state, so we simply have to clone.
                nonCancelled = new HashSet<>(states);
            }
            // Cancelled participations are only matched through their cancelation reason.
            nonCancelled.remove(ParticipationState.CANCELLED);

            // This branch is taken when the only state left after removing CANCELLED is none, as
            // with states {CANCELLED}. The reason expression is then the whole state filter.
            if (nonCancelled.isEmpty()) {
                query.where(cancelReasonExpr);
            }
            else {
                query.where(Expressions.or(
                        Expressions.in(Projections.column(ClubLeadDataModel.PARTICIPATIONS.STATE),
                                Projections.enumValues(nonCancelled)),
                        cancelReasonExpr
                ));
            }
        }
        else if (!states.isEmpty()) {
            // Without reasons, or without CANCELLED among the states, the states are matched
            // directly. Cancelled participations are then counted whatever their reason.
            query.whereInEnums(ClubLeadDataModel.PARTICIPATIONS.STATE, states);
        }

        if (activitytGroupKey != null) {
            // The set returned by the cache is matched against the activity's group. This needs
            // the participation joined to its booking and the booking joined to its activity
            // before the whereIn on the activity table.
            Set<Integer> activityGroupKeys =
                    ActivityGroupChildrenCache.getInstance().addChildActivityGroupKeys(activitytGroupKey);
            query.join(ClubLeadDataModel.PARTICIPATIONS.JOIN.BOOKING);
            query.join(ClubLeadDataModel.BOOKINGS.JOIN.ACTIVITY);
            query.whereIn(ClubLeadDataModel.ACTIVITY.ACTIVITY_GROUP_ID, activityGroupKeys);
        }

        // The window runs from the start to the end of the given date, both computed for this
        // center, and is combined with the center filter below.
        query.where(Expressions.between(ClubLeadDataModel.PARTICIPATIONS.START_TIME,
                date.getStartOfDay(center), date.getEndOfDay(center)));
        query.where(ClubLeadDataModel.PARTICIPATIONS.CENTER, center.getId());

        // The count is read back through the alias "c" given in query.count and returned as a
        // whole-number BigDecimal.
        return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
    }

    @Override
    public void validate() {
        // Cancelation reasons are accepted only when the states explicitly contain CANCELLED.
        // Example: states {} with reasons {R} throws ParticipationStatesException, as does a
        // states set without CANCELLED.
        if ((states.isEmpty() || !states.contains(ParticipationState.CANCELLED)) && !cancelationReasons.isEmpty()) {
            throw new ParticipationStatesException();
        }
    }
}

/*
 * Counts the member-status entries in the state change log that are in force at one instant for a
 * center. The instant is the start of the day after the given date, or one time unit earlier when
 * activeOnLastDay is set. An entry counts when it began before that instant and either has no end
 * or ends at or after it. Optional status, context and person-type lists narrow the count, and the
 * single count is returned as a BigDecimal.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STATE_CHANGE_LOG;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.MemberStatus;
import dk.talnotia.eclub.person.MemberStatusContext;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.List;

public final class MemberCountPluginCalculator implements SystemFieldPluginCalculator {

    /**
     * None of the three lists may be null, since calculate calls isEmpty on each.
     */
    private final List<MemberStatus> statuses;
    private final List<MemberStatusContext> contexts;
    private final List<PersonType> personTypes;
    private final boolean activeOnLastDay;

    public MemberCountPluginCalculator(List<MemberStatus> statuses,
            List<MemberStatusContext> contexts, List<PersonType> personTypes, boolean activeOnLastDay) {
        this.activeOnLastDay = activeOnLastDay;
        this.statuses = statuses;
        this.contexts = contexts;
        this.personTypes = personTypes;
    }

    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        SQLQuery query = new SQLQuery();

        query.count(STATE_CHANGE_LOG, "c");
        long time = date.getNextDay().getStartOfDay(center);

        if (activeOnLastDay) {
            time--; // evaluate the status at the last moment of the given day instead of at the start of the next day
        }

        // The start test is strict and the end test inclusive. With T as the start of the next
        // day, an entry ending exactly at T is counted and one starting at T is not; with the flag
        // set, an entry ending at T-1 is also counted, while one starting at T-1 is dropped.
        query.where(STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS, time);
        query.where(Expressions.or(
                Expressions.isNull(STATE_CHANGE_LOG.BOOK_END_TIME),
                Expressions.greaterOrEqual(STATE_CHANGE_LOG.BOOK_END_TIME,  time)));
        query.where(STATE_CHANGE_LOG.CENTER, center);
        query.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.MEMBER_STATUS_LOG.getId());

        if (!statuses.isEmpty()) {
            query.whereInTypes(STATE_CHANGE_LOG.STATEID, statuses);
        } else {
            // If no statuses is chosen, the filter will return all statuses except N/A.
            query.whereNot(STATE_CHANGE_LOG.STATEID, MemberStatus.NOT_APPLICABLE.getId());
        }

        if (!contexts.isEmpty()) {
            query.whereInTypes(STATE_CHANGE_LOG.SUB_STATE, contexts);
        }

        // The join to the person is added only when a person-type condition on PERSONS needs it,
        // so counts without that filter skip the join.
        if (!personTypes.isEmpty()) {
            query.join(STATE_CHANGE_LOG.JOIN.PERSON);
            query.whereInTypes(PERSONS.PERSONTYPE, personTypes);
        }

        return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
    }

    @Override
    public void validate() {
        // Nothing to do
    }
}

/*
 * Counts the member-status entries in the state change log for a center whose booking start falls
 * inside a single day. Optional status, context and person-type lists narrow the count, and each
 * list adds a condition only when it is non-empty. The single count, aliased c, is returned as a
 * BigDecimal.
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
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.List;

public final class MemberStatusChangeCountPluginCalculator implements SystemFieldPluginCalculator {

    /**
     * None of the lists may be null, as calculate calls isEmpty on each.
     */
    private final List<MemberStatus> statuses;
    private final List<MemberStatusContext> contexts;
    private final List<PersonType> personTypes;

    public MemberStatusChangeCountPluginCalculator(List<MemberStatus> statuses,
                                                   List<MemberStatusContext> contexts, List<PersonType> personTypes) {
        this.statuses = statuses;
        this.contexts = contexts;
        this.personTypes = personTypes;
    }


    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {

        SQLQuery query = new SQLQuery();
        query.count(STATE_CHANGE_LOG, "c");
        // Both bounds come from the day after date, and both are inclusive, so an entry starting
        // exactly at the start or the end of that day is counted.
        long from = date.getNextDay().getStartOfDay(center);
        long to = date.getNextDay().getEndOfDay(center);

        query.where(STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.GREATER_EQUAL, from);
        query.where(STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, to);
        query.where(STATE_CHANGE_LOG.CENTER, center);
        query.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.MEMBER_STATUS_LOG.getId());

        // Unlike in MemberCountPluginCalculator, an empty status list adds no status condition at
        // all, so NOT_APPLICABLE entries are counted too.
        if (!statuses.isEmpty()) {
            query.whereInTypes(STATE_CHANGE_LOG.STATEID, statuses);
        }

        if (!contexts.isEmpty()) {
            query.whereInTypes(STATE_CHANGE_LOG.SUB_STATE, contexts);
        }

        // The join is needed only for the person-type condition on PERSONS.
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

/*
 * Counts, for one center and date, person type log entries that ended during that day, each
 * counted as one type change. It mirrors the state change calculator with the roles swapped: the
 * optional from and to filters work on type log entries. The optional status filter checks the
 * person state log entry in effect when the type changed. An empty list disables its filter.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STATE_CHANGE_LOG;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.List;

/**
 * Calculates the number of person type changes between two types in a specified period with optional states.
 */
public final class PersonTypeChangePluginCalculator implements SystemFieldPluginCalculator {

  private final List<PersonStatus> states;
  private final List<PersonType> typesFrom;
  private final List<PersonType> typesTo;

  public PersonTypeChangePluginCalculator(final List<PersonType> typesFrom, final List<PersonType> typesTo,
      final List<PersonStatus> states) {
    this.typesFrom = typesFrom;
    this.typesTo = typesTo;
    this.states = states;
  }

  public BigDecimal calculate(final CenterInfo centerInfo, final SimpleDate targetDate) {
    long sod = targetDate.getStartOfDay(centerInfo);
    long eod = targetDate.getEndOfDay(centerInfo);

    SQLQuery q = new SQLQuery();
    q.count(STATE_CHANGE_LOG, "c");
    q.where(STATE_CHANGE_LOG.CENTER, centerInfo.getId());
    q.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());

    // The bounds on the end time are inclusive. For example, an entry ending exactly at eod falls
    // on this day, while one ending at eod + 1 does not.
    q.where(STATE_CHANGE_LOG.BOOK_END_TIME, SQLOperator.GREATER_EQUAL, sod);
    q.where(STATE_CHANGE_LOG.BOOK_END_TIME, SQLOperator.LESS_EQUAL, eod);

    if (!typesFrom.isEmpty()) {
      q.whereInTypes(STATE_CHANGE_LOG.STATEID, typesFrom);
    }

    if (!typesTo.isEmpty()) {
      // Alias 2 is the next type log entry, which must start at the instant the outer entry ends
      // and carry one of the to-types.
      StateChangeLog subTable = STATE_CHANGE_LOG.copyForJoin(2);
      SQLQuery query = new SQLQuery();
      query.select(subTable.BOOK_START_TIME);
      query.where(subTable.CENTER, STATE_CHANGE_LOG.CENTER);
      query.where(subTable.ID, STATE_CHANGE_LOG.ID);
      query.where(Expressions.equal(subTable.BOOK_START_TIME, STATE_CHANGE_LOG.BOOK_END_TIME));
      query.where(subTable.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());
      query.whereInTypes(subTable.STATEID, typesTo);
      q.where(Expressions.exists(query));
    }

    if (!states.isEmpty()) {
      // Alias 3 is the state log entry open at the outer entry's end time, so the status filter
      // looks at the person's state at the moment of the type change.
      StateChangeLog stype = STATE_CHANGE_LOG.copyForJoin(3);
      SQLQuery st = new SQLQuery();
      st.select(stype.STATEID);
      st.where(stype.CENTER, STATE_CHANGE_LOG.CENTER);
      st.where(stype.ID, STATE_CHANGE_LOG.ID);
      st.where(stype.BOOK_START_TIME, SQLOperator.LESS_EQUAL, STATE_CHANGE_LOG.BOOK_END_TIME);
      st.where(Expressions.or(
          Expressions.isNull(stype.BOOK_END_TIME),
          Expressions.greaterOrEqual(stype.BOOK_END_TIME, STATE_CHANGE_LOG.BOOK_END_TIME)));
      st.where(stype.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG.getId());
      st.whereInTypes(stype.STATEID, this.states);
      q.where(Expressions.exists(st));
    }

    // The row count is wrapped as a BigDecimal to fit the calculator's return type.
    return BigDecimal.valueOf(q.executeSingle(new AliasedLongExtractor("c")));
  }

  /**
   * No validation required.
   */
  public void validate() {
  }
}

/*
 * Counts, for one center and date, person state log entries that ended during that day, treating
 * each ended entry as one state change. An optional from-status filter applies to the ended entry.
 * An optional EXISTS subquery requires a following entry with a to-status that starts exactly when
 * the ended one stopped. Another optional EXISTS requires a matching person type at the moment of
 * change, and an empty list disables its filter.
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
 * Calculates the number of person state changes between two states in a specified period.
 */
public final class PersonStateChangePluginCalculator implements SystemFieldPluginCalculator {
  
  private final List<PersonStatus> statesFrom;
  private final List<PersonStatus> statesTo;
  private final List<PersonType> types;
  
  public PersonStateChangePluginCalculator(final List<PersonStatus> statesFrom, final List<PersonStatus> statesTo,
      final List<PersonType> types) {
    this.statesFrom = statesFrom;
    this.statesTo = statesTo;
    this.types = types;
  }
  
  public BigDecimal calculate(final CenterInfo centerInfo, final SimpleDate targetDate) {
    long sod = targetDate.getStartOfDay(centerInfo);
    long eod = targetDate.getEndOfDay(centerInfo);
    
    SQLQuery q = new SQLQuery();
    q.count(STATE_CHANGE_LOG, "c");
    q.where(STATE_CHANGE_LOG.CENTER, centerInfo.getId());
    q.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG.getId());
    
    // Both bounds are inclusive, so an entry ending exactly at sod or exactly at eod is counted
    // for this day.
    q.where(STATE_CHANGE_LOG.BOOK_END_TIME, SQLOperator.GREATER_EQUAL, sod);
    q.where(STATE_CHANGE_LOG.BOOK_END_TIME, SQLOperator.LESS_EQUAL, eod);
    
    if (!statesFrom.isEmpty()) {
      q.whereInTypes(STATE_CHANGE_LOG.STATEID, statesFrom);
    }
    
    if (!statesTo.isEmpty()) {
      // Alias 2 of the log table holds the next state entry. Its start must equal the outer
      // entry's end, so a change from A to B counts only if B begins at the same instant A stops.
      StateChangeLog subTable = STATE_CHANGE_LOG.copyForJoin(2);
      SQLQuery query = new SQLQuery();
      query.select(subTable.BOOK_START_TIME);
      query.where(subTable.CENTER, STATE_CHANGE_LOG.CENTER);
      query.where(subTable.ID, STATE_CHANGE_LOG.ID);
      query.where(Expressions.equal(subTable.BOOK_START_TIME, STATE_CHANGE_LOG.BOOK_END_TIME));
      query.where(subTable.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG.getId());
      query.whereInTypes(subTable.STATEID, statesTo);
      q.where(Expressions.exists(query));
    }
    
    if (!types.isEmpty()) {
      // Alias 3 is the type log entry in effect at the outer entry's end time: it started at or
      // before that time and is either still open or ended at or after it.
      StateChangeLog stype = STATE_CHANGE_LOG.copyForJoin(3);
      SQLQuery st = new SQLQuery();
      st.select(stype.STATEID);
      st.where(stype.CENTER, STATE_CHANGE_LOG.CENTER);
      st.where(stype.ID, STATE_CHANGE_LOG.ID);
      st.where(stype.BOOK_START_TIME, SQLOperator.LESS_EQUAL, STATE_CHANGE_LOG.BOOK_END_TIME);
      st.where(Expressions.or(
          Expressions.isNull(stype.BOOK_END_TIME),
          Expressions.greaterOrEqual(stype.BOOK_END_TIME, STATE_CHANGE_LOG.BOOK_END_TIME)));
      st.where(stype.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());
      st.whereInTypes(stype.STATEID, this.types);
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

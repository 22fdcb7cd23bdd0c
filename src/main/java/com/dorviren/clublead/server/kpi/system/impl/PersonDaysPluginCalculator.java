/*
 * Sums, for one center and date, how many days matching person state log entries have been in
 * effect up to the end of that day. calculate builds one SQL query over the state change log and
 * adds an optional status filter. It also adds an optional EXISTS check against the person type
 * log, then reads the single summed value. Each call builds a fresh query, and the lists are only
 * read.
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
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.List;

/**
 * Calculates the number of days the selected types have an active state.
 * 
 */
public final class PersonDaysPluginCalculator implements SystemFieldPluginCalculator {
  
  /**
   * Person statuses to count; an empty list means every status matches.
   */
  private final List<PersonStatus> statuses;
  /** Required person types. If empty, all types match.*/
  private final List<PersonType> types;
  
  public PersonDaysPluginCalculator(final List<PersonStatus> statuses, final List<PersonType> types) {
    this.statuses = statuses;
    this.types = types;
  }
  
  public BigDecimal calculate(final CenterInfo centerInfo, final SimpleDate targetDate) {
    // End of the target day for this center, in the same millisecond unit as the log's book times,
    // and used as the upper bound for every interval.
    long eod = targetDate.getEndOfDay(centerInfo);
    
    Projection<Long> eodProjection = Projections.longValue(eod);
    SQLQuery q = new SQLQuery();
    
    // Each entry contributes (min(end, eod) - start) / 86,400,000, with a null end treated as eod.
    // For example, an entry that started 259,200,000 ms before eod adds 3 days.
    q.select(Projections.sum(
        Projections.divide(
            Projections.minus(
                Projections.least(
                    Projections.nvl(Projections.column(STATE_CHANGE_LOG.BOOK_END_TIME), eodProjection), 
                    eodProjection), 
                Projections.column(STATE_CHANGE_LOG.BOOK_START_TIME)),
                Projections.longValue(1000L*60*60*24)
        )
    ), "days");

    q.where(STATE_CHANGE_LOG.CENTER, centerInfo.getId());
    // Together with the next condition, this keeps only entries that had started by eod and had
    // not ended before it, that is, entries still open at the end of the day.
    q.where(STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, eod);
    q.where(Expressions.or(
        Expressions.isNull(STATE_CHANGE_LOG.BOOK_END_TIME),
        Expressions.greaterOrEqual(STATE_CHANGE_LOG.BOOK_END_TIME, eod)));
    q.where(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG.getId());
    // Entries whose start time is zero are left out of the sum.
    q.where(Expressions.notEqual(STATE_CHANGE_LOG.BOOK_START_TIME, 0L));
    if (!statuses.isEmpty()) {
      q.whereInTypes(STATE_CHANGE_LOG.STATEID, statuses);
    }
    if (!types.isEmpty()) {
      // A second alias of the log table, so the subquery can look at type log entries with the
      // same center and id as the outer row.
      StateChangeLog stype = STATE_CHANGE_LOG.copyForJoin(2);
      SQLQuery st = new SQLQuery();
      st.select(stype.STATEID);
      st.where(stype.CENTER, STATE_CHANGE_LOG.CENTER);
      st.where(stype.ID, STATE_CHANGE_LOG.ID);
      // The type entry must also be in effect at eod, so the type held at the end of the day
      // decides the match.
      st.where(stype.BOOK_START_TIME, SQLOperator.LESS_EQUAL, eod);
      st.where(Expressions.or(
          Expressions.isNull(stype.BOOK_END_TIME),
          Expressions.greaterOrEqual(stype.BOOK_END_TIME, eod)));
      st.where(stype.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());
      st.whereInTypes(stype.STATEID, this.types);
      q.where(Expressions.exists(st));
    }

    Integer days = q.executeSingle(new AliasedIntegerExtractor("days"));
    // When no row matches, the sum comes back as null and the method returns zero instead.
    if (days == null) {
      return BigDecimal.valueOf(0L);
    }
    return BigDecimal.valueOf(days);
  }

  @Override
  public void validate() {    
    // nothing to do
  }
}

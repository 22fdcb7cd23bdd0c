package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.TimeZone;

/**
 * Matches lead or prospect persons whose open state log entry is LEAD and started within the
 * configured number of months.
 */
public class LeadPersonFilterExtractor implements DatacleaningFilterExtractor, ClubLeadDataModel {

  private final int months;

  public LeadPersonFilterExtractor( final int months )
  {
    this.months = months;
  }

  @Override
  public void addFilter( final SQLQuery query, final TimeZone timezone )
  {
    query.joinInverse( STATE_CHANGE_LOG.JOIN.PERSON );

    // persons.status is lead or prospect
    query.whereIn( PERSONS.STATUS, PersonStatus.LEAD, PersonStatus.PROSPECT );

    // state_change_log is person state log (type PERSON_STATE_LOG)
    query.where( STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG );

    // state_change_log is active and entry is valid (state is LEAD and bookEndTime is null)
    query.whereNull( STATE_CHANGE_LOG.BOOK_END_TIME );
    // A person with status PROSPECT still matches only when its open log entry is LEAD.
    query.where( STATE_CHANGE_LOG.STATEID, PersonStatus.LEAD );

    // state_change_log bookStartTime is X months from Today
    SimpleDate date = SimpleDate.getToday( timezone );
    date = date.add( TimeUnit.MONTH, -months );
    // Inclusive bound at the cutoff's start of day.
    query.where( STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay( timezone ) );
  }
}

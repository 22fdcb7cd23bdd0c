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
 * Matches persons whose status is inactive and whose open inactive state log entry started within
 * the last monthsBack months.
 */
public class InactivePersonFilterExtractor implements DatacleaningFilterExtractor {

  private final int monthsBack;

  public InactivePersonFilterExtractor( final int monthsBack )
  {
    this.monthsBack = monthsBack;
  }

  @Override
  public void addFilter( final SQLQuery query, final TimeZone timezone )
  {
    query.joinInverse( ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.PERSON );

    // persons.status is inactive
    query.where( ClubLeadDataModel.PERSONS.STATUS, PersonStatus.INACTIVE );

    // state_change_log is person state log (type PERSON_STATE_LOG)
    query.where( ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG );

    // state_change_log is inactive and entry is valid (state is INACTIVE and bookEndTime is null)
    query.whereNull( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME );
    // Both the person status and the open log entry must be inactive, so the start time checked is
    // that of the current inactive spell.
    query.where( ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, PersonStatus.INACTIVE );

    // state_change_log bookStartTime is X months from Today
    SimpleDate date = SimpleDate.getToday( timezone );
    date = date.add( TimeUnit.MONTH, -monthsBack );
    // The bound is inclusive, so an entry starting exactly at the cutoff's start of day still
    // matches.
    query.where( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay( timezone ) );
  }
}

/*
 * Matches persons with a handled UPDATE line in a data-cleaning input whose exchanged file was
 * entered within the last monthsBack months. The joins run from person to input line, from line to
 * input, and from input to exchanged file. The cutoff therefore uses the file's entry time.
 */
package com.dorviren.clublead.server.person.dc.filter;

import com.dorviren.clublead.server.person.dc.DataCleaningInLineState;
import com.dorviren.clublead.server.person.dc.DataCleaningInLineType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.TimeZone;

public class ExcludeCleanedPersonFilterExtractor implements DatacleaningFilterExtractor, ClubLeadDataModel {

  /**
   * Taken as configured; MonthsProperty validation rejects values below 1.
   */
  private final int monthsBack;

  public ExcludeCleanedPersonFilterExtractor( final int monthsBack )
  {
    this.monthsBack = monthsBack;
  }

  @Override
  public void addFilter( final SQLQuery query, final TimeZone timezone )
  {
    query.joinInverse( DATA_CLEANING_IN_LINE.JOIN.PERSON );
    query.join( DATA_CLEANING_IN_LINE.JOIN.DATA_CLEANING_IN );
    query.join( DATA_CLEANING_IN.JOIN.EXCHANGED_FILE );

    // The cutoff is the start of today in the given timezone, moved back monthsBack months. With
    // 3, a file entered two months ago matches and one entered four months ago does not.
    SimpleDate date = SimpleDate.getToday( timezone );
    date = date.add( TimeUnit.MONTH, -monthsBack );
    query.where( EXCHANGED_FILE.ENTRY_TIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay( timezone ) );
    // Line type and state are compared by enum name.
    query.where( DATA_CLEANING_IN_LINE.LINE_TYPE, DataCleaningInLineType.UPDATE.name() );
    query.where( DATA_CLEANING_IN_LINE.LINE_STATE, DataCleaningInLineState.HANDLED.name() );
  }
}

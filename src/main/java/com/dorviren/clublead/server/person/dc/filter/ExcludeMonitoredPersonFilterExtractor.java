/*
 * Matches persons with a data-cleaning monitoring period that has no stop time recorded.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.TimeZone;

public class ExcludeMonitoredPersonFilterExtractor implements DatacleaningFilterExtractor, ClubLeadDataModel {

  @Override
  public void addFilter( SQLQuery query, TimeZone timezone )
  {
    query.joinInverse( DATA_CLEANING_MONITORING_PERIOD.JOIN.PERSON );
    // A null stop time keeps only periods that have not been stopped.
    query.whereNull( DATA_CLEANING_MONITORING_PERIOD.MONITORING_STOP_TIME );
  }

}

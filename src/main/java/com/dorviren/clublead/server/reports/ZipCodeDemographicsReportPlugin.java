/*
 * Groups persons by zip code and city: expandQuery adds both columns, and getGrouping joins them
 * with a space, e.g. "1000 Town".
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.io.Serializable;

public class ZipCodeDemographicsReportPlugin implements IDemographicsReportPlugin, Serializable {

  @Override
  public void expandQuery( SQLQuery query, SimpleDate cutDate, Scope scope ) {
    query.select( ClubLeadDataModel.PERSONS.ZIPCODE );
    query.select( ClubLeadDataModel.PERSONS.CITY );
  }

  @Override
  public String getGrouping( SQLQueryRow row ) {
    String zipCode = row.get( ClubLeadDataModel.PERSONS.ZIPCODE );
    String city = row.get( ClubLeadDataModel.PERSONS.CITY );
    // Every row with a null zip code falls into the one "_eClub_UNKNOWN" group, whatever its city.
    // A null city alone still gives the zip code followed by "null".
    return zipCode == null ? "_eClub_UNKNOWN" : zipCode + " " + city;
  }
}

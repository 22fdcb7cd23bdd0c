/*
 * Adds one condition on the person row itself, matching person type STAFF or EXTERNAL_STAFF. No
 * join is needed.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.TimeZone;

public class ExcludeStaffPersonFilterExtractor implements DatacleaningFilterExtractor, ClubLeadDataModel {

  @Override
  public void addFilter( SQLQuery query, TimeZone timezone )
  {
    query.whereIn( PERSONS.PERSONTYPE, PersonType.STAFF, PersonType.EXTERNAL_STAFF );
  }

}

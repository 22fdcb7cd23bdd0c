/*
 * Matches persons with an active relation whose target is EFT_PAYER. Persons whose person type is
 * ONEMANCORPORATE are left out.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.TimeZone;

public class OtherPayerFilterExtractor implements DatacleaningFilterExtractor, ClubLeadDataModel {

  @Override
  public void addFilter( SQLQuery query, TimeZone timezone )
  {
    query.joinInverse( RELATIVES.JOIN.PERSONS );
    query.where( RELATIVES.STATUS, RelationStatus.ACTIVE );
    query.where( RELATIVES.RTYPE, RelationTarget.EFT_PAYER );
    // The person type is compared by its id.
    query.whereNotIn( PERSONS.PERSONTYPE, PersonType.ONEMANCORPORATE.getId() );

  }

}

/*
 * Matches persons linked to a cash collection case that is still open and flagged for a missing
 * payment.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.TimeZone;

public class CashCollectionFilterExtractor implements DatacleaningFilterExtractor, ClubLeadDataModel {

  @Override
  public void addFilter( final SQLQuery query, final TimeZone timezone )
  {
    query.joinInverse( CASHCOLLECTIONCASES.JOIN.PERSONS );
    // Both conditions apply to the same joined case row.
    query.where( CASHCOLLECTIONCASES.CLOSED, false );
    query.where( CASHCOLLECTIONCASES.MISSINGPAYMENT, true );
  }

}

/*
 * Counts one center's participations that start within a given day and have a show-up time, and
 * returns the count as a BigDecimal. There are no settings, so nothing needs to be validated.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;

public class ShowupsPluginCalculator implements SystemFieldPluginCalculator {

  @Override
  public void validate() {
  }

  @Override
  public BigDecimal calculate(final CenterInfo center, final SimpleDate date) {
    SQLQuery query = new SQLQuery();
    query.count(ClubLeadDataModel.PARTICIPATIONS, "c");
    query.where(ClubLeadDataModel.PARTICIPATIONS.CENTER, center.getId());
    // Both bounds are inclusive and come from the center passed in, so a participation starting
    // exactly at the end of the day is still counted.
    query.where(ClubLeadDataModel.PARTICIPATIONS.START_TIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay(center));
    query.where(ClubLeadDataModel.PARTICIPATIONS.START_TIME, SQLOperator.LESS_EQUAL, date.getEndOfDay(center));
    // Participations with no show-up time are left out, so booked but missed sessions do not add
    // to the count.
    query.whereNotNull(ClubLeadDataModel.PARTICIPATIONS.SHOWUP_TIME);

    return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
  }
}

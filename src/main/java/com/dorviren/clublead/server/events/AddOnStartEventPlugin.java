/*
 * Narrows an add-on change query to add-ons whose start date lies in the window. The bounds are
 * strict at the window start and inclusive at the window end.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

public class AddOnStartEventPlugin extends AddonChangeEventPlugin {

    private static final long serialVersionUID = 2768287882090269684L;

    @Override
    protected void addWindowExpression(SQLQuery query, SimpleDate windowStartDate, SimpleDate windowEndDate) {
        // A start date equal to windowStartDate is excluded, while one equal to windowEndDate is
        // included.
        query.where(Expressions.greater(ClubLeadDataModel.SUBSCRIPTION_ADDON.START_DATE, windowStartDate));
        query.where(Expressions.lessOrEqual(ClubLeadDataModel.SUBSCRIPTION_ADDON.START_DATE, windowEndDate));
    }

}

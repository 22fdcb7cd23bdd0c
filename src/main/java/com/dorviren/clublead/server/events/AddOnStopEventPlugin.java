/*
 * Narrows an add-on change query to add-ons whose end date lies in the window. Unlike the start
 * plugin, the window start is inclusive and the window end is exclusive.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

public class AddOnStopEventPlugin extends AddonChangeEventPlugin {

    private static final long serialVersionUID = -7059859564317318542L;

    @Override
    protected void addWindowExpression(SQLQuery query, SimpleDate windowStartDate, SimpleDate windowEndDate) {
        // An end date equal to windowStartDate is included, while one equal to windowEndDate is
        // excluded.
        query.where(Expressions.greaterOrEqual(ClubLeadDataModel.SUBSCRIPTION_ADDON.END_DATE, windowStartDate));
        query.where(Expressions.less(ClubLeadDataModel.SUBSCRIPTION_ADDON.END_DATE, windowEndDate));
    }

}

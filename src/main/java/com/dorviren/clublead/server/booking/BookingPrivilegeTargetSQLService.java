/*
 * Narrows privilege usage SQL queries for booking targets by target center only. The target and
 * misuse hooks add no conditions.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

public final class BookingPrivilegeTargetSQLService implements PrivilegeTargetSQLService {

    @Override
    public void addScopeExpression(final SQLQuery query, final Scope scope) {
        // A single center matches on its own id; any other scope matches every child center it
        // contains.
        if(scope instanceof CenterInfo) {
            query.where(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, ((CenterInfo)scope).getId());
        } else {
            query.whereIn(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, scope.getAllChildCenters());
        }
    }

    @Override
    public void addTargetExpression(final SQLQuery query, final PrivilegeTarget target) {
    }

    @Override
    public void addProcessMisuseExpression(final SQLQuery query) {
    }

}

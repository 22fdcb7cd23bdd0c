/*
 * Adds attendance-specific clauses to privilege-usage SQL queries. Scope is limited by the usage's
 * target center, while the target and misuse hooks add nothing.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

public final class AttendPrivilegeTargetSQLService implements PrivilegeTargetSQLService {

    @Override
    public void addScopeExpression(SQLQuery query, Scope scope) {
        // A single center filters by equality on its id. Any other scope filters with IN over all
        // of its child centers.
        if (scope instanceof CenterInfo) {
            query.where(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, ((CenterInfo) scope).getId());
        } else {
            query.whereIn(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, scope.getAllChildCenters());
        }
    }

    /**
     * No clause is added, so every attend target is accepted.
     */
    @Override
    public void addTargetExpression(SQLQuery query, PrivilegeTarget target) {
        // always allowed
    }

    @Override
    public void addProcessMisuseExpression(SQLQuery query) {
        // no action
    }

}

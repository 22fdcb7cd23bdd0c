/*
 * Narrows privilege-usage SQL queries to the centers that a scope covers, for subscription price
 * targets.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

public class SubscriptionPricePrivilegeTargetSQLService implements PrivilegeTargetSQLService {

	@Override
	public void addProcessMisuseExpression(SQLQuery sqlQuery) {

	}

	@Override
	public void addScopeExpression(SQLQuery sqlQuery, Scope scope) {
		// A single center adds an equality on TARGET_CENTER with its id; any broader scope
		// restricts TARGET_CENTER to all of its child centers through an IN clause.
		if (scope instanceof CenterInfo) {
			sqlQuery.where(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, ((CenterInfo) scope).getId());
		} else {
			sqlQuery.whereIn(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, scope.getAllChildCenters());
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void addTargetExpression(SQLQuery sqlQuery, PrivilegeTarget target) {

	}

}

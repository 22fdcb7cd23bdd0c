package com.dorviren.clublead.server.privilege.target;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

/**
 * Each method only appends a constraint to the supplied query. Callers combine the calls to narrow
 * one result set.
 */
public interface PrivilegeTargetSQLService {

	/**
	 * Add a constraint to ensure that only privilege targets within the supplied scope
	 * are included in the result set.
	 */
	void addScopeExpression(SQLQuery query, Scope scope);

	/**
	 * Add a constraint to ensure that only PrivilegeUsages that has been processed
	 * (i.e. the misuse state != NOT_PROCESSED) are included in the result set.
	 */
	void addProcessMisuseExpression(SQLQuery query);

	/**
	 * Add a constraint to ensure that only PrivilegeUsages for the supplied target
	 * are included in the result set
	 */
	void addTargetExpression(SQLQuery query, PrivilegeTarget target);

}

/*
 * Supplies the SQL filters used when privilege usages with invoice-line targets are queried; of
 * its three methods, only the scope filter adds a condition.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

public final class InvoiceLinePrivilegeTargetSQLService implements PrivilegeTargetSQLService
{
	public void addScopeExpression(SQLQuery query, Scope scope)
	{
		// A single center filters TARGET_CENTER by equality. Any other scope is expanded to all
		// its child centers and filtered with IN.
		if (scope instanceof CenterInfo)
        {
            query.where(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, ((CenterInfo)scope).getId());
        }
        else
        {
            query.whereIn(ClubLeadDataModel.PRIVILEGE_USAGES.TARGET_CENTER, scope.getAllChildCenters());
        }
	}
	
	/**
	 * Adds no condition, in line with the service reporting that these targets cannot be misused.
	 */
	public void addProcessMisuseExpression(SQLQuery query)
	{
		
	}

	public void addTargetExpression(SQLQuery query, PrivilegeTarget target)
	{
		
	}
}

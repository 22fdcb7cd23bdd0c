/*
 * Binds a center parameter by its integer id at each position getIndices finds for the name, and
 * reports that center as the parameter's only scope.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.TimeZone;

public class CenterParameterExecutorPostgres extends SimpleParameterExecutorPostgres<CenterInfo> {

	@Override
	public String getNameReplacement(String name, CenterInfo value) {
		return null;
	}
	
	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, CenterInfo value, Optional<TimeZone> timeZone) throws SQLException {
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			// Only the id reaches the query; a null value throws here.
			prstmt.setInt(index, value.getId());
		}
	}

	@Override
	public Collection<? extends Scope> getScopes(CenterInfo value) {
		// A one-element set holding just this center.
		return Collections.singleton(value);
	}
}

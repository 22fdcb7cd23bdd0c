/*
 * Binds a Boolean extract parameter to a PostgreSQL prepared statement, setting the same value at
 * every position getIndices reports for the parameter name.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

public final class BooleanParameterExecutorPostgres extends SimpleParameterExecutorPostgres<Boolean> {

	@Override
	public String getNameReplacement(String name, Boolean value) {
		// Null leaves the parameter name unchanged in the query.
		return null;
	}

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, Boolean value, Optional<TimeZone> timeZone) throws SQLException {
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			prstmt.setBoolean(index, value);
		}
	}

}

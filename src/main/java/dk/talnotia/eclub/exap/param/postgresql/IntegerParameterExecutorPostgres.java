/*
 * Binds an Integer parameter with setInt at every position getIndices finds for the name, leaving
 * name replacement and scopes to the parent class.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

public class IntegerParameterExecutorPostgres extends SimpleParameterExecutorPostgres<Integer> {

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, Integer value, Optional<TimeZone> timeZone) throws SQLException {
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			// Auto-unboxing means a null value throws NullPointerException.
			prstmt.setInt(index, value);
		}
	}
}

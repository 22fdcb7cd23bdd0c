/*
 * Binds one IntegerOption as its integer value at each position getIndices finds for the name;
 * name replacement and scopes come from the parent class.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.exap.param.IntegerOption;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

public class IntegerOptionsSingleParameterExecutorPostgres extends SimpleParameterExecutorPostgres<IntegerOption> {

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, IntegerOption value, Optional<TimeZone> timeZone) throws SQLException {
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			// A null option throws here.
			prstmt.setInt(index, value.getValue());
		}
	}
}

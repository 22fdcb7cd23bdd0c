/*
 * Binds a SimpleDate parameter as an SQL date, putting the same date at every position getIndices
 * finds for the name.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

public final class DateParameterExecutorPostgres extends SimpleParameterExecutorPostgres<SimpleDate> {

	@Override
	public String getNameReplacement(String name, SimpleDate value) {
		return null;
	}

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, SimpleDate value, Optional<TimeZone> timeZone) throws SQLException {
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			// getDateForSQL supplies the java.sql value, so the timeZone argument is not used.
			prstmt.setDate(index, value.getDateForSQL());
		}
	}

}

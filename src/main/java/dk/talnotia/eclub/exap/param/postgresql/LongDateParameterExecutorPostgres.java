/*
 * Binds a date as a long: the start of that day in the extract's time zone, written at each
 * position getIndices finds for the name.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

public final class LongDateParameterExecutorPostgres extends SimpleParameterExecutorPostgres<SimpleDate> {

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, SimpleDate value, Optional<TimeZone> timeZone) throws SQLException {
		// Without one time zone the start of day is ambiguous, so the call fails before any
		// parameter is set.
		if (!timeZone.isPresent()) {
			throw new SQLException("LongDate parameter type can only be used when the time-zone is unambiguous. "
					+ "It cannot be used in an extract across multiple time zones. "
					+ "Rewrite the extract to use a Date parameter type instead.");
		}
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			prstmt.setLong(index, value.getStartOfDay(timeZone.get()));
		}
	}
}

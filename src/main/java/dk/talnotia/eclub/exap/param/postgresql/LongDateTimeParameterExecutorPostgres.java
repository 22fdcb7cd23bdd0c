/*
 * Binds a date-time as a long computed with the extract's single time zone, at each position
 * getIndices finds for the name.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

public final class LongDateTimeParameterExecutorPostgres extends SimpleParameterExecutorPostgres<SimpleDateTime> {

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, SimpleDateTime value, Optional<TimeZone> timeZone) throws SQLException {
		// A missing zone fails before any position is set, and the message points to the Date type
		// instead.
		if (!timeZone.isPresent()) {
			throw new SQLException("LongDateTime parameter type can only be used when the time-zone is unambiguous. "
					+ "It cannot be used in an extract across multiple time zones. "
					+ "Rewrite the extract to use a Date parameter type instead.");
		}
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			// The same zone is used for every position, so each gets the same number.
			prstmt.setLong(index, value.getLong(timeZone.get()));
		}
	}
}

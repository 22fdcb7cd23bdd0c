/*
 * Binds a list of subscription type strings: the parent class expands the named placeholder per
 * string and calls setSingleParameter for each position.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.TimeZone;

public class GlobalSubscriptionTypeParameterExecutorPostgres extends MultipleParameterExecutorPostgres<String> {

	@Override
	public String getNameReplacement(String name, List<String> value) {
		//Return null, indicating that no replacement should be made.
		return null;
	}

	@Override
	protected void setSingleParameter(PreparedStatement prstmt, int index, String value, Optional<TimeZone> timeZone) throws SQLException {
		// The time zone is unused; each string binds as text.
		prstmt.setString(index, value);
	}

}

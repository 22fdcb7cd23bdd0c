/*
 * Binds a BigDecimal price exactly, with setBigDecimal, at every position getIndices finds for the
 * name.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

public class PriceParameterExecutorPostgres extends SimpleParameterExecutorPostgres<BigDecimal> {

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, BigDecimal value, Optional<TimeZone> timeZone) throws SQLException {
		ArrayList<Integer> indices = getIndices(parameterMap, name);
		for (Integer index: indices) {
			// BigDecimal rather than a double keeps decimal amounts such as 19.99 without binary
			// rounding.
			prstmt.setBigDecimal(index, value);
		}
	}
}

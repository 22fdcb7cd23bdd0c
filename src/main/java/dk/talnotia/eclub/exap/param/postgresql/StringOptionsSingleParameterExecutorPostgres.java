/*
 * Binds one option's string value to a named query parameter: the inherited formatQuery turns each
 * occurrence of the name into a single marker, and setParameters writes the same option value at
 * every recorded position.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.exap.param.StringOption;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Implementation of the ParameterExecutor interface for values of type @{StringOption}.
 */
public class StringOptionsSingleParameterExecutorPostgres extends SimpleParameterExecutorPostgres<StringOption> {
  
  /** {@inheritDoc} */
  @Override
  public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, StringOption value,
      Optional<TimeZone> timeZone) throws SQLException {
    
    // Positions are 1-based: a parameterMap of [a, name, b, name] yields [2, 4].
    ArrayList<Integer> indices = getIndices(parameterMap, name);
    for (Integer index : indices) {
        prstmt.setString(index, value.getValue());
    }
  }
}

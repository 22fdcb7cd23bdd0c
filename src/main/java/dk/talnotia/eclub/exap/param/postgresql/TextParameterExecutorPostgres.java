/*
 * Binds a plain string to a named query parameter: the inherited formatQuery replaces each
 * occurrence of the name with one marker, and setParameters writes the same string at every
 * recorded position.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Implementation of the ParameterExecutor interface for values of type @{string}.
 */
public class TextParameterExecutorPostgres extends SimpleParameterExecutorPostgres<String> {

  /** {@inheritDoc} */
  @Override
  public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, String value,
      Optional<TimeZone> timeZone) throws SQLException {
    // The list is empty if the name was never recorded, and then nothing is bound.
    ArrayList<Integer> indices = getIndices(parameterMap, name);
    for (Integer index : indices) {
        prstmt.setString(index, value);
    }
  }
}

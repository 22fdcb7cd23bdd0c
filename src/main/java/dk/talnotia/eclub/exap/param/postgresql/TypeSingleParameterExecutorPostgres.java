package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Type;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Implementation of the ParameterExecutor interface for values of type @{Type}.
 * 
 * @param <T> Type of the parameter value required by the extension point
 */
public final class TypeSingleParameterExecutorPostgres<T extends Type<T>> extends SimpleParameterExecutorPostgres<T> {

  /** {@inheritDoc} */
  @Override
  public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, T value,
      Optional<TimeZone> timeZone) throws SQLException {
    
    // Each occurrence became one marker, so the same id is bound as an integer wherever the name
    // appears, matched case-insensitively.
    ArrayList<Integer> indices = getIndices(parameterMap, name);
    for (Integer index : indices) {
        prstmt.setInt(index, value.getId());
    }
  }
}

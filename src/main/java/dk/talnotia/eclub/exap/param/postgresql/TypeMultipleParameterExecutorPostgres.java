package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Type;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.TimeZone;

/**
 * Implementation of the ParameterExecutor interface for values of type @{Collection<? extends Type>}.
 * 
 * @param <T> Type of the parameter value required by the extension point
 */
public final class TypeMultipleParameterExecutorPostgres<T extends Type<T>> extends MultipleParameterExecutorPostgres<T> {

  /** {@inheritDoc} */
  @Override
  public String getNameReplacement(String name, List<T> value) {
    return null;
  }

  @Override
  protected void setSingleParameter(PreparedStatement prstmt, int index, T value, Optional<TimeZone> timeZone)
      throws SQLException {
    // Only the type's numeric id is sent, through setInt. The type object itself never reaches the
    // statement.
    prstmt.setInt(index, value.getId());
  }
}

/*
 * Binds string values of a list-valued parameter: setSingleParameter writes one string at the
 * statement index it is given, and getNameReplacement returns null for any name and value.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.TimeZone;

/**
 * Implementation of the ParameterExecutor interface for values of type @{SubscriptionAddonType}.
 */
public class SubscriptionAddonTypeParameterExecutorPostgres extends MultipleParameterExecutorPostgres<String> {

  @Override
  public String getNameReplacement(String name, List<String> value) {
    return null;
  }

  @Override
  protected void setSingleParameter(PreparedStatement prstmt, int index, String value, Optional<TimeZone> timeZone)
      throws SQLException {
    // The index is used exactly as passed in, with no offset added here.
    prstmt.setString(index, value);
  }
}

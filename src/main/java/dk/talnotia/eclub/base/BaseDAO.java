/*
 * Reads the system properties that have no client set and groups their values by property key. A
 * query selects the id and scope columns and can be limited to one key. For each row, a callback
 * resolves the key and the scope, fetches that property's current value for the scope from the
 * system property cache, and adds it to one DTO per key. The text and MIME columns are selected
 * but not read by the callback, so values come from the cache. The result is a set of the DTOs.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.FullSystemPropertyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * finders for General functionalities
 */
public class BaseDAO implements ClubLeadDataModel {

  public Set<FullSystemPropertyDTO> getFullSystemProperties(SystemPropertyKey systemPropertyKey) {
    final Map<SystemPropertyKey, FullSystemPropertyDTO> systemPropertyDTOs = new HashMap<>();

    // Only properties that are not bound to a client
    final SQLQuery query = new SQLQuery();
    query.select(SYSTEMPROPERTIES.GLOBALID);
    query.select(SYSTEMPROPERTIES.SCOPE_TYPE);
    query.select(SYSTEMPROPERTIES.SCOPE_ID);
    query.select(SYSTEMPROPERTIES.TXTVALUE);
    query.select(SYSTEMPROPERTIES.MIMETYPE);
    query.select(SYSTEMPROPERTIES.MIMEVALUE);
    // A null key means every property without a client is loaded.
    if (systemPropertyKey != null) {
      query.where(SYSTEMPROPERTIES.GLOBALID, systemPropertyKey.getExternalName());
    }
    query.whereNull(SYSTEMPROPERTIES.CLIENT);
    query.execute(new SQLQueryCallbackAdapter() {

      @Override
      public boolean handleRow(SQLQueryRow row) {
        final SystemPropertyKey systemPropertyKey;
        // Ids that SystemPropertyKey.get rejects with IllegalArgumentException are skipped, and
        // the remaining rows are still handled.
        try {
          systemPropertyKey = SystemPropertyKey.get(row.get(SYSTEMPROPERTIES.GLOBALID));
        } catch (IllegalArgumentException iax) {
          // Unknown system property, skip the row
          return true;
        }
        final ScopeType scopeType = ScopeType.get(row.get(SYSTEMPROPERTIES.SCOPE_TYPE));
        final int scopeId = row.get(SYSTEMPROPERTIES.SCOPE_ID);
        // The row's scope type and id are turned into a Scope, so the cache lookup below is made
        // for that exact scope.
        final Scope scope = ScopeProvider.getGlobal().getScope(scopeType, scopeId);

        final Object value = SystemPropertyCache.getInstance().getValue(systemPropertyKey, scope);
        // Rows for the same key in several scopes share one DTO, and each row adds one scope/value
        // pair to it.
        final FullSystemPropertyDTO dto = systemPropertyDTOs.computeIfAbsent(systemPropertyKey, FullSystemPropertyDTO::new);
        dto.addValue(scope, value);
        return true;
      }

    });

    // The DTOs are copied into a new HashSet, one per key found.
    return new HashSet<>(systemPropertyDTOs.values());
  }
}

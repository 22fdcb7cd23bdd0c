/*
 * Reports where a MIME document is stored by looking up its migration state in a map held in the
 * cached system property at global scope. Development builds skip the lookup entirely.
 */
package com.dorviren.clublead.server.mime;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Map;

public class SystemPropertyDocumentMigrationStateService implements DocumentMigrationStateService {

  @Override
  public DocumentStorageStatus getStatus(MimeDocumentName name) {
    // Dev builds always answer DB without reading the property cache or the scope.
    if (Version.getVersion().isDev()) {
      return DocumentStorageStatus.DB;
    }

    else {
      Tree scope = ScopeProvider.getGlobal().getTree(SystemPropertyKey.MIME_DOCUMENT_MIGRATION_STATE.getTreeType());

      Map<MimeDocumentName, DocumentMigrationState> valueMap = SystemPropertyCache.getInstance().getValue(
          SystemPropertyKey.MIME_DOCUMENT_MIGRATION_STATE, scope);

      DocumentMigrationState documentMigrationState = valueMap.get(name);
      // A name missing from the map gets a newly constructed default state, so the answer is
      // whatever status that default carries.
      if (documentMigrationState == null) {
        documentMigrationState = new DocumentMigrationState();
      }

      DocumentStorageStatus status = documentMigrationState.getStatus();
      return status;
    }
  }
}

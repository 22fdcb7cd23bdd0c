/*
 * Keeps one row per document name in the S3_BLOB_MIGRATION table, and each row holds a key string
 * that starts out empty. The read method creates the row on first use, then selects it as a
 * for-update read, so the caller can later write a new key with setLastPrimaryKeyForMigration in
 * the same transaction. The existence check counts matching rows, and both the read path and the
 * create path use it.
 */
package com.dorviren.clublead.server.mime;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.S3_BLOB_MIGRATION;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocumentMigrationDAOImpl {

  public static final Logger log = LoggerFactory.getLogger(DocumentMigrationDAOImpl.class);
  public static final String KEY_COLUMN_NAME = "MigrationKey";

  /**
   * Returns the stored key, or null when the query finds no row. A null column value is logged and
   * returned as the empty string, so callers never see a null key from an existing row.
   */
  public String getLastPrimaryKeyForMigrationForUpdate(final MimeDocumentName documentName) {
    if (!entryForDocumentNameExists(documentName)) {
      createInitialValueForDocument(documentName);
    }
    SQLQuery query = new SQLQuery();
    // A for-update read locks the selected row until the surrounding transaction ends.
    query.setForUpdate(true);
    query.select(S3_BLOB_MIGRATION.DOCUMENT_MIGRATION_KEY, KEY_COLUMN_NAME);
    query.where(S3_BLOB_MIGRATION.DOCUMENT_NAME, documentName.name());
    // At most one row is expected per name, and the extractor runs only when a row is found.
    Optional<String> val = query.executeAtMostOne(new SQLQueryValueExtractor<String>() {

      @Override
      public String extract(SQLQueryRow row) {
        String migrationKey = row.getAliasedString(KEY_COLUMN_NAME);
        if (migrationKey == null) {
          log.warn("migrationKey == null for document: {}", documentName);
          migrationKey = "";
        }
        return migrationKey;
      }
    });
    // orNull turns an absent result into null.
    return val.orNull();
  }

  /**
   * Overwrites the key on every row whose document name matches. No row is inserted here, so the
   * row must already exist, which the read method ensures before it selects.
   */
  public void setLastPrimaryKeyForMigration(MimeDocumentName documentName, String key) {
        SQLUpdate query = new SQLUpdate(S3_BLOB_MIGRATION);
        query.whereIn(S3_BLOB_MIGRATION.DOCUMENT_NAME, documentName);
        query.add(S3_BLOB_MIGRATION.DOCUMENT_MIGRATION_KEY, key);
        query.execute();
  }

  /**
   * Inserts a row with an empty key only when none exists. Otherwise it logs an error and leaves
   * the stored key unchanged.
   */
  public void createInitialValueForDocument(MimeDocumentName documentName) {
    if (!entryForDocumentNameExists(documentName)) {
      log.info("Creating initial migration key for {}", documentName);
      SQLInsert query = new SQLInsert(S3_BLOB_MIGRATION);
      query.add(S3_BLOB_MIGRATION.DOCUMENT_NAME, documentName);
      query.add(S3_BLOB_MIGRATION.DOCUMENT_MIGRATION_KEY, "");
      query.execute();
    }
    else {
      log.error("Document key for {} is already present in {}", documentName, S3_BLOB_MIGRATION.getSQLName());
    }
  }

  private boolean entryForDocumentNameExists(MimeDocumentName documentName) {
    SQLQuery query = new SQLQuery();
    query.select(Projections.count(S3_BLOB_MIGRATION.DOCUMENT_NAME), "count");
    query.whereIn(S3_BLOB_MIGRATION.DOCUMENT_NAME, documentName);
    Integer count = query.executeExactlyOne(new AliasedIntegerExtractor("count"));
    // A null or zero count both mean the name has no row.
    return count != null && count > 0;
  }
}

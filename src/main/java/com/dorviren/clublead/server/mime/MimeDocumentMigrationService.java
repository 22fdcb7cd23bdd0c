/*
 * Local EJB contract for moving MIME documents out of database blob fields into S3. The three
 * state-passing steps each take a DocumentMigrationState and return one, so a caller can feed one
 * step's result into the next.
 */
package com.dorviren.clublead.server.mime;

import java.util.List;

import javax.ejb.Local;

@Local
public interface MimeDocumentMigrationService {

  DocumentMigrationState migrateToS3(MimeDocumentName document, DocumentMigrationState state);

  DocumentMigrationState verifyS3Migration(MimeDocumentName document, DocumentMigrationState state);

  DocumentMigrationState clearBlobFields(MimeDocumentName document, DocumentMigrationState state);

  void migrateDocument(MimeDocumentName document, Class<?> entityClass, Object key);

  boolean isConfiguredForS3();

  boolean isConfiguredForPureS3();

  /**
   * Returns a raw List, so the element type is fixed only by the implementation.
   */
  List nextDocumentMigrationIds(MimeDocumentName document, DocumentMigrationState state);

  void migrateDocumentsNotInS3(MimeDocumentName document);
}

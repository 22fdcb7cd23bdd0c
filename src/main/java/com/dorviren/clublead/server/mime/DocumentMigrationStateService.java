/*
 * One lookup: the storage status that applies to a given kind of document.
 */
package com.dorviren.clublead.server.mime;

/**
 * Tells where documents of one kind are stored while they are being moved out of the database.
 */
public interface DocumentMigrationStateService {

    DocumentStorageStatus getStatus(MimeDocumentName name);
}

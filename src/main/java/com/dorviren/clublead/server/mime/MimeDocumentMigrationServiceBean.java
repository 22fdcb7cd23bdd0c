/*
 * A stateless bean whose two S3 checks each construct a new S3MimeOptions and return its answer.
 */
package com.dorviren.clublead.server.mime;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/**
 * Whether MIME documents are kept in S3, as the server's S3 options say. The tree holds no copy of
 * documents to S3, so every migration step leaves the documents and their state as they are.
 */
@Stateless
public class MimeDocumentMigrationServiceBean implements MimeDocumentMigrationService {

	@Override
	public DocumentMigrationState migrateToS3(MimeDocumentName document, DocumentMigrationState state) {
		return state;
	}

	@Override
	public DocumentMigrationState verifyS3Migration(MimeDocumentName document, DocumentMigrationState state) {
		return state;
	}

	@Override
	public DocumentMigrationState clearBlobFields(MimeDocumentName document, DocumentMigrationState state) {
		return state;
	}

	@Override
	public void migrateDocument(MimeDocumentName document, Class<?> entityClass, Object key) {
	}

	@Override
	public boolean isConfiguredForS3() {
		return new S3MimeOptions().isConfiguredForS3();
	}

	@Override
	public boolean isConfiguredForPureS3() {
		// Pure S3 is asked of the options separately from plain S3 configuration, and both answers
		// come from the same class.
		return new S3MimeOptions().isConfiguredForPureS3();
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List nextDocumentMigrationIds(MimeDocumentName document, DocumentMigrationState state) {
		// Returns a new, empty, modifiable list on each call.
		return new ArrayList<>();
	}

	@Override
	public void migrateDocumentsNotInS3(MimeDocumentName document) {
	}
}

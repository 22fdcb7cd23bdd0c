/*
 * Document kinds, used as keys of the migration-state map; each one defaults to DB.
 */
package com.dorviren.clublead.server.mime;

/**
 * The mime document name values. Stored by name.
 */
public enum MimeDocumentName
{
	ADVANCE_NOTICE,
	JOURNALENTRY,
	MESSAGE,
	MESSAGE_ATTACHMENT;
}

package com.dorviren.clublead.server.file;

/**
 * The exchanged file export status values. Stored by name.
 */
public enum ExchangedFileExportStatus
{
	WAITING;
}

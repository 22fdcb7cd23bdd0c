/*
 * Only a successful export attempt moves WAITING to EXPORTED.
 */
package com.dorviren.clublead.server.file;

/**
 * The exchanged file export status values: waiting to be sent (again), or sent. Stored by name.
 */
public enum ExchangedFileExportStatus
{
	WAITING,
	EXPORTED;
}

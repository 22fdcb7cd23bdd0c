/*
 * A mutable bean for one document kind's storage status and migrating flag, kept in the
 * migration-state property map.
 */
package com.dorviren.clublead.server.mime;

/**
 * How far the documents of a kind have been moved from the database to S3. A new state is at DB and not migrating.
 */
public class DocumentMigrationState implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to DB, so a fresh state, as built for the property's default value, reads and
	 * writes only the database.
	 */
	private DocumentStorageStatus status = DocumentStorageStatus.DB;
	private boolean migrating;

	public DocumentMigrationState()
	{
	}

	public DocumentStorageStatus getStatus()
	{
		return status;
	}

	public void setStatus(DocumentStorageStatus status)
	{
		this.status = status;
	}

	public boolean isMigrating()
	{
		return migrating;
	}

	public void setMigrating(boolean migrating)
	{
		this.migrating = migrating;
	}

}

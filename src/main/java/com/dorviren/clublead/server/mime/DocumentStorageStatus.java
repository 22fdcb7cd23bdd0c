/*
 * Each constant carries two fixed lists: the stores a document is written to, and the stores it is
 * read from, tried in list order. Moving through DB, DB_READ, S3_READ and S3 shifts reads to S3
 * only after writes go to both stores, so no step reads from a store that is not being written.
 */
package com.dorviren.clublead.server.mime;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The steps of moving stored documents from the database to S3: which stores a document is written to,
 * and which stores it is read from, in order. Stored by name.
 */
public enum DocumentStorageStatus implements dk.talnotia.eclub.base.Localizable
{
	/** Only the database is used. */
	DB(list(MimeStorageType.DB), list(MimeStorageType.DB)),
	/** Written to both, read from the database: S3 is being filled. */
	DB_READ(list(MimeStorageType.DB, MimeStorageType.S3), list(MimeStorageType.DB)),
	/** Written to both, read from S3 first and from the database when S3 has nothing. */
	S3_READ(list(MimeStorageType.DB, MimeStorageType.S3), list(MimeStorageType.S3, MimeStorageType.DB)),
	/** Only S3 is used. */
	S3(list(MimeStorageType.S3), list(MimeStorageType.S3));

	public final List<MimeStorageType> writeTo;
	public final List<MimeStorageType> readFrom;

	private DocumentStorageStatus(List<MimeStorageType> writeTo, List<MimeStorageType> readFrom)
	{
		this.writeTo = writeTo;
		this.readFrom = readFrom;
	}

	private static List<MimeStorageType> list(MimeStorageType... types)
	{
		// Wrapped as unmodifiable because the lists are public and shared by every user of the
		// constant.
		return Collections.unmodifiableList(Arrays.asList(types));
	}

	@Override
	public String getResourceKeyName()
	{
		return "DocumentStorageStatus." + name();
	}
}

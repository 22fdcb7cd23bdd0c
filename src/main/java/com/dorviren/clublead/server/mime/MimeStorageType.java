/*
 * The two stores that DocumentStorageStatus lists for writing and for reading.
 */
package com.dorviren.clublead.server.mime;

/**
 * Where stored documents are kept: in the database or in S3.
 */
public enum MimeStorageType
{
	DB,
	S3;
}

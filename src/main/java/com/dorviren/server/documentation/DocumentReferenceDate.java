package com.dorviren.server.documentation;

/**
 * The document reference date values. Stored by name.
 */
public enum DocumentReferenceDate
{
	CREATION_DATE,
	ISSUE_DATE;
}

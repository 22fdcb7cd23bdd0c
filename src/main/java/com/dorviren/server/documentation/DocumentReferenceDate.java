/*
 * Names which document date a period counts from, creation or issue, with one identity test per
 * value.
 */
package com.dorviren.server.documentation;

/**
 * The document reference date values. Stored by name.
 */
public enum DocumentReferenceDate
{
	CREATION_DATE,
	ISSUE_DATE;

	/** Whether a period counts from the document's creation date. */
	public boolean isFromCreationDate()
	{
		return this == CREATION_DATE;
	}

	/** Whether a period counts from the document's issue date. */
	public boolean isFromIssueDate()
	{
		return this == ISSUE_DATE;
	}
}

/*
 * Wraps a non-negative integer id as the key of either a definition row or an override row, and
 * orders keys by that id.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a CustomJournalDocumentType, wrapping its integer id.
 */
public final class CustomJournalDocumentTypeKey extends IntegerWrapper implements Key<CustomJournalDocumentTypeKey>
{
	private static final long serialVersionUID = 1L;

	private CustomJournalDocumentTypeKey(int id)
	{
		super(id);
		// Java requires the super call to come first, so the check runs afterwards; of(-1) throws
		// IllegalArgumentException, while of(0) is accepted.
		Preconditions.checkArgument(id >= 0, "Invalid CustomJournalDocumentTypeKey: %s", id);
	}

	public static CustomJournalDocumentTypeKey of(int id)
	{
		return new CustomJournalDocumentTypeKey(id);
	}

	/**
	 * @return the wrapped id
	 */
	public dk.talnotia.eclub.base.Id getKey()
	{
		return new dk.talnotia.eclub.base.Id(get());
	}

	@Override
	public int compareTo(CustomJournalDocumentTypeKey other)
	{
		return get().compareTo(other.get());
	}
}

/*
 * Wraps a requirement's int id as a comparable key. Equality, hash, order and text all come from
 * that int alone.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a documentation requirement. Equality, hashing and ordering rest on the id.
 */
public final class DocumentationRequirementKey implements Key<DocumentationRequirementKey>
{
	private static final long serialVersionUID = 1L;

	private final int id;

	public DocumentationRequirementKey(int id)
	{
		this.id = id;
	}

	/**
	 * Used as the entity manager lookup id in DocumentationRequirementEntityServiceBean.get.
	 */
	public int toInt()
	{
		return id;
	}

	@Override
	public int compareTo(DocumentationRequirementKey other)
	{
		// Orders by id ascending, with no overflow for extreme values.
		return Integer.compare(id, other.id);
	}

	@Override
	public int hashCode()
	{
		return Integer.hashCode(id);
	}

	@Override
	public boolean equals(Object obj)
	{
		// An item key with the same id is never equal to this key.
		return obj instanceof DocumentationRequirementKey && ((DocumentationRequirementKey) obj).id == id;
	}

	@Override
	public String toString()
	{
		return String.valueOf(id);
	}
}

package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a documentation setting definition. Equality, hashing and ordering rest on the id.
 */
public final class DocumentationSettingKey implements Key<DocumentationSettingKey>
{
	private static final long serialVersionUID = 1L;

	private final int id;

	public DocumentationSettingKey(int id)
	{
		this.id = id;
	}

	public int toInt()
	{
		return id;
	}

	@Override
	public int compareTo(DocumentationSettingKey other)
	{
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
		return obj instanceof DocumentationSettingKey && ((DocumentationSettingKey) obj).id == id;
	}

	@Override
	public String toString()
	{
		return String.valueOf(id);
	}
}

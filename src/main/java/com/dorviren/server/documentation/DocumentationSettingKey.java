/*
 * Wraps a setting id in an embeddable Id object. This lets the key be stored inside entities as a
 * column and also serve as a comparable, hashable key. Comparison, equality and hash all defer to
 * that Id, and the text form is its int value.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Embeddable;

/**
 * Key of a documentation setting definition. Equality, hashing and ordering rest on the id.
 * Embedded in entities (column of its id as "key.id"), read and written through its field.
 */
@Embeddable
@Access(AccessType.FIELD)
public final class DocumentationSettingKey implements Key<DocumentationSettingKey>
{
	private static final long serialVersionUID = 1L;

	/**
	 * The field is not final, so JPA can fill it through the field on load.
	 */
	private Id key;

	/** For JPA. */
	private DocumentationSettingKey()
	{
	}

	public DocumentationSettingKey(int id)
	{
		this.key = new Id(id);
	}

	public int toInt()
	{
		return key.toInt();
	}

	public Id getKey()
	{
		return key;
	}

	@Override
	public int compareTo(DocumentationSettingKey other)
	{
		// Delegates ordering to Id.compareTo.
		return key.compareTo(other.key);
	}

	@Override
	public int hashCode()
	{
		return key.hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		// Only another DocumentationSettingKey with an equal Id matches.
		return obj instanceof DocumentationSettingKey && key.equals(((DocumentationSettingKey) obj).key);
	}

	@Override
	public String toString()
	{
		// Prints the int id, so 12 becomes "12".
		return String.valueOf(key.toInt());
	}
}

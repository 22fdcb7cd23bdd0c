/*
 * A semester node as read back: the create fields plus its integer key. Its root key comes from
 * the inherited top node id, and override resolves this node against an overriding one field by
 * field.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

/**
 * A stored semester node.
 */
public class SemesterDTO extends SemesterCreateDTO implements IScopeStructureDTO<SemesterDTO>
{
	private static final long serialVersionUID = 1L;

	private final int key;

	public SemesterDTO(int key)
	{
		this.key = key;
	}

	public SemesterDTO(SemesterKey key)
	{
		// key must not be null; its wrapped id becomes the int key.
		this(key.get().intValue());
	}

	@Override
	public int getKey()
	{
		return key;
	}

	/**
	 * @return the key of the top node of the structure this node belongs to
	 */
	public SemesterKey getSemesterTopNodeKey()
	{
		return SemesterKey.from(getRootKey());
	}

	public int getRootKey()
	{
		// A top node has no top node id and is its own root. Key 3 with no top node id gives 3,
		// and key 7 under top node 3 also gives 3.
		return getTopNodeID() != null ? getTopNodeID() : key;
	}

	@Override
	public SemesterDTO override(SemesterDTO overriding)
	{
		// The result takes the overriding node's key. For each semester field it takes the
		// overriding value unless that is null; e.g. an overriding node without an end date keeps
		// this node's end date.
		final SemesterDTO resolved = new SemesterDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.setStartDate(overriding.getStartDate() != null ? overriding.getStartDate() : this.getStartDate());
		resolved.setEndDate(overriding.getEndDate() != null ? overriding.getEndDate() : this.getEndDate());
		resolved.setAvailableOnWeb(overriding.getAvailableOnWeb() != null ? overriding.getAvailableOnWeb() : this.getAvailableOnWeb());
		return resolved;
	}

	/**
	 * Ordered by name, ignoring case.
	 */
	@Override
	public int compareTo(SemesterDTO other)
	{
		// Null names compare as empty, so a nameless semester sorts before any named one.
		return String.CASE_INSENSITIVE_ORDER.compare(getName() == null ? "" : getName(), other.getName() == null ? "" : other.getName());
	}

	@Override
	public boolean equals(Object obj)
	{
		return super.equals(obj) && ((SemesterDTO) obj).key == key;
	}

	@Override
	public int hashCode()
	{
		// Mixes the key into the inherited hash, so equal objects, which need equal keys, keep
		// equal hashes.
		return super.hashCode() * 31 + key;
	}

	@Override
	public String toString()
	{
		return "[SemesterDTO: key=" + key + " " + super.toString() + "]";
	}
}

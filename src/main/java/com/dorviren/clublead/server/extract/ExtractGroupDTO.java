/*
 * Adds the stored key to the create data, and with it the tree position, the resolution of
 * overrides, the ordering and the identity of a node.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

/**
 * A stored extract group node.
 */
public class ExtractGroupDTO extends ExtractGroupCreateDTO implements IScopeStructureDTO<ExtractGroupDTO>
{
	private static final long serialVersionUID = 1L;

	private final int key;

	public ExtractGroupDTO(int key)
	{
		this.key = key;
	}

	@Override
	public int getKey()
	{
		return key;
	}

	/**
	 * @return the key of the top node of the structure this node belongs to
	 */
	public int getRootKey()
	{
		// A top node has no top-node id and is its own root: node 7 under top node 3 gives 3, and
		// node 3 itself also gives 3.
		return getTopNodeID() != null ? getTopNodeID() : key;
	}

	@Override
	public ExtractGroupDTO override(ExtractGroupDTO overriding)
	{
		// The result carries the overriding node's key; setFields fills the common fields, and
		// role keys and roles come from the overriding node only when it overrides roles,
		// otherwise from this node.
		final ExtractGroupDTO resolved = new ExtractGroupDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.setOverrideRoles(overriding.getOverrideRoles());
		resolved.setRoleKeys(overriding.getOverrideRoles() ? overriding.getRoleKeys() : this.getRoleKeys());
		resolved.setRoles(overriding.getOverrideRoles() ? overriding.getRoles() : this.getRoles());
		return resolved;
	}

	/**
	 * Ordered by name, ignoring case.
	 */
	@Override
	public int compareTo(ExtractGroupDTO other)
	{
		// A null name compares as empty text, so unnamed groups sort first; "alpha" and "Beta"
		// give alpha first.
		return String.CASE_INSENSITIVE_ORDER.compare(getName() == null ? "" : getName(), other.getName() == null ? "" : other.getName());
	}

	@Override
	public boolean equals(Object obj)
	{
		return super.equals(obj) && ((ExtractGroupDTO) obj).key == key;
	}

	@Override
	public int hashCode()
	{
		// Combines the inherited hash with the key, matching equals, which also needs equal keys.
		return super.hashCode() * 31 + key;
	}

	@Override
	public String toString()
	{
		return "[ExtractGroupDTO: key=" + key + " " + super.toString() + "]";
	}
}

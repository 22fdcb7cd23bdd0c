/*
 * The stored form of an access group node, adding its database key to the create data. It
 * implements the scope structure contract: it works out what is in effect in a scope by letting a
 * child node override this one, orders groups by name, and finds the tree's root.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

/**
 * A stored access group node.
 */
public class AccessGroupDTO extends AccessGroupCreateDTO implements IScopeStructureDTO<AccessGroupDTO>
{
	private static final long serialVersionUID = 1L;

	private final int key;

	public AccessGroupDTO(int key)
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
		// A top node has no top node id, so its own key is the root; an override gives its top
		// node's id, e.g. override 7 under top node 3 gives 3.
		return getTopNodeID() != null ? getTopNodeID() : key;
	}

	@Override
	public AccessGroupDTO override(AccessGroupDTO overriding)
	{
		// The result takes the overriding node's key and base fields, but the time restriction
		// always comes from this node. The frequency restriction comes from the overriding node
		// only when its flag is set, and is otherwise inherited from this node.
		final AccessGroupDTO resolved = new AccessGroupDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.setTimeRestriction(this.getTimeRestriction());
		resolved.setFrequencyRestriction(overriding.isOverrideFrequencyRestriction() ? overriding.getFrequencyRestriction() : this.getFrequencyRestriction());
		resolved.setOverrideFrequencyRestriction(overriding.isOverrideFrequencyRestriction());
		return resolved;
	}

	/**
	 * Ordered by name, ignoring case.
	 */
	@Override
	public int compareTo(AccessGroupDTO other)
	{
		// Null names are compared as empty strings, so unnamed groups sort before named ones.
		return String.CASE_INSENSITIVE_ORDER.compare(getName() == null ? "" : getName(), other.getName() == null ? "" : other.getName());
	}

	@Override
	public boolean equals(Object obj)
	{
		return super.equals(obj) && ((AccessGroupDTO) obj).key == key;
	}

	@Override
	public int hashCode()
	{
		// The key is mixed into the inherited hash, matching the extra key check in equals.
		return super.hashCode() * 31 + key;
	}

	@Override
	public String toString()
	{
		return "[AccessGroupDTO: key=" + key + " " + super.toString() + "]";
	}

	public com.dorviren.clublead.server.privilege.AccessGroupKey getAccessGroupKey()
	{
		// The access group key is built from the root key, so every override of a tree maps to the
		// same key as its top node.
		return com.dorviren.clublead.server.privilege.AccessGroupKey.of(getRootKey());
	}
}

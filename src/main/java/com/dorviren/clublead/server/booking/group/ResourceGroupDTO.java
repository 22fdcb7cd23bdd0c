/*
 * A stored resource group node with its key; it can merge an override onto the node it overrides
 * and sorts by name.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

/**
 * A stored resource group node.
 */
public class ResourceGroupDTO extends ResourceGroupCreateDTO implements IScopeStructureDTO<ResourceGroupDTO>
{
	private static final long serialVersionUID = 1L;

	private final int key;

	public ResourceGroupDTO(int key)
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
		// A top node has no top node id, so its own key is the root. For an override the root is
		// the top node id: node 7 with top node 3 gives 3.
		return getTopNodeID() != null ? getTopNodeID() : key;
	}

	@Override
	public ResourceGroupDTO override(ResourceGroupDTO overriding)
	{
		// The result takes the overriding node's key and, through setFields, its fields. The
		// external id is always this node's, so an override's own external id is not used.
		final ResourceGroupDTO resolved = new ResourceGroupDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.setExternalId(this.getExternalId());
		return resolved;
	}

	/**
	 * Ordered by name, ignoring case.
	 */
	@Override
	public int compareTo(ResourceGroupDTO other)
	{
		// A null name sorts as an empty string, so unnamed groups come first.
		return String.CASE_INSENSITIVE_ORDER.compare(getName() == null ? "" : getName(), other.getName() == null ? "" : other.getName());
	}

	@Override
	public boolean equals(Object obj)
	{
		return super.equals(obj) && ((ResourceGroupDTO) obj).key == key;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() * 31 + key;
	}

	@Override
	public String toString()
	{
		return "[ResourceGroupDTO: key=" + key + " " + super.toString() + "]";
	}
}

/*
 * Adds the node's own key to the create data, so that a stored node can name the structure it
 * belongs to.
 */
package com.dorviren.clublead.server.base;

/**
 * A stored node of a scope structure. {@link #override(IScopeStructureDTO)} merges a node with a node
 * below it (on a sub scope); the natural order is the one lists of nodes are shown in.
 *
 * @param <T> the node type itself
 */
public interface IScopeStructureDTO<T extends IScopeStructureDTO<T>> extends IScopeStructureCreateDTO, Comparable<T>, IScopeStructureConstants
{
	/**
	 * @return the key of the top node of the structure this node belongs to
	 */
	default int getRootKey()
	{
		// Example: an override node with key 12 and top node id 5 gives 5; the top node 5 itself,
		// with no top node id, gives its own key 5.
		return getTopNodeID() != null ? getTopNodeID() : getKey();
	}

	/**
	 * @return the key of this node
	 */
	int getKey();

	/**
	 * @param overriding the node below this one, or this node itself to copy it
	 * @return a new node carrying the values of this node as changed by the overriding node, with the
	 *         overriding node's key
	 */
	T override(T overriding);
}

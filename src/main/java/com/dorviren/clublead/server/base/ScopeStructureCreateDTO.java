/*
 * Holds the values every scope structure node being created shares: its scope, name, definition
 * state and the id of the top node of its tree, all read and written through the
 * IScopeStructureCreateDTO accessors. Subclasses call setFields to fill a resolved node that takes
 * scope, name and state from an overriding node while staying in this node's tree. Equality and
 * hash code cover exactly these four fields and also require the same concrete class, so instances
 * of two different subclasses are never equal.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Objects;

/**
 * Base of the create data of scope structure nodes, and through them of the stored nodes.
 */
public abstract class ScopeStructureCreateDTO implements IScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;

	private Scope scope;
	private String name;
	private DefinitionState state;
	/**
	 * Null for a top node; ScopeStructureUtil.getTreeID then falls back to the node's own id.
	 */
	private Integer topNodeID;

	@Override
	public Scope getScope()
	{
		return scope;
	}

	@Override
	public void setScope(Scope scope)
	{
		this.scope = scope;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public DefinitionState getState()
	{
		return state;
	}

	@Override
	public void setState(DefinitionState state)
	{
		this.state = state;
	}

	@Override
	public Integer getTopNodeID()
	{
		return topNodeID;
	}

	@Override
	public void setTopNodeID(Integer topNodeID)
	{
		this.topNodeID = topNodeID;
	}

	/**
	 * Sets the common node values of a resolved node: the scope, name and state of the overriding node,
	 * and the top node of this one.
	 */
	protected void setFields(IScopeStructureCreateDTO resolved, IScopeStructureCreateDTO overriding)
	{
		resolved.setScope(overriding.getScope());
		resolved.setName(overriding.getName());
		resolved.setState(overriding.getState());
		// The top node id comes from this node, not from the overriding one, so the resolved node
		// stays in this node's tree.
		resolved.setTopNodeID(this.getTopNodeID());
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(scope, name, state, topNodeID);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		// Comparing getClass rather than using instanceof keeps equals symmetric between
		// subclasses that add fields of their own.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ScopeStructureCreateDTO other = (ScopeStructureCreateDTO) obj;
		return Objects.equals(scope, other.scope) && Objects.equals(name, other.name) && state == other.state
				&& Objects.equals(topNodeID, other.topNodeID);
	}

	@Override
	public String toString()
	{
		return "scope=" + scope + " name=" + name + " state=" + state + " topNodeID=" + topNodeID;
	}
}

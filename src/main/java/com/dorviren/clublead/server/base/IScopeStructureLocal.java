/*
 * Entity-side view of a node that shows its place in the tree both ways: up through getTopNode and
 * down through getChildNodes, with isTopNode telling the two kinds apart. Only the state can be
 * changed through it.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

/**
 * A stored node of a scope structure (the entity side of {@link IScopeStructureDTO}). A top node has no
 * top node; its state is passed on to the nodes below it. Its key (and primary key) is the node's id.
 */
public interface IScopeStructureLocal extends KeyedEntity<Integer>
{

	Scope getScope();

	String getName();

	DefinitionState getState();

	void setState(DefinitionState state);

	/**
	 * @return the top node, or null when this is the top node
	 */
	IScopeStructureLocal getTopNode();

	/**
	 * @return the nodes below this one, or null for a leaf
	 */
	Collection<? extends IScopeStructureLocal> getChildNodes();

	boolean isTopNode();
}

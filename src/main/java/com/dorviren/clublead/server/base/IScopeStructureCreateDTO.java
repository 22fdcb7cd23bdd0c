/*
 * Serializable carrier of the values needed to create a node: the scope says where the node is
 * defined and the state gives its definition state, while the top node id decides whether a top or
 * an override node is made.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

/**
 * Data for creating a node of a scope structure: a tree of definitions where a top node is defined on
 * a scope and override nodes below it (on sub scopes) change some of its values. The top node id is
 * null for a new top node and names the top node for a new override node.
 */
public interface IScopeStructureCreateDTO extends Serializable, dk.talnotia.eclub.base.Nameable
{
	Scope getScope();

	void setScope(Scope scope);

	String getName();

	void setName(String name);

	DefinitionState getState();

	void setState(DefinitionState state);

	Integer getTopNodeID();

	void setTopNodeID(Integer topNodeID);
}

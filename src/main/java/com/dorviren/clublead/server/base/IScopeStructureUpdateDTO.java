/*
 * Serializable carrier of the one value it lets change on a node, its name.
 */
package com.dorviren.clublead.server.base;

import java.io.Serializable;

/**
 * Data for updating a node of a scope structure.
 */
public interface IScopeStructureUpdateDTO extends Serializable
{
	String getName();

	void setName(String name);
}

/*
 * Read-only view of a wizard extract: its name, defining scope and target type; Serializable, so
 * instances can be copied by serialization.
 */
package com.dorviren.clublead.server.extract;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.TargetType;

import java.io.Serializable;

/**
 * An extract (a selection of persons, subscriptions, ...) as defined in the extract wizard.
 */
public interface ExtractSpecification extends Serializable
{
	String getName();

	/**
	 * @return the scope the extract is defined in
	 */
	Scope getScope();

	/**
	 * @return what the extract selects
	 */
	TargetType getTargetType();
}

/*
 * Pairs each stored relation target with a direction, giving two views per target: the forward
 * view lists the relations a person owns, and the inverse view those pointing at the person. For
 * example, PARENTING read forward is MY_CHILD, and read inversely it is MY_PARENT.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.RelationTarget;

/**
 * A relation between two persons seen from one of them: a stored relation, read from its owner
 * (forward) or from the person it points to (inverse). Stored by name.
 */
public enum SingleRelationTarget
{
	MY_CHILD(RelationTarget.PARENTING, false),
	MY_PARENT(RelationTarget.PARENTING, true),
	MY_BUDDIES(RelationTarget.BUDDY, false),
	FRIENDS_OF_ME(RelationTarget.BUDDY, true),
	MY_FAMILY_RELATIVE(RelationTarget.FAMILY, false),
	FAMILY_RELATIVE_TO_ME(RelationTarget.FAMILY, true),
	LINKED_CORPORATE_EMPLOYEE(RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE, false),
	LINKED_CORPORATE_FAMILY(RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE, true);

	private final RelationTarget target;
	private final boolean inverse;

	private SingleRelationTarget(RelationTarget target, boolean inverse)
	{
		this.target = target;
		this.inverse = inverse;
	}

	/**
	 * @return the stored relation
	 */
	public RelationTarget getTarget()
	{
		return target;
	}

	/**
	 * @return whether the relation is read from the person it points to
	 */
	public boolean isInverse()
	{
		return inverse;
	}

	public String getResourceKeyName()
	{
		// The key is built from the constant's name, so renaming a constant changes its key, e.g.
		// MY_CHILD maps to _eClub_RELATION_MY_CHILD.
		return "_eClub_RELATION_" + name();
	}
}

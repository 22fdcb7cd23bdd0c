package com.dorviren.clublead.server.person;

/**
 * The single relation target values. Stored by name.
 */
public enum SingleRelationTarget
{
	FAMILY_RELATIVE_TO_ME,
	FRIENDS_OF_ME,
	LINKED_CORPORATE_EMPLOYEE,
	LINKED_CORPORATE_FAMILY,
	MY_BUDDIES,
	MY_CHILD,
	MY_FAMILY_RELATIVE,
	MY_PARENT;
}

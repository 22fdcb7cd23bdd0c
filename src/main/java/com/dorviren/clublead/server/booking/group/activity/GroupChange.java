/*
 * Abstract base for group changes that passes both scopes to Change unchanged, with no check that
 * either is set.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.server.booking.Change;

import dk.talnotia.eclub.base.scope.Scope;

public abstract class GroupChange extends Change {

	private static final long serialVersionUID = 1L;

	public GroupChange(Scope oldScope, Scope newScope) {
		super(oldScope, newScope);
		
	}

}

/*
 * Client runtime exception that carries a time configuration's name, that configuration's scope
 * and an activity's scope. It offers the three as localized message arguments, and the container
 * rolls back the transaction when it is thrown.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = false, rollback = true)
public class ActivityTimeConfigScopeException extends ClientRuntimeException {
	private final String timeConfigName;
	private final Scope timeConfigScope;
	private final Scope activityScope;

	public ActivityTimeConfigScopeException(String timeConfigName, Scope timeConfigScope, Scope activityScope) {
		this.timeConfigName = timeConfigName;
		this.timeConfigScope = timeConfigScope;
		this.activityScope = activityScope;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The argument order is the name, then the time configuration scope name, then the
		// activity scope name. Both scopes must be non-null, or getName fails with a
		// NullPointerException.
		return new Object[] { timeConfigName, timeConfigScope.getName(), activityScope.getName() };
	}
}

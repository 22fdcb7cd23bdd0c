/*
 * Unchecked client exception for a parent who would exceed the allowed number of children. It
 * keeps the parent's name, key and the limit for the message.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * As an application exception with rollback, it makes the container roll back the current
 * transaction. inherited=false keeps subclasses from taking on this setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class TooManyChildrenException extends ClientRuntimeException {
	private final String parentName;
	private final FederatedIntegerKey parentKey;
	private final int maxChildren;

	public TooManyChildrenException(String parentName, FederatedIntegerKey parentKey, int maxChildren) {
		this.parentName = parentName;
		this.parentKey = parentKey;
		this.maxChildren = maxChildren;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Arguments are the parent name, the login name of PERSON type and the maximum child
		// count.
		return new Object[] { parentName, parentKey.toLoginName(LoginNameType.PERSON), maxChildren };
	}
}

/*
 * Unchecked client exception for a child who would exceed the allowed number of parents. It keeps
 * the child's name, key and the limit for the message.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Rollback is forced when this exception propagates from a bean method. Subclasses do not inherit
 * this setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class TooManyParentsException extends ClientRuntimeException {
	private final String childName;
	private final FederatedIntegerKey childKey;
	private final int maxParents;

	public TooManyParentsException(String childName, FederatedIntegerKey childKey, int maxParents) {
		this.childName = childName;
		this.childKey = childKey;
		this.maxParents = maxParents;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Arguments are the child name, the login name of PERSON type and the maximum parent
		// count.
		return new Object[] { childName, childKey.toLoginName(LoginNameType.PERSON), maxParents };
	}
}

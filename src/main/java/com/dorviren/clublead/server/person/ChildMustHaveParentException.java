package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * This exception is used when someone is trying to register a child and is not adding a parent. <br>
 * The exception will be reported back to the client, and it is the responsibility of the client 
 * to notify the user of this.
 */
@ApplicationException(rollback = true, inherited = false)
public class ChildMustHaveParentException extends ClientRuntimeException{

	/**
	 * With rollback = true the container rolls back the active transaction when this is thrown;
	 * inherited = false keeps that rule from passing to subclasses.
	 */
	private String childName;
	
	public ChildMustHaveParentException(String childName) {
		this.childName = childName;
	}

	/**
	 * The child name is the single message argument and may be null.
	 */
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizer) {
		return new Object[]{childName};
	}

}

/*
 * Unchecked client exception with no localization arguments that marks the surrounding container
 * transaction for rollback.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * With rollback = true the container rolls back the current transaction when this escapes a bean
 * method, and inherited = false keeps subclasses from getting that behaviour.
 */
@ApplicationException(rollback = true, inherited = false)
public class AddonAlreadyAssignedException extends ClientRuntimeException {

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[0];
	}

}

/*
 * Reference exception for a relation that would form a cycle. The EJB annotation rolls back the
 * transaction when it is thrown, and inherited=false means subclasses do not get that setting.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Thrown to indicate that a circular reference was detected preventing a relation from being made
 */
@ApplicationException(rollback=true, inherited = false)
public class CircularReferenceException extends ReferenceException {

	private final FederatedIntegerKey relativeKey;
	
	public CircularReferenceException(FederatedIntegerKey relativeKey) {
		// A null key is rejected here with NullPointerException, so building the message never
		// meets a null key.
		this.relativeKey = Preconditions.checkNotNull(relativeKey);
	}
	
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The related person's key is shown as a person login name.
		return new Object[] { relativeKey.toLoginName(LoginNameType.PERSON) };
	}
}

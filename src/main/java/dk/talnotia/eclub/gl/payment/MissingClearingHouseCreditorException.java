/*
 * A runtime client exception that reports a clearing house type which has no usable creditor for a
 * given center. The EJB ApplicationException annotation makes the container roll back the
 * transaction when this is thrown. Because of inherited = false, subclasses do not get that
 * behaviour.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Indicates that a request was made to use a clearing house for which there is
 * no usable creditor.
 */
@ApplicationException(rollback = true, inherited = false)
public class MissingClearingHouseCreditorException extends ClientRuntimeException
{

	// ///////////////////////////////////////////////////////////////////////
	// Attributes
	// ///////////////////////////////////////////////////////////////////////
	private final ClearingHouseType clearingHouseType;

	private final CenterInfo center;

	// ///////////////////////////////////////////////////////////////////////
	// Constructors
	// ///////////////////////////////////////////////////////////////////////
	public MissingClearingHouseCreditorException(ClearingHouseType clearingHouseType, int centerKey)
	{

		this.clearingHouseType = clearingHouseType;
		// The center is looked up through the global scope provider while the exception is being
		// built, using the key it was given.
		center = ScopeProvider.getGlobal().getCenter(centerKey);
	}

	/**
	 * Supplies the message arguments for the resource key, with the clearing house type first and
	 * the center second.
	 */
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		return new Object[] { clearingHouseType, center };
	}
}

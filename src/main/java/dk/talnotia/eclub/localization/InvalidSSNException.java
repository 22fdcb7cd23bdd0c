/*
 * Wraps an SSNValidationResult in an unchecked exception. The @ApplicationException mark makes the
 * EJB container pass it to the caller as thrown rather than wrapping it. The resource key comes
 * from the result's validation status, and the number as it was entered is the only argument.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * A social security number that is not valid by its country's rules. Unchecked: the person data
 * plugins read numbers that their registers have already checked.
 */
@ApplicationException
public class InvalidSSNException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;

	private final SSNValidationResult validationResult;

	public InvalidSSNException(SSNValidationResult validationResult) {
		// validationResult must not be null: its toString becomes the message, and the getters
		// dereference it.
		super(validationResult.toString());
		this.validationResult = validationResult;
	}

	public SSNValidationResult getValidationResult() {
		return validationResult;
	}

	@Override
	public String getResourceKeyName() {
		// Each validation status has its own message key, so different failures show different
		// texts.
		return validationResult.getValidationStatus().getResourceKeyName();
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { validationResult.getOriginalSsn() };
	}
}

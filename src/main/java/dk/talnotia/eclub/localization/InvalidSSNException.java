package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * A social security number that is not valid by its country's rules.
 */
public class InvalidSSNException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final SSNValidationResult validationResult;

	public InvalidSSNException(SSNValidationResult validationResult) {
		super(validationResult.toString());
		this.validationResult = validationResult;
	}

	public SSNValidationResult getValidationResult() {
		return validationResult;
	}

	@Override
	public String getResourceKeyName() {
		return validationResult.getValidationStatus().getResourceKeyName();
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { validationResult.getOriginalSsn() };
	}
}

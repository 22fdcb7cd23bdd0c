/*
 * Unchecked client exception carrying the allowed debit range. The container rolls back the
 * transaction on it, and getResourceKeyArguments passes min at position 0 and max at position 1,
 * unformatted.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class InvalidDebitAmountException extends ClientRuntimeException {

	private final BigDecimal min;
	private final BigDecimal max;

	public InvalidDebitAmountException(BigDecimal min, BigDecimal max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		return new Object[] { min, max };
	}
}

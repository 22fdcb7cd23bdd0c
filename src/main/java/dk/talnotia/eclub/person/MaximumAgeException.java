/*
 * Runtime exception for an age above a maximum; both numbers feed the localized arguments and the
 * English message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Thrown from an EJB, it marks the transaction for rollback; subclasses do not inherit this
 * setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class MaximumAgeException extends ClientRuntimeException {

	private final int age;
	private final int maximum;

	public MaximumAgeException(int age, int maximum) {
		this.age = age;
		this.maximum = maximum;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
		return new Object[] {
			age,
			maximum
		};
	}

	@Override
	public String getMessage() {
		return String.format("Age %s may not be higher than %s", age, maximum);
	}
}

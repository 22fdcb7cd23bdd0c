/*
 * Runtime exception for an age below a minimum; both values are time spans that are rendered as
 * display text for the message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Rolls back the EJB transaction; subclasses don't inherit this.
 */
@ApplicationException(rollback = true, inherited = false)
public class MinimumAgeException extends ClientRuntimeException {

	private final TimeSpan age;
	private final TimeSpan minimum;

	/**
	 * Whole years become YEAR spans, e.g. 15 and 18 give spans of 15 and 18 years.
	 */
	public MinimumAgeException(int age, int minimum) {
		this(new TimeSpan(age, TimeUnit.YEAR), new TimeSpan(minimum, TimeUnit.YEAR));
	}

	public MinimumAgeException(TimeSpan age, TimeSpan minimum) {
		this.age = age;
		this.minimum = minimum;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format) {
		return new Object[] {
			age.toDisplayString(format.getGeneralBundle(), true),
			minimum.toDisplayString(format.getGeneralBundle(), true)
		};
	}
}

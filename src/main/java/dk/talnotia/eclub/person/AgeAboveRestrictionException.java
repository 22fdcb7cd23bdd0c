/*
 * Client error that carries a person's age and the exceeded limit as the arguments of its
 * localized message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when the age of a person is above the maximum age of a restriction
 */
public class AgeAboveRestrictionException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final Integer personAge;
	private final int ageValue;

	public AgeAboveRestrictionException(Integer personAge, int ageValue) {
		this.personAge = personAge;
		this.ageValue = ageValue;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Unboxing the Integer means personAge must be non-null when the arguments are built. Both
		// values are passed as decimal strings, e.g. 67 and 65 give "67" and "65".
		return new String[] { Integer.toString(personAge), Integer.toString(ageValue) };
	}

	public int getAgeValue() {
		return ageValue;
	}
}

package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when the age of a person is below the minimum age of a restriction
 */
public class AgeBelowRestrictionException extends ClientException {

	private final Integer personAge;
	private final int ageValue;
	
	public AgeBelowRestrictionException(Integer personAge, int ageValue) {
		this.personAge = personAge;
		this.ageValue = ageValue;
	}
	
	/**
	 * Integer.toString unboxes personAge, so a null age throws NullPointerException here rather
	 * than in the constructor.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new String[] { Integer.toString(personAge), Integer.toString(ageValue) };
	}

	public int getAgeValue() {
		return ageValue;
	}
}

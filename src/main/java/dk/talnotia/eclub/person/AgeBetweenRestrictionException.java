package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.product.AgeBetweenRange;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when the age of a person is not within the age range of a restriction
 */
public class AgeBetweenRestrictionException extends ClientException {

	private final Integer personAge;
	private final AgeBetweenRange ageRange;
	
	public AgeBetweenRestrictionException(Integer personAge, AgeBetweenRange ageRange) {
		this.personAge = personAge;
		this.ageRange = ageRange;
	}
	
	/**
	 * Arguments are age, range minimum and range maximum, in that order. A null personAge fails on
	 * unboxing here.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new String[] { Integer.toString(personAge), Integer.toString(ageRange.getMin()), Integer.toString(ageRange.getMax()) };
	}

}

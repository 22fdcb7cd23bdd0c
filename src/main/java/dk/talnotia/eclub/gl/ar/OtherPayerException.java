package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when an operation with a person to pay as another person (Another Payer)
 * fails for some reason.
 *
 */
public abstract class OtherPayerException extends PersonException {

	private final SimplePersonDTO otherPayer;

	/**
	 * otherPayer is not checked here, but the default message arguments dereference it.
	 */
	public OtherPayerException(SimplePersonDTO person, SimplePersonDTO otherPayer) {
		super(person);
		this.otherPayer = otherPayer;
	}

	public SimplePersonDTO getOtherPayer() {
		return otherPayer;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Order: person login name, person full name, other payer login name, other payer full
		// name.
		return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
				getOtherPayer().getKey().toLoginName(LoginNameType.PERSON), getOtherPayer().getName().getFull() };
	}

}

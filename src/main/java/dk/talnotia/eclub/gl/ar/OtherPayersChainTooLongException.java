/*
 * Other payer exception for a payer chain the code rejects; it overrides only the message
 * arguments.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when other payer hierachy is not supported.
 *
 */
public class OtherPayersChainTooLongException extends OtherPayerException {

	public OtherPayersChainTooLongException(SimplePersonDTO person, SimplePersonDTO otherPayer) {
		super(person, otherPayer);
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Four arguments as in the base class, except the other payer's key comes from
		// getPersonKey().toString() instead of a person login name.
		return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
				getOtherPayer().getPersonKey().toString(), getOtherPayer().getName().getFull() };
	}

}

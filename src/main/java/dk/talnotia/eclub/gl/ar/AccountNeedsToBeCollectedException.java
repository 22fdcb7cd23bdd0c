package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * Thrown when an account has to be 'collected' first.
 */
public class AccountNeedsToBeCollectedException extends OtherPayerException {
	/**
	 * Both persons are passed unchanged to OtherPayerException.
	 */
	public AccountNeedsToBeCollectedException(SimplePersonDTO person,
			SimplePersonDTO otherPayer) {
		super(person, otherPayer);
	}
}

/*
 * Other payer exception adding no state; messages use the base class's person and payer arguments.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.SimplePersonDTO;

public class NoValidAccountOtherPayerException extends OtherPayerException {

	public NoValidAccountOtherPayerException(SimplePersonDTO person, SimplePersonDTO otherPayer) {
		super(person, otherPayer);
	}

}

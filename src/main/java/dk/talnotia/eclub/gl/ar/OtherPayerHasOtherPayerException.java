/*
 * Other payer exception that also carries the other payer's own payer, adding that person's login
 * name and full name to the message arguments.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class OtherPayerHasOtherPayerException extends OtherPayerException {

	private final SimplePersonDTO otherPayerOtherPayer;

	public OtherPayerHasOtherPayerException(SimplePersonDTO person, SimplePersonDTO otherPayer, SimplePersonDTO otherPayerHasOtherPayer) {
		super(person, otherPayer);
		this.otherPayerOtherPayer = otherPayerHasOtherPayer;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Six arguments, in pairs of login name then full name: person, other payer, then the
		// other payer's payer, so none of the three may be null here.
		return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
				getOtherPayer().getKey().toLoginName(LoginNameType.PERSON), getOtherPayer().getName().getFull(),
				otherPayerOtherPayer.getKey().toLoginName(LoginNameType.PERSON), otherPayerOtherPayer.getName().getFull() };
	}

}

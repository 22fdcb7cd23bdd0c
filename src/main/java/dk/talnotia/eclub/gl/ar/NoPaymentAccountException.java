package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when no payment account is specified for a person
 */
public class NoPaymentAccountException extends ClientException {

	private FederatedIntegerKey personId;

	/**
	 * Constructor for the NoPaymentAccountException
	 *
	 * @param personId the person id used in the exception message
	 */
	public NoPaymentAccountException(FederatedIntegerKey personId) {
		this.personId = personId;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// personId is shown as a person login name. A null key throws here when the message is
		// built.
		return new Object[]{personId.toLoginName(LoginNameType.PERSON)};
	}

}

/*
 * Client exception raised when a person cannot be added to a company; it keeps both keys and
 * passes them as text to the localized message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Person cannot be added to company
 */
public class AddForeignPersonToCompanyException extends ClientException {

	private final FederatedIntegerKey companyKey;
	private final PersonKey personKey;
	
	public AddForeignPersonToCompanyException(FederatedIntegerKey companyKey, PersonKey personKey) {
		this.companyKey = companyKey;
		this.personKey = personKey;
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The person key comes first as plain text, then the company key as a person-type login
		// name; the formatter is not used.
		return new String[] { personKey.toString(), companyKey.toLoginName(LoginNameType.PERSON) };
	}

}

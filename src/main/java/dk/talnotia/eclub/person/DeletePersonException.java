/*
 * Checked client error for a person who cannot be deleted, carrying the person key and the
 * reasons. Both the plain message and the localized arguments show the key as the person login
 * name, followed by the reasons.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class DeletePersonException extends ClientException {

	private static final long serialVersionUID = 5855752971403275053L;

	private final FederatedIntegerKey personKey;
	private final Collection<String> exceptionMessages;

	public DeletePersonException(FederatedIntegerKey personKey, Collection<String> exceptionMessages) {
		this.personKey = personKey;
		this.exceptionMessages = exceptionMessages;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		return new Object[] { personKey.toLoginName(LoginNameType.PERSON), getMessages() };
	}

	@Override
	public String getMessage() {
		return "Cannot delete person: " + personKey.toLoginName(LoginNameType.PERSON) + getMessages();
	}

	private String getMessages() {
		// One line per reason, each starting with the platform line separator and "- ". An empty
		// collection adds nothing after the login name.
		StringBuffer messages = new StringBuffer();
		for (String exceptionMessage : exceptionMessages) {
			messages.append(System.getProperty("line.separator") + "- " + exceptionMessage);
		}
		return messages.toString();
	}
}

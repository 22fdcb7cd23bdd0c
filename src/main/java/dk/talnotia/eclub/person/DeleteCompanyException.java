/*
 * Checked client error for a company that cannot be deleted, carrying the company key and the
 * reasons. Both the plain message and the localized arguments show the key as its company login
 * name, followed by the joined reasons.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class DeleteCompanyException extends ClientException {

	private final FederatedIntegerKey companyKey;
	private final Collection<String> exceptionMessages;

	public DeleteCompanyException(FederatedIntegerKey companyKey, Collection<String> exceptionMessages) {
		this.companyKey = companyKey;
		this.exceptionMessages = exceptionMessages;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		return new Object[] { companyKey.toLoginName(LoginNameType.COMPANY), getMessages() };
	}

	@Override
	public String getMessage() {
		return "Cannot delete company: " + companyKey.toLoginName(LoginNameType.COMPANY) + getMessages();
	}

	private String getMessages() {
		// Each reason is prefixed with the platform line separator and "- ", so the text starts
		// with a line break. No reasons give an empty string.
		StringBuffer messages = new StringBuffer();
		for (String exceptionMessage : exceptionMessages) {
			messages.append(System.getProperty("line.separator") + "- " + exceptionMessage);
		}
		return messages.toString();
	}
}

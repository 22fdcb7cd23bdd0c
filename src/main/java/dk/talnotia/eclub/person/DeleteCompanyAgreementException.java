/*
 * Checked client error for a company agreement that cannot be deleted, carrying the agreement key
 * and the list of reasons. Both the plain message and the localized arguments end with the
 * reasons, each on its own line after "- ".
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class DeleteCompanyAgreementException extends ClientException {

	private final CompanyAgreementKey companyAgreementKey;
	private final Collection<String> exceptionMessages;

	public DeleteCompanyAgreementException(CompanyAgreementKey companyAgreementKey, Collection<String> exceptionMessages) {
		this.companyAgreementKey = companyAgreementKey;
		this.exceptionMessages = exceptionMessages;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentFormatter) {
		return new Object[] { companyAgreementKey, getMessages() };
	}

	@Override
	public String getMessage() {
		return "Cannot delete company agreement: " + companyAgreementKey + getMessages();
	}

	public String getMessages() {
		// Reasons "a" and "b" yield separator, "- a", separator, "- b". An empty collection yields
		// "", so the message ends at the key.
		StringBuffer messages = new StringBuffer();
		for (String exceptionMessage : exceptionMessages) {
			messages.append(System.getProperty("line.separator") + "- " + exceptionMessage);
		}
		return messages.toString();
	}
}

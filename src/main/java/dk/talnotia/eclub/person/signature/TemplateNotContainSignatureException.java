/*
 * Client-facing runtime exception for a template that lacks a required signature part. The missing
 * part's name is the only argument for the localized message.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TemplateNotContainSignatureException extends ClientRuntimeException {

	private String missingPart;

	/**
	 * Returns this, so the part can be set while constructing the throw expression.
	 */
	public TemplateNotContainSignatureException setMissingPart(String missingPart) {
		this.missingPart = missingPart;
		return this;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { missingPart };
	}
}

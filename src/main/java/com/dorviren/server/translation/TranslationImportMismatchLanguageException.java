/*
 * Client exception for a translation import whose language differs from the expected one. Both
 * languages are kept as names and passed on as localized message arguments.
 */
package com.dorviren.server.translation;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TranslationImportMismatchLanguageException extends ClientException {

	private static final long serialVersionUID = -6981486566064983663L;

	private final String foundLanguage;
	private final String expectedLanguage;

	public TranslationImportMismatchLanguageException(LanguageType foundLanguage, LanguageType expectedLanguage) {
		// A null language is stored as the text "null", so neither message argument is ever a null
		// reference.
		this.foundLanguage = foundLanguage == null ? "null" : foundLanguage.name();
		this.expectedLanguage = expectedLanguage == null ? "null" : expectedLanguage.name();
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Found comes first and expected second; message placeholders depend on this order.
		return new Object[] { foundLanguage, expectedLanguage };
	}

}

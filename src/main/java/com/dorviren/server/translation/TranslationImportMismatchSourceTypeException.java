/*
 * Client exception for a translation import whose source type differs from the expected one. Both
 * types are kept as enum names and handed to the localized message as arguments.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TranslationImportMismatchSourceTypeException extends ClientException {

	private static final long serialVersionUID = -6981486566064983663L;

	private final String foundSourceType;
	private final String expectedSourceType;

	public TranslationImportMismatchSourceTypeException(TranslationSourceType foundSourceType, TranslationSourceType expectedSourceType) {
		// A null source type becomes the text "null", so formatting never receives a null
		// argument.
		this.foundSourceType = foundSourceType == null ? "null" : foundSourceType.name();
		this.expectedSourceType = expectedSourceType == null ? "null" : expectedSourceType.name();
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Argument order is found, then expected; the message text's placeholders must follow it.
		return new Object[] { foundSourceType, expectedSourceType };
	}

}

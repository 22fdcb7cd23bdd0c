/*
 * Holds one line of a translation import as an immutable value. The translated value is exposed
 * only as a java.util Optional, so that null and empty both read as "no text".
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;
import dk.talnotia.eclub.base.LanguageType;

/**
 * One row of a translation import: the text of a thing in a language; an empty text deletes the translation.
 */
public final class TranslationImportDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The language, source type and source key together pick the row the line applies to.
	 */
	private final LanguageType language;
	private final TranslationSourceType sourceType;
	private final TranslationSourceKey sourceKey;
	private final String translatedValue;

	public TranslationImportDTO(LanguageType language, TranslationSourceType sourceType, TranslationSourceKey sourceKey, String translatedValue)
	{
		this.language = language;
		this.sourceType = sourceType;
		this.sourceKey = sourceKey;
		this.translatedValue = translatedValue;
	}

	public LanguageType getLanguage()
	{
		return language;
	}

	public TranslationSourceType getSourceType()
	{
		return sourceType;
	}

	public TranslationSourceKey getSourceKey()
	{
		return sourceKey;
	}

	public java.util.Optional<String> getTranslated()
	{
		// Null and empty both give an empty Optional, which means the translation is to be
		// deleted.
		return translatedValue == null || translatedValue.isEmpty() ? java.util.Optional.<String> empty() : java.util.Optional.of(translatedValue);
	}
}

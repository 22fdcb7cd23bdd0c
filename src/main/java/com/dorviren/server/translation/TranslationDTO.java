/*
 * Holds one translation as an immutable value. The key is null for a translation not yet stored,
 * which makes `updateTranslations` look the row up by source and language instead. An empty text
 * counts as no text. `TranslationSourceDTO` blanks texts to "" so that storing them clears the
 * rows.
 */
package com.dorviren.server.translation;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LanguageType;

import java.io.Serializable;
import java.util.Objects;

/**
 * One translation of a text into a language. The key is that of the stored translation; a new
 * translation has none yet.
 */
public final class TranslationDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null for a translation that is not stored yet; the getter wraps it in a Guava Optional.
	 */
	private final Integer translationKey;
	private final LanguageType language;
	private final String translated;

	public TranslationDTO(Integer translationKey, LanguageType language, String translated)
	{
		this.translationKey = translationKey;
		this.language = language;
		this.translated = translated;
	}

	public Optional<Integer> getTranslationKey()
	{
		return Optional.fromNullable(translationKey);
	}

	public LanguageType getLanguage()
	{
		return language;
	}

	public String getTranslated()
	{
		return translated;
	}

	/**
	 * @return whether the translation has a text
	 */
	public boolean hasText()
	{
		// An empty string counts as no text. This is what keeps a blanked translation from being
		// persisted as a new row.
		return translated != null && !translated.isEmpty();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof TranslationDTO)) {
			return false;
		}
		TranslationDTO other = (TranslationDTO) obj;
		// All three fields take part, so two translations with the same text but different keys
		// are not equal.
		return Objects.equals(translationKey, other.translationKey) && Objects.equals(language, other.language)
				&& Objects.equals(translated, other.translated);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(translationKey, language, translated);
	}

	@Override
	public String toString()
	{
		// The key is left out; only the language and the text are shown.
		return language + ":" + translated;
	}
}

/*
 * Holds the translations of one text as an immutable value. The list is copied and made
 * unmodifiable in the constructor, so every change builds a new instance. `withBlankTranslation`
 * keeps the keys and blanks the texts, so that `updateTranslations` clears the stored rows.
 * `withSourceKey` drops the keys, so that storing writes new rows under the other key. A source
 * provides itself for any source type.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The translations of one text (a source, named by its source key) into the languages.
 */
public final class TranslationSourceDTO implements Serializable, TranslationSourceProvider
{
	private static final long serialVersionUID = 1L;

	private final TranslationSourceKey sourceKey;
	private final List<TranslationDTO> translations;

	public TranslationSourceDTO(TranslationSourceKey sourceKey, Collection<TranslationDTO> translations)
	{
		this.sourceKey = sourceKey;
		// The list is copied, so later changes to the caller's collection do not reach this
		// source.
		this.translations = Collections.unmodifiableList(new ArrayList<>(translations));
	}

	/**
	 * @return a source with no translations
	 */
	public static TranslationSourceDTO getEmpty(TranslationSourceKey sourceKey)
	{
		return new TranslationSourceDTO(sourceKey, Collections.<TranslationDTO> emptyList());
	}

	public TranslationSourceKey getSourceKey()
	{
		return sourceKey;
	}

	public List<TranslationDTO> getTranslations()
	{
		return translations;
	}

	/**
	 * @return whether no translation has a text
	 */
	public boolean isEmpty()
	{
		// True both for a source with no translations and for one whose translations are all
		// blank.
		return translations.stream().noneMatch(TranslationDTO::hasText);
	}

	/**
	 * @return whether there is a translation with a text into the language
	 */
	public boolean exists(LanguageType language)
	{
		// `language` must not be null, since `equals` is called on it.
		return translations.stream().anyMatch(t -> t.hasText() && language.equals(t.getLanguage()));
	}

	/**
	 * @return the translation into the language, or a new, empty one
	 */
	public TranslationDTO getTranslation(LanguageType language, String origin)
	{
		// Returns the first translation in that language, even one without a text.
		for (TranslationDTO translation : translations) {
			if (language.equals(translation.getLanguage())) {
				return translation;
			}
		}
		// The new translation has no key, so storing it looks up the row by source and language.
		return new TranslationDTO(null, language, null);
	}

	/**
	 * @return the translations that have a text, i.e. that are to be stored
	 */
	public List<TranslationDTO> getForUpdate()
	{
		// Blank translations are dropped. Using this list alone to store can therefore never clear
		// a row.
		return translations.stream().filter(TranslationDTO::hasText).collect(Collectors.toList());
	}

	/**
	 * @return this source with every stored translation blanked, so that storing it deletes them
	 */
	public TranslationSourceDTO getForDeletion()
	{
		return withBlankTranslation();
	}

	/**
	 * @return this source with the texts of all its translations blanked
	 */
	public TranslationSourceDTO withBlankTranslation()
	{
		// The keys are kept and the texts set to "". `updateTranslations` then clears the existing
		// rows and creates nothing for translations without a key.
		return new TranslationSourceDTO(sourceKey, translations.stream()
				.map(t -> new TranslationDTO(t.getTranslationKey().orNull(), t.getLanguage(), ""))
				.collect(Collectors.toList()));
	}

	/**
	 * @return the same translations for another source, as new translations
	 */
	public TranslationSourceDTO withSourceKey(TranslationSourceKey newSourceKey)
	{
		// The keys are dropped, so that storing writes rows under the new key instead of
		// overwriting the rows of the old one.
		return new TranslationSourceDTO(newSourceKey, translations.stream()
				.map(t -> new TranslationDTO(null, t.getLanguage(), t.getTranslated()))
				.collect(Collectors.toList()));
	}

	@Override
	public TranslationSourceDTO getTranslationSource(TranslationSourceType sourceType)
	{
		// Returns itself whatever type is asked for.
		return this;
	}

	@Override
	public String toString()
	{
		return "[TranslationSourceDTO: " + sourceKey + " " + translations + "]";
	}
}

/*
 * Holds one row of the translation table. The source key and name are fixed, while the text and
 * the key change when `updateTranslation` stores the row. That method edits a copy, so the row the
 * client sent stays unchanged.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceKey;
import com.google.common.base.Optional;

/**
 * One row of the translation table of a language: a text (name) of a thing and its translation, if any.
 */
public class TranslationTableDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final TranslationSourceKey sourceKey;
	private final String name;
	private String translated;
	/**
	 * Null until the text has a stored row.
	 */
	private Integer translationKeyValue;

	public TranslationTableDTO(TranslationSourceKey sourceKey, String name, Integer translationKeyValue)
	{
		this.sourceKey = sourceKey;
		this.name = name;
		this.translationKeyValue = translationKeyValue;
	}

	public TranslationSourceKey getSourceKey()
	{
		return sourceKey;
	}

	public String getName()
	{
		return name;
	}

	public String getTranslated()
	{
		return translated;
	}

	public void setTranslated(String translated)
	{
		this.translated = translated;
	}

	public Optional<Integer> getTranslationKey()
	{
		return Optional.fromNullable(translationKeyValue);
	}

	public void setTranslationKey(Integer translationKey)
	{
		this.translationKeyValue = translationKey;
	}

	/**
	 * @return a copy to edit
	 */
	public TranslationTableDTO copy()
	{
		// The copy has its own text and key, so setting them on it leaves this row unchanged.
		TranslationTableDTO copy = new TranslationTableDTO(sourceKey, name, translationKeyValue);
		copy.setTranslated(translated);
		return copy;
	}
}

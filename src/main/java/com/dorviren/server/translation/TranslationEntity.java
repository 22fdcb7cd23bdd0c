/*
 * Maps one row of TRANSLATIONS through property access. The JPA annotations sit on the protected
 * Cmp getters, which the persistence provider reads and writes, while the public typed accessors
 * are @Transient and convert on the way in and out. The source type is stored as its enum name,
 * the source key as its string and the language as its id. The text can be cleared but the row
 * stays.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.LanguageType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of TRANSLATIONS: the translation of one text (a source type and source key) into one language. The
 * name is the untranslated text as last shown to an end user, so that the translation table can list it; the
 * translated text is null while the text has no translation. Rows are never removed: a deleted translation
 * has its text cleared.
 */
@NamedQueries({
	// Rows come back in id order. `findForLanguage` relies on this when it takes the first
	// matching row.
	@NamedQuery(name = TranslationEntity.FIND_BY_SOURCE, query = "SELECT OBJECT(t) FROM Translation AS t"
		+ " WHERE t.cmpSourceType = ?1 AND t.cmpSourceKey = ?2 ORDER BY t.cmpId"),
	@NamedQuery(name = TranslationEntity.FIND_BY_SOURCE_TYPE, query = "SELECT OBJECT(t) FROM Translation AS t"
		+ " WHERE t.cmpSourceType = ?1 ORDER BY t.cmpSourceKey, t.cmpId")
})
@Entity(name = "Translation")
@Table(name = "TRANSLATIONS")
public class TranslationEntity extends IntegerKeyBaseEntity
{
	static final String FIND_BY_SOURCE = "Translation.findBySource";
	static final String FIND_BY_SOURCE_TYPE = "Translation.findBySourceType";

	private String sourceType;
	private String sourceKey;
	private Integer language;
	private String name;
	private String translated;

	// No-argument constructor for the persistence provider.
	protected TranslationEntity()
	{
	}

	/**
	 * A new translation of the text into the language.
	 *
	 * @param name the untranslated text, or null when not known
	 * @param translated the translated text, or null for none yet
	 */
	public TranslationEntity(TranslationSourceType sourceType, TranslationSourceKey sourceKey, LanguageType language, String name,
			String translated)
	{
		// Unlike `setTranslated`, the constructor stores the text exactly as given, so an empty
		// string is kept rather than turned into null.
		commonCreate();
		setCmpSourceType(sourceType.name());
		setCmpSourceKey(sourceKey.get());
		setCmpLanguage(language.getId());
		setCmpName(name);
		setCmpTranslated(translated);
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		return IntegerSequenceType.TRANSLATION_ID;
	}

	@Transient
	public TranslationSourceType getSourceType()
	{
		// `valueOf` throws IllegalArgumentException when the stored name is no longer an enum
		// constant.
		return TranslationSourceType.valueOf(sourceType);
	}

	@Transient
	public TranslationSourceKey getSourceKey()
	{
		return new TranslationSourceKey(sourceKey);
	}

	// Only changes the key. The callers move every row of the old key through this setter.
	public void setSourceKey(TranslationSourceKey newSourceKey)
	{
		setCmpSourceKey(newSourceKey.get());
	}

	@Transient
	public LanguageType getLanguage()
	{
		return LanguageType.get(language);
	}

	@Transient
	public String getName()
	{
		return name;
	}

	public void setName(String newName)
	{
		setCmpName(newName);
	}

	@Transient
	public String getTranslated()
	{
		return translated;
	}

	/**
	 * @param text the translated text; null or empty clears the translation
	 */
	public void setTranslated(String text)
	{
		// Null and empty are both stored as null. Setting a blank text therefore clears the
		// translation without removing the row.
		setCmpTranslated(text == null || text.isEmpty() ? null : text);
	}

	/**
	 * @return whether the row holds a translated text
	 */
	@Transient
	public boolean hasText()
	{
		// Checks for empty as well as null, because rows created through the constructor may hold
		// an empty string.
		return translated != null && !translated.isEmpty();
	}

	@Transient
	public TranslationDTO getDTO()
	{
		// The stored text is passed on unchanged, so a row without a translation gives a DTO whose
		// `hasText` is false.
		return new TranslationDTO(getKey(), getLanguage(), translated);
	}

	// The getters carry the mapping, so JPA uses property access; the persistence provider goes
	// through these Cmp methods.
	@Column(name = "SOURCE_TYPE")
	protected String getCmpSourceType()
	{
		return sourceType;
	}

	protected void setCmpSourceType(String sourceType)
	{
		this.sourceType = sourceType;
	}

	@Column(name = "SOURCE_KEY")
	protected String getCmpSourceKey()
	{
		return sourceKey;
	}

	protected void setCmpSourceKey(String sourceKey)
	{
		this.sourceKey = sourceKey;
	}

	@Column(name = "LANGUAGE")
	protected Integer getCmpLanguage()
	{
		return language;
	}

	protected void setCmpLanguage(Integer language)
	{
		this.language = language;
	}

	@Column(name = "NAME")
	protected String getCmpName()
	{
		return name;
	}

	protected void setCmpName(String name)
	{
		this.name = name;
	}

	@Column(name = "TRANSLATED")
	protected String getCmpTranslated()
	{
		return translated;
	}

	protected void setCmpTranslated(String translated)
	{
		this.translated = translated;
	}

	@Override
	public String toString()
	{
		// Shows the raw language id, not the LanguageType.
		return "Translation[" + getKey() + " " + sourceType + "/" + sourceKey + "/" + language + "]";
	}
}

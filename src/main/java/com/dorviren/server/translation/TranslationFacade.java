package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote interface: every varargs argument crosses the remote boundary, so it must be
 * serializable.
 */
@Remote
public interface TranslationFacade {

	/**
	 * WARNING
	 * This method is only suitable for other features which must have the ability to update translations.
	 * It will return all polymorphic translations within the given source types, which quite likely is a large number so
	 * to avoid such a call, it is strongly recommended to use {@link #getTranslationForEndUser(ScopeKey, String, TranslationSourceType, Object...)}
	 * instead.
	 * 
	 * @param scope
	 * @param sourceType
	 * @param arguments
	 * @return A collection of translations appropriate for the given end user and source type
	 */
	TranslationsDTO getTranslationsForUpdate(ScopeKey scope, TranslationSourceType sourceType, Object... arguments);
	
	/**
	 * Same as the single-type overload with the same warning. A Collection passed after scope
	 * selects this method and not the varargs one.
	 */
	TranslationsDTO getTranslationsForUpdate(ScopeKey scope, Collection<TranslationSourceType> sourceTypes, Object... arguments);

	/**
	 * Gets all translations for a given language and source type.
	 * 
	 * @param scope
	 * @param language
	 * @param sourceType
	 * @return collection of translations appropriate for the given language and source type
	 */
	Collection<TranslationTableDTO> getTableTranslations(ScopeKey scope, LanguageType language, TranslationSourceType sourceType);

	/**
	 * Updates translation table for given language and source type based on the given translation table.
	 * If there is not an a TranslationTable instance found for the given parameters, one is created.
	 * Returns the updated table.
	 * 
	 * @param sourceType
	 * @param language
	 * @param translationTable to be used to update the translation table
	 * @return the updated translation table
	 */
	TranslationTableDTO updateTableTranslation(TranslationSourceType sourceType, LanguageType language, TranslationTableDTO translationTable);

	/**
	 * This is the recommended way of getting a translation for an end user. This getter will search polymorphic translations
	 * whereas {@link #getTranslationForLanguage(ScopeKey, TranslationSourceType, LanguageType, Object...)} only search for non-polymorphic ones.
	 * 
	 * First, it searches for an exact non-polymorphic match. If none found, it will search for a polymorphic match, and
	 * if a polymorphic match is found, a new non-polymorphic record is inserted for the exact combination of parameters it was
	 * called with.
	 * 
	 * @param scope
	 * @param token
	 * @param sourceType
	 * @param arguments
	 * @return the closest matching translation, null if no match is found
	 */
	@Nullable String getTranslationForEndUser(ScopeKey scope, @Nullable String token, TranslationSourceType sourceType, Object... arguments);

	/**
	 * NOTICE
	 * It's recommended to use {@link #getTranslationForEndUser(ScopeKey, String, TranslationSourceType, Object...)},
	 * since this method cannot get any polymorphic translations.
	 * 
	 *
	 * @param scope
	 * @param sourceType
	 * @param language
	 * @param arguments
	 * @return the closest matching non-polymorphic translation specifically for the requested language, null if no match is found
	 */
	@Nullable String getTranslationForLanguage(ScopeKey scope, TranslationSourceType sourceType, LanguageType language, Object ... arguments);
	
    /**
     * Takes the whole DTO and declares no checked exception.
     */
    void updateTranslations(TranslationsDTO translationsDTO);
    
    /**
     * The import mismatch exceptions for language and source type are ClientException subclasses,
     * so they fit this throws clause.
     */
    TranslationImportResultDTO importTranslations(ScopeKey scopeKey, LanguageType languageType, TranslationSourceType sourceType, Collection<TranslationImportDTO> dtos) throws ClientException;
}

package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Collection;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB interface. Source keys are passed as Object varargs, so the number, order and types of
 * key parts must match what the source type expects. The signatures do not check this. The two
 * updateTranslations overloads differ only by parameter type, so a bare null argument does not
 * compile without a cast. getTranslationForEndUser accepts and may return null.
 * getTranslationForLanguage requires a non-null language. For getTranslationSources, the
 * documented behaviour is that a null language returns all languages. The getTranslationsForUpdate
 * overloads take either one source type or a collection of them. The same varargs key rule applies
 * to both.
 */
@Local
public interface TranslationService {

    /**
     * Fetch all translations (potentially all languages) for a specific key and value.
     *
     * @param scopeKey scope
     * @param sourceType type to search for
     * @param sourceKey the key to search for
     * @return a update data transfer object containing all translations
     */
    TranslationsDTO getTranslationsForUpdate(ScopeKey scopeKey, TranslationSourceType sourceType, Object... sourceKey);

    /**
     * Fetch all translations (potentially all languages) for a specific key and value.
     *
     * @param scopeKey scope
     * @param sourceTypes collection of type to search for
     * @param sourceKey the key to search for
     * @return a update data transfer object containing all translations
     */
    TranslationsDTO getTranslationsForUpdate(ScopeKey scopeKey, Collection<TranslationSourceType> sourceTypes,
                                                    Object... sourceKey);

    /**
     * Loops through every {@link TranslationSourceType} and updates likewise given translations.
     *
     * @param translationSources translations to update
     */
    void updateTranslations(final TranslationUpdater translationSources);

    /**
     * Update the given translations into the database.
     *
     * @param translationsDTO the translations to update
     */
    void updateTranslations(final TranslationsDTO translationsDTO);

    /**
     * Update the given translation table. All translated strings have the same key values.
     *
     * @param sourceType source type. @see {@link TranslationSourceType}
     * @param languageType language of the translations
     * @param translationTableDTO a table with the left side being keys and the first row being the language codes
     * @return the updated translation table
     */
    TranslationTableDTO updateTranslation(TranslationSourceType sourceType,
            LanguageType languageType,
            TranslationTableDTO translationTableDTO);

    /**
     * Fetches a translation table of strings from the translation framework. The type is determined by the sourceType parameter. The second
     * parameter is a language Code understood by the locale-specific formatting java object {@code Locale}. An empty table is returned if the
     * question does not exists or has no translations.
     *
     * @param sourceType source type to search for
     * @param languageType an instance of LanguageType to for getting the translation for a specific language. A value of null will return all languages.
     * @return a translation table containing all languages with a value corresponding to the key
     */
    Collection<TranslationTableDTO> getTranslationSources(ScopeKey scopeKey, LanguageType languageType, TranslationSourceType sourceType);

    /**
     * Fetches a translation for the given key from the translation EJB. The translation is for the given sourceType and the key. An adhoc
     * translation is added to the table if the language and a preset for the country cannot be found.
     *
     * @param sourceType to search for
     * @param key to get the translation for
     * @return the translation for the key and type or the key as is.
     */
    @Nullable
    String getTranslationForEndUser(final ScopeKey scopeKey, final @Nullable String key, final TranslationSourceType sourceType,
            final Object... additionalKeys);

    /**
     * Returns the translation for given key, sourcetype and language. see {@link TranslationCacheService}.
     *
     * @param scopeKey the scope to get the translation for
     * @param sourceType to search for
     * @param languageType to use for translation
     * @param additionalKeys to get the translation for
     * @return the translation for the key and type, default language value, or the key value as is.
     */
    String getTranslationForLanguage(ScopeKey scopeKey, final TranslationSourceType sourceType, final @NonNull LanguageType languageType,
            final Object... additionalKeys);

    /**
     * Update the source key for a single source type. Only one translation source type is updated.
     *
     * @param scopeKey Updated keys must belong to this scope
     * @param sourceType Only updated keys of this source type
     * @param oldSourceKey The old key to update
     * @param newSourceKey The new source key for the translation
     */
    void updateTranslationSourceKey(ScopeKey scopeKey, TranslationSourceType sourceType,
                                        TranslationSourceKey oldSourceKey, TranslationSourceKey newSourceKey);
}

/*
 * Stores translations in TRANSLATIONS and reads them back through the entity manager. Every lookup
 * goes through `find`, which lists a source's rows in id order, or through `findForLanguage`,
 * which picks one row for a language from that list. Rows are never deleted: updates create,
 * overwrite or blank them. Reads for end users can write as well, creating a placeholder row or
 * refreshing a row's name. Updates rely on the container transaction of this stateless bean for
 * the changes to managed rows to be stored.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.PreferredLanguageSettings;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores translations in TRANSLATIONS, one row per text and language. A plural source type stands for the
 * texts of its kind of thing (e.g. ACTIVITIES for an activity's name and description). The end-user language
 * of a scope is the default language of the languages available for members there.
 */
@Stateless
public class TranslationServiceBean implements TranslationService
{
	/**
	 * Only the static block fills this map; afterwards it is only read. A type that is not a key
	 * in it stands for itself.
	 */
	private static final Map<TranslationSourceType, List<TranslationSourceType>> PLURAL_TYPES =
			new EnumMap<>(TranslationSourceType.class);

	static {
		PLURAL_TYPES.put(TranslationSourceType.ACTIVITIES,
				Arrays.asList(TranslationSourceType.ACTIVITY_NAME, TranslationSourceType.ACTIVITY_DESCRIPTION));
		PLURAL_TYPES.put(TranslationSourceType.ACTIVITY_GROUPS,
				Arrays.asList(TranslationSourceType.ACTIVITY_GROUP_NAME, TranslationSourceType.ACTIVITY_GROUP_DESCRIPTION));
		PLURAL_TYPES.put(TranslationSourceType.BOOKING_RESOURCES,
				Arrays.asList(TranslationSourceType.RESOURCE_NAME, TranslationSourceType.RESOURCE_WEB_NAME));
		PLURAL_TYPES.put(TranslationSourceType.PRODUCT_GROUPS,
				Arrays.asList(TranslationSourceType.PRODUCT_GROUP_NAME, TranslationSourceType.PRODUCT_GROUP_DESCRIPTION));
		PLURAL_TYPES.put(TranslationSourceType.PRODUCTS_EXCEPT_SELLING_POINTS,
				Arrays.asList(TranslationSourceType.PRODUCT_WEB_NAME, TranslationSourceType.PRODUCT_WEB_DESCRIPTION));
		PLURAL_TYPES.put(TranslationSourceType.STARTUP_CAMPAIGN,
				Arrays.asList(TranslationSourceType.STARTUP_CAMPAIGN_NAME, TranslationSourceType.STARTUP_CAMPAIGN_WEB_TEXT));
		PLURAL_TYPES.put(TranslationSourceType.PRIVILEGE_CAMPAIGN,
				Arrays.asList(TranslationSourceType.PRIVILEGE_CAMPAIGN_NAME, TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT));
	}

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public TranslationsDTO getTranslationsForUpdate(ScopeKey scopeKey, TranslationSourceType sourceType, Object... sourceKey)
	{
		// Delegates with the single type in a list, so it too expands plural types.
		return getTranslationsForUpdate(scopeKey, Collections.singletonList(sourceType), sourceKey);
	}

	@Override
	public TranslationsDTO getTranslationsForUpdate(ScopeKey scopeKey, Collection<TranslationSourceType> sourceTypes,
			Object... sourceKey)
	{
		TranslationsDTO result = TranslationsDTO.build();
		for (TranslationSourceType requested : sourceTypes) {
			// A plural type is replaced by its member types. For example, ACTIVITIES reads the
			// ACTIVITY_NAME and ACTIVITY_DESCRIPTION rows.
			for (TranslationSourceType sourceType : PLURAL_TYPES.getOrDefault(requested, Collections.singletonList(requested))) {
				// The same key parts are parsed once for each expanded type, so each type builds
				// its own source key.
				TranslationSourceKey key = sourceType.parseKey(sourceKey);
				List<TranslationDTO> translations = new ArrayList<>();
				for (TranslationEntity entity : find(sourceType, key)) {
					translations.add(entity.getDTO());
				}
				// Types with no rows at all are left out of the result, and its `getSource` then
				// returns absent for them.
				if (!translations.isEmpty()) {
					result = result.withNullable(sourceType, new TranslationSourceDTO(key, translations));
				}
			}
		}
		return result;
	}

	@Override
	public void updateTranslations(TranslationUpdater translationSources)
	{
		// Null means the translations were not changed, and nothing is written.
		TranslationsDTO translations = translationSources.getUpdatedTranslations();
		if (translations != null) {
			updateTranslations(translations);
		}
	}

	@Override
	public void updateTranslations(TranslationsDTO translationsDTO)
	{
		for (Map.Entry<TranslationSourceType, TranslationSourceDTO> source : translationsDTO.getSources().entrySet()) {
			TranslationSourceType sourceType = source.getKey();
			TranslationSourceKey sourceKey = source.getValue().getSourceKey();
			for (TranslationDTO translation : source.getValue().getTranslations()) {
				// A translation with a key is loaded by primary key. One without a key falls back
				// to the source and language, so a client that does not know the key still updates
				// the existing row rather than adding a second one.
				TranslationEntity entity = translation.getTranslationKey().isPresent()
						? em.find(TranslationEntity.class, translation.getTranslationKey().get())
						: findForLanguage(sourceType, sourceKey, translation.getLanguage());
				// An existing row takes the text even when it is blank, and `setTranslated` then
				// clears it. With no row, only a non-empty text creates one, so blanked new
				// translations leave no empty rows. Rows created here have no name.
				if (entity != null) {
					entity.setTranslated(translation.getTranslated());
				} else if (translation.hasText()) {
					em.persist(new TranslationEntity(sourceType, sourceKey, translation.getLanguage(), null,
							translation.getTranslated()));
				}
			}
		}
	}

	@Override
	public TranslationTableDTO updateTranslation(TranslationSourceType sourceType, LanguageType languageType,
			TranslationTableDTO translationTableDTO)
	{
		TranslationEntity entity = translationTableDTO.getTranslationKey().isPresent()
				? em.find(TranslationEntity.class, translationTableDTO.getTranslationKey().get())
				: findForLanguage(sourceType, translationTableDTO.getSourceKey(), languageType);
		// A new row keeps the table row's name and its text as given; an existing row keeps its
		// name and only gets the text.
		if (entity == null) {
			entity = new TranslationEntity(sourceType, translationTableDTO.getSourceKey(), languageType,
					translationTableDTO.getName(), translationTableDTO.getTranslated());
			em.persist(entity);
		} else {
			entity.setTranslated(translationTableDTO.getTranslated());
		}
		// The caller's DTO is left unchanged. The copy carries the entity's key and its text as
		// now stored, so for an existing row a blank text comes back as null.
		TranslationTableDTO updated = translationTableDTO.copy();
		updated.setTranslationKey(entity.getKey());
		updated.setTranslated(entity.getTranslated());
		return updated;
	}

	@Override
	public Collection<TranslationTableDTO> getTranslationSources(ScopeKey scopeKey, LanguageType languageType,
			TranslationSourceType sourceType)
	{
		// The LinkedHashMap keeps the query's order by source key.
		Map<TranslationSourceKey, List<TranslationEntity>> bySource = new LinkedHashMap<>();
		for (TranslationEntity entity : em.createNamedQuery(TranslationEntity.FIND_BY_SOURCE_TYPE, TranslationEntity.class)
				.setParameter(1, sourceType.name()).getResultList()) {
			bySource.computeIfAbsent(entity.getSourceKey(), k -> new ArrayList<>()).add(entity);
		}
		List<TranslationTableDTO> table = new ArrayList<>();
		for (Map.Entry<TranslationSourceKey, List<TranslationEntity>> source : bySource.entrySet()) {
			// The first non-null name among the source's rows, in id order, is used for every
			// table row of that source.
			String name = source.getValue().stream().map(TranslationEntity::getName).filter(n -> n != null).findFirst().orElse(null);
			// With no language, there is one table row per stored row, in every language.
			if (languageType == null) {
				for (TranslationEntity entity : source.getValue()) {
					table.add(toTableRow(source.getKey(), name, entity));
				}
			} else {
				// With a language, there is exactly one table row per source. When no row exists
				// in that language, the table row has null key and text, and `updateTranslation`
				// later creates the row for it.
				TranslationEntity entity = source.getValue().stream().filter(e -> e.getLanguage() == languageType).findFirst()
						.orElse(null);
				table.add(toTableRow(source.getKey(), name, entity));
			}
		}
		return table;
	}

	@Override
	public @Nullable String getTranslationForEndUser(ScopeKey scopeKey, @Nullable String key, TranslationSourceType sourceType,
			Object... additionalKeys)
	{
		// With no end-user language configured for the scope, the text is returned untouched and
		// nothing is stored.
		LanguageType language = getEndUserLanguage(scopeKey);
		if (language == null) {
			return key;
		}
		TranslationSourceKey sourceKey = sourceType.parseKey(additionalKeys);
		TranslationEntity entity = findForLanguage(sourceType, sourceKey, language);
		if (entity == null) {
			if (key != null) {
				// Ad hoc row: lists the text in the translation table of the language until it is translated.
				em.persist(new TranslationEntity(sourceType, sourceKey, language, key, null));
			}
			return key;
		}
		// The row's name follows the latest text shown to the end user. Because the row is
		// managed, the change is written with the transaction.
		if (key != null && !key.equals(entity.getName())) {
			entity.setName(key);
		}
		// A row without a text still yields the key. For example, key "Yoga" and a row with a null
		// translation give "Yoga".
		return entity.hasText() ? entity.getTranslated() : key;
	}

	@Override
	public String getTranslationForLanguage(ScopeKey scopeKey, TranslationSourceType sourceType, @NonNull LanguageType languageType,
			Object... additionalKeys)
	{
		// Falls back in order: the requested language, then the scope's end-user language, then
		// the source key string itself.
		TranslationSourceKey sourceKey = sourceType.parseKey(additionalKeys);
		TranslationEntity entity = findForLanguage(sourceType, sourceKey, languageType);
		if (entity != null && entity.hasText()) {
			return entity.getTranslated();
		}
		LanguageType defaultLanguage = getEndUserLanguage(scopeKey);
		// The second lookup is skipped when the end-user language is the one already tried.
		if (defaultLanguage != null && defaultLanguage != languageType) {
			TranslationEntity defaultEntity = findForLanguage(sourceType, sourceKey, defaultLanguage);
			if (defaultEntity != null && defaultEntity.hasText()) {
				return defaultEntity.getTranslated();
			}
		}
		return sourceKey.get();
	}

	@Override
	public void updateTranslationSourceKey(ScopeKey scopeKey, TranslationSourceType sourceType, TranslationSourceKey oldSourceKey,
			TranslationSourceKey newSourceKey)
	{
		// Moves the rows of all languages under the old key to the new one.
		for (TranslationEntity entity : find(sourceType, oldSourceKey)) {
			entity.setSourceKey(newSourceKey);
		}
	}

	private List<TranslationEntity> find(TranslationSourceType sourceType, TranslationSourceKey sourceKey)
	{
		return em.createNamedQuery(TranslationEntity.FIND_BY_SOURCE, TranslationEntity.class)
				.setParameter(1, sourceType.name()).setParameter(2, sourceKey.get()).getResultList();
	}

	/**
	 * @return the row of the text in the language (the first one with a text, if several), or null
	 */
	private TranslationEntity findForLanguage(TranslationSourceType sourceType, TranslationSourceKey sourceKey, LanguageType language)
	{
		TranslationEntity found = null;
		for (TranslationEntity entity : find(sourceType, sourceKey)) {
			// The first matching row is kept unless it has no text and a later one has. For
			// example, rows 3 (no text) and 7 ("Hej") for the same language give row 7; if row 3
			// had a text, row 3 would stay.
			if (entity.getLanguage() == language && (found == null || !found.hasText() && entity.hasText())) {
				found = entity;
			}
		}
		return found;
	}

	private static TranslationTableDTO toTableRow(TranslationSourceKey sourceKey, String name, TranslationEntity entity)
	{
		// A missing row gives a table row with null key and null translation.
		TranslationTableDTO row = new TranslationTableDTO(sourceKey, name, entity == null ? null : entity.getKey());
		row.setTranslated(entity == null ? null : entity.getTranslated());
		return row;
	}

	/**
	 * @return the default language for members in the scope, or null when none is set
	 */
	private static LanguageType getEndUserLanguage(ScopeKey scopeKey)
	{
		PropertyConfiguration languages = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.LANGUAGES_AVAILABLE_FOR_MEMBERS,
				scopeKey);
		// Returns null when the scope has no language configuration.
		return languages == null ? null : languages.getValue(PreferredLanguageSettings.DEFAULT_LANGUAGE);
	}
}

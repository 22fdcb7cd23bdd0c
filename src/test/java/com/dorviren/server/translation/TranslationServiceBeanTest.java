/*
 * Exercises the translation service against an in-memory list of TranslationEntity rows. The
 * EntityManager and its TypedQuery are proxies, and the EntityManager is injected into the em
 * field. Each named query records its positional parameters. getResultList keeps rows whose source
 * type name equals parameter 1 and, except for the find-by-source-type query, whose source key
 * equals parameter 2. Any other EntityManager or query call fails the test.
 */
package com.dorviren.server.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A plural source type gives the texts of its kind, a blanked translation clears the stored text, and the
 * translation table of a language lists every text of the type.
 */
class TranslationServiceBeanTest
{
	/**
	 * The stub filters on parameters 1 and 2 only, and the rows carry no scope, so this scope does
	 * not narrow the results.
	 */
	private static final ScopeKey SCOPE = new ScopeKey(ScopeType.CENTER, 100);

	/**
	 * Sets only what the stub filters on and the tests read: source type as the enum name, key,
	 * language id, name and text.
	 */
	private static TranslationEntity row(TranslationSourceType type, String key, LanguageType language, String name, String text)
	{
		TranslationEntity entity = new TranslationEntity();
		entity.setCmpSourceType(type.name());
		entity.setCmpSourceKey(key);
		entity.setCmpLanguage(language.getId());
		entity.setCmpName(name);
		entity.setCmpTranslated(text);
		return entity;
	}

	@SuppressWarnings("unchecked")
	private static TranslationServiceBean serviceOver(List<TranslationEntity> rows) throws ReflectiveOperationException
	{
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					if (!method.getName().equals("createNamedQuery")) {
						throw new AssertionError("unexpected call " + method.getName());
					}
					String name = (String) args[0];
					// A fresh map for each created query keeps two queries from sharing bindings.
					Map<Integer, Object> parameters = new HashMap<>();
					return Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class }, (q, m, a) -> {
						if (m.getName().equals("setParameter")) {
							parameters.put((Integer) a[0], a[1]);
							return q;
						}
						if (m.getName().equals("getResultList")) {
							// For FIND_BY_SOURCE_TYPE the key filter is skipped, so that query
							// returns every row of the type named in parameter 1.
							return rows.stream().filter(r -> r.getCmpSourceType().equals(parameters.get(1)))
									.filter(r -> name.equals(TranslationEntity.FIND_BY_SOURCE_TYPE) || r.getCmpSourceKey().equals(parameters.get(2)))
									.collect(Collectors.toList());
						}
						throw new AssertionError("unexpected call " + m.getName());
					});
				});
		TranslationServiceBean service = new TranslationServiceBean();
		Field field = TranslationServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	@Test
	void aPluralTypeGivesTheTextsOfItsKind() throws ReflectiveOperationException
	{
		// Two activity rows and one product row share key 7; ACTIVITIES must pick up only the two
		// activity types, giving two sources.
		List<TranslationEntity> rows = new ArrayList<>(Arrays.asList(
				row(TranslationSourceType.ACTIVITY_NAME, "7", LanguageType.DANISH, null, "Svoemning"),
				row(TranslationSourceType.ACTIVITY_DESCRIPTION, "7", LanguageType.DANISH, null, "I bassinet"),
				row(TranslationSourceType.PRODUCT_WEB_NAME, "7", LanguageType.DANISH, null, "Vare")));

		TranslationsDTO translations = serviceOver(rows).getTranslationsForUpdate(SCOPE, TranslationSourceType.ACTIVITIES, 7);

		assertEquals(2, translations.getSources().size());
		assertEquals("Svoemning", translations.getSource(TranslationSourceType.ACTIVITY_NAME).get()
				.getTranslation(LanguageType.DANISH, null).getTranslated());
		assertTrue(translations.getSource(TranslationSourceType.ACTIVITY_DESCRIPTION).get().exists(LanguageType.DANISH));
	}

	@Test
	void aBlankedTranslationClearsTheStoredText() throws ReflectiveOperationException
	{
		// The stored row starts with Danish text, so clearing it shows through hasText.
		TranslationEntity stored = row(TranslationSourceType.CITY_NAME, "Copenhagen", LanguageType.DANISH, "Copenhagen", "Koebenhavn");
		List<TranslationEntity> rows = new ArrayList<>(Arrays.asList(stored));
		TranslationSourceDTO source = new TranslationSourceDTO(new TranslationSourceKey("Copenhagen"),
				Arrays.asList(new TranslationDTO(null, LanguageType.DANISH, "Koebenhavn")));

		// The update receives, under CITY_NAME, the source that getForDeletion derives from a
		// Danish translation with no id.
		serviceOver(rows).updateTranslations(TranslationsDTO.build().withNullable(TranslationSourceType.CITY_NAME, source.getForDeletion()));

		assertFalse(stored.hasText());
		// The row count stays one; the entity is emptied in place, and a remove call would fail
		// the test through the stub's AssertionError.
		assertEquals(1, rows.size());
	}

	@Test
	void theTableOfALanguageListsTextsNotYetTranslatedIntoIt() throws ReflectiveOperationException
	{
		// Only a Swedish row exists, so the Danish table must list the source with its name but
		// with no translated text and no translation key.
		List<TranslationEntity> rows = new ArrayList<>(Arrays.asList(
				row(TranslationSourceType.RESOURCE_NAME, "100.3", LanguageType.SWEDISH, "Court 3", "Bana 3")));

		Collection<TranslationTableDTO> table = serviceOver(rows).getTranslationSources(SCOPE, LanguageType.DANISH,
				TranslationSourceType.RESOURCE_NAME);

		assertEquals(1, table.size());
		TranslationTableDTO row = table.iterator().next();
		assertEquals("100.3", row.getSourceKey().get());
		assertEquals("Court 3", row.getName());
		assertNull(row.getTranslated());
		assertFalse(row.getTranslationKey().isPresent());
	}
}

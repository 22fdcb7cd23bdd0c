/*
 * Checks how a salutation is translated by looking for translations scope by scope. Scopes are
 * anonymous subclasses with a fixed parent and no children. The translation service is a proxy,
 * injected by reflection, that answers only getTranslationsForUpdate. It returns one salutation
 * translation only when the keys equal the chosen scope's full id followed by the salute, and an
 * empty result otherwise, so a match found at a parent shows the service walked upward.
 */
package com.dorviren.server.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A salutation is translated with the translation kept at the nearest scope up from the given one; without
 * one the salutation stays as it is.
 */
class SalutationTranslationServiceBeanTest
{
	/**
	 * The name joins type and id, and getParent is the only link, so a chain of these calls is the
	 * whole tree the service can walk.
	 */
	private static Scope scope(ScopeType type, int id, Scope parent)
	{
		return new Scope(new ScopeKey(type, id), type + "" + id, false) {
			private static final long serialVersionUID = 1L;

			@Override
			public Scope getParent()
			{
				return parent;
			}

			@Override
			public List<? extends Scope> getChildren()
			{
				return Collections.emptyList();
			}
		};
	}

	private static SalutationTranslationServiceBean serviceWith(String fullId, String salute, TranslationDTO translation)
			throws ReflectiveOperationException
	{
		TranslationService translations = (TranslationService) Proxy.newProxyInstance(TranslationService.class.getClassLoader(),
				new Class<?>[] { TranslationService.class }, (proxy, method, args) -> {
					// Any other call fails the test, holding the service to this single lookup.
					if (!method.getName().equals("getTranslationsForUpdate")) {
						throw new AssertionError("unexpected call " + method.getName());
					}
					// The third argument holds the source keys; only the pair of scope full id and
					// salute matches.
					Object[] keys = (Object[]) args[2];
					if (Arrays.asList(fullId, salute).equals(Arrays.asList(keys))) {
						return TranslationsDTO.build().withNullable(TranslationSourceType.SALUTATION, new TranslationSourceDTO(
								TranslationSourceType.SALUTATION.parseKey(keys), Collections.singletonList(translation)));
					}
					return TranslationsDTO.build();
				});
		SalutationTranslationServiceBean service = new SalutationTranslationServiceBean();
		Field field = SalutationTranslationServiceBean.class.getDeclaredField("translationService");
		field.setAccessible(true);
		field.set(service, translations);
		return service;
	}

	@Test
	void theTranslationOfAParentScopeIsUsed() throws ReflectiveOperationException
	{
		Scope area = scope(ScopeType.AREA, 2, null);
		Scope center = scope(ScopeType.CENTER, 100, area);
		// The translation is stored on the area, not on the center, so the Danish text is found
		// only by moving up from center 100 to area 2.
		SalutationTranslationServiceBean service = serviceWith(area.getScopeKey().toFullId(), "Mr",
				new TranslationDTO(5, LanguageType.DANISH, "Hr."));

		Salutation translated = service.getTranslationForLanguage(new Salutation("Mr", Gender.MALE), LanguageType.DANISH, center);

		assertEquals("Hr.", translated.getSalute());
		assertEquals(Gender.MALE, translated.getGender());
	}

	@Test
	void withoutATranslationIntoTheLanguageTheSalutationStays() throws ReflectiveOperationException
	{
		Scope center = scope(ScopeType.CENTER, 100, null);
		// A translation exists for this very scope but only in Swedish, so a Danish request must
		// keep the original salute.
		SalutationTranslationServiceBean service = serviceWith(center.getScopeKey().toFullId(), "Mr",
				new TranslationDTO(5, LanguageType.SWEDISH, "Herr"));

		Salutation translated = service.getTranslationForLanguage(new Salutation("Mr", Gender.MALE), LanguageType.DANISH, center);

		assertEquals("Mr", translated.getSalute());
	}
}

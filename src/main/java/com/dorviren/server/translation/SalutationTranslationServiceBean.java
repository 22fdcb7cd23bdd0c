/*
 * Looks up a translated salutation by walking from the given scope up through its parents. At each
 * level it asks the translation service for the salutation source keyed by that scope's full id
 * and the salute. The first scope holding a non-empty text in the wanted language wins. The gender
 * is always carried over from the given salutation, and the result is always a new Salutation.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.Salutation;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Translates salutations. A salutation's translations are kept under the scope where it was configured (source
 * key: the scope's full id and the salute), so the given scope and then its parents are searched.
 */
@Stateless
public class SalutationTranslationServiceBean implements SalutationTranslationService
{
	@EJB
	private TranslationService translationService;

	@Override
	public Salutation getTranslationForLanguage(Salutation salutation, LanguageType languageType, Scope scope)
	{
		String salute = salutation.getSalute();
		// A null or blank salute skips the lookup entirely and is returned as it is.
		if (salute != null && !salute.trim().isEmpty()) {
			// The walk goes from the nearest scope outwards, so a translation at a child scope
			// takes precedence over one at a parent.
			for (Scope current = scope; current != null; current = current.getParent()) {
				TranslationsDTO translations = translationService.getTranslationsForUpdate(current.getScopeKey(),
						TranslationSourceType.SALUTATION, current.getScopeKey().toFullId(), salute);
				Optional<TranslationSourceDTO> source = translations.getSource(TranslationSourceType.SALUTATION);
				// `exists` only counts translations with a non-empty text, so a stored but blank
				// row in this scope does not stop the search; it continues to the parent.
				if (source.isPresent() && source.get().exists(languageType)) {
					return new Salutation(source.get().getTranslation(languageType, salute).getTranslated(), salutation.getGender());
				}
			}
		}
		// When no scope has a translation, the original salute is kept, even if it is null or
		// blank.
		return new Salutation(salute, salutation.getGender());
	}
}

package com.dorviren.server.translation;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.Salutation;

import javax.ejb.Local;

/**
 * Local EJB business interface, so it is used only inside the same container. There is no remote
 * view. Callers pass the scope used for the language override together with the requested
 * language.
 */
@Local
public interface SalutationTranslationService {

    /**
     * Returns a copy of {@link Salutation} with translated {@link Salutation#getSalutation()} and {@link Salutation#getLetterSalutation()} for
     * given {@link LanguageType} and context of the scope. If requested language has no translation for the salutation scoped will return the
     * default language salutation.
     *
     * @param salutation
     *            salutation to translate
     * @param languageType
     *            requested language
     * @param scope
     *            scope to get language override from
     * @return salutation copy with translation applied
     */
    Salutation getTranslationForLanguage(Salutation salutation, LanguageType languageType, Scope scope);
}

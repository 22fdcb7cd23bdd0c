/*
 * Remote contract that takes static salutations grouped by center and returns a map of the same
 * shape for the requested language.
 */
package com.dorviren.server.translation;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.properties.Salutation;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface SalutationTranslationFacade {

	Map<CenterInfo, List<Salutation>> translateSalutations(Map<CenterInfo, List<Salutation>> staticSalutations, LanguageType languageType);
}

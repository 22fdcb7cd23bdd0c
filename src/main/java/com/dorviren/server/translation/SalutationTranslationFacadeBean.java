/*
 * Translates salutations that are grouped by center into one language, and returns a new map with
 * a new list for each center. The public method walks each center entry and hands that center's
 * list to a private helper. The helper asks the injected translation service for each salutation
 * in turn and passes the center along, so a translation can depend on the center as well as the
 * language.
 */
package com.dorviren.server.translation;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.properties.Salutation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SalutationTranslationFacadeBean implements SalutationTranslationFacade {

  @EJB
  private SalutationTranslationService salutationTranslationService;

  @Override
  public Map<CenterInfo, List<Salutation>> translateSalutations(Map<CenterInfo, List<Salutation>> salutationsByCenter, LanguageType languageType) {
    // A fresh HashMap is returned, so the input's iteration order is not kept; each input key
    // appears once, holding its translated list.
    Map<CenterInfo, List<Salutation>> translatedSalutationsByCenter = new HashMap<>();
    for (Map.Entry<CenterInfo, List<Salutation>> centerAndSalutation : salutationsByCenter.entrySet()) {
      CenterInfo centerInfo = centerAndSalutation.getKey();
      List<Salutation> salutations = centerAndSalutation.getValue();

      List<Salutation> translatedSalutations = translateForCenter(salutations, centerInfo, languageType);
      translatedSalutationsByCenter.put(centerInfo, translatedSalutations);
    }
    return translatedSalutationsByCenter;
  }

  private List<Salutation> translateForCenter(List<Salutation> salutations, CenterInfo center, LanguageType languageType) {
    // The output list keeps the input's order and size: one service result is added per
    // salutation, whatever the service returns for it.
    List<Salutation> translatedSalutations = new ArrayList<>();
    for (Salutation salutation : salutations) {
      Salutation translationForLanguage = salutationTranslationService.getTranslationForLanguage(salutation, languageType, center);
      translatedSalutations.add(translationForLanguage);
    }
    return translatedSalutations;
  }

}

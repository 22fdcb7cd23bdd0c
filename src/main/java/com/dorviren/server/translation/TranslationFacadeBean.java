/*
 * Gives staff and system callers translation lookups and updates, mostly by passing calls straight
 * to the injected translation service. The one method with its own logic is the import. After a
 * scoped role check, it loads the existing translations for a scope, language and source type
 * once, and matches each import row to them by source key. Changed values are written back through
 * updateTableTranslation, and the method counts updates, deletions and unmatched keys. Every
 * import row must carry the same language and source type as the call, or the import stops with an
 * exception.
 */
package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed(value = { "STAFF", "SYSTEM" })
@Stateless
public class TranslationFacadeBean extends FacadeBeanBase implements TranslationFacade {

  private static final Logger log = LoggerFactory.getLogger(TranslationFacadeBean.class);

  @EJB
  private TranslationService translationService;

  @Override
  public Collection<TranslationTableDTO> getTableTranslations(ScopeKey scopeKey, LanguageType language, TranslationSourceType sourceType) {
    // Null arguments fail fast with NullPointerException before the service is reached.
    Preconditions.checkNotNull(scopeKey);
    Preconditions.checkNotNull(language);
    Preconditions.checkNotNull(sourceType);

    return translationService.getTranslationSources(scopeKey, language, sourceType);
  }

  @Override
  public TranslationTableDTO updateTableTranslation(TranslationSourceType sourceType, LanguageType language, TranslationTableDTO translation) {
    return translationService.updateTranslation(sourceType, language, translation);
  }

  @Override
  public TranslationsDTO getTranslationsForUpdate(ScopeKey scopeKey, Collection<TranslationSourceType> sourceTypes, Object... keyTokens) {
    return translationService.getTranslationsForUpdate(scopeKey, sourceTypes, keyTokens);
  }

  @Override
  public TranslationsDTO getTranslationsForUpdate(ScopeKey scopeKey, TranslationSourceType sourceType, Object... keyTokens) {
    return translationService.getTranslationsForUpdate(scopeKey, sourceType, keyTokens);
  }

  @Override
  public @Nullable String getTranslationForEndUser(ScopeKey scopeKey, @Nullable String fallback, TranslationSourceType sourceType,
      Object... keyTokens) {
    return translationService.getTranslationForEndUser(scopeKey, fallback, sourceType, keyTokens);
  }

  @Override
  public @Nullable String getTranslationForLanguage(ScopeKey scopeKey, TranslationSourceType sourceType, LanguageType languageType,
      Object... keyTokens) {
    return translationService.getTranslationForLanguage(scopeKey, sourceType, languageType, keyTokens);
  }

  @Override
  public void updateTranslations(TranslationsDTO translationsDTO) {
    translationService.updateTranslations(translationsDTO);
  }

  @Override
  public TranslationImportResultDTO importTranslations(ScopeKey scopeKey, LanguageType language, TranslationSourceType sourceType,
      Collection<TranslationImportDTO> imports) throws ClientException {
    // The caller's IMPORT_TRANSLATIONS right is checked in the scope resolved from the key, before
    // any data is read.
    getSecurityChecker().checkCallerInScopedRole(Actions.IMPORT_TRANSLATIONS, ScopeProvider.getGlobal().getScope(scopeKey));

    log.debug("Starting translation import in scope={}, language={}, sourceType={}, rows={}", scopeKey, language, sourceType, imports.size());

    // These are loaded once and scanned linearly for each row; the objects found are changed and
    // saved in place.
    Collection<TranslationTableDTO> translations = translationService.getTranslationSources(scopeKey, language, sourceType);
    log.debug("Found {} existing translations", translations.size());

    int updatedTranslations = 0;
    int nonMatchingSourceKeys = 0;
    int deletedTranslations = 0;

    for (TranslationImportDTO dto : imports) {
      // A single row with another language or source type aborts the whole import with an
      // exception instead of being skipped.
      if (language != dto.getLanguage()) {
        throw new TranslationImportMismatchLanguageException(dto.getLanguage(), language);
      }
      if (sourceType != dto.getSourceType()) {
        throw new TranslationImportMismatchSourceTypeException(dto.getSourceType(), sourceType);
      }

      List<TranslationTableDTO> matchingTranslations = translations.stream().filter(t -> t.getSourceKey().equals(dto.getSourceKey()))
          .collect(Collectors.toList());

      // A row whose source key has no existing translation is counted and skipped; nothing is
      // created for it.
      if (matchingTranslations.isEmpty()) {
        log.debug("Translation match not found for sourceKey: '{}'", dto.getSourceKey().get());
        nonMatchingSourceKeys++;
        continue;
      }

      // More than one existing translation for a key throws IllegalArgumentException, with the
      // count, the key and the matches in the message.
      Preconditions.checkArgument(matchingTranslations.size() == 1, String.format(
          "Multiple (%s) translation for same sourceKey (%s): %s", matchingTranslations.size(), dto.getSourceKey().get(), matchingTranslations));

      TranslationTableDTO translationTable = matchingTranslations.iterator().next();

      String oldTranslation = translationTable.getTranslated();
      String newTranslation = dto.getTranslated().orElse(null);

      // Unchanged values, including both being null, are skipped and are not counted as updates.
      if (Objects.equals(oldTranslation, newTranslation)) {
        continue;
      }
      log.debug("Changing translation from: '{}' to '{}'", oldTranslation, newTranslation);

      // An empty import value sets the translation to null, which is saved as an update and also
      // counted as a deletion. For example, old 'Hi' with an empty import gives updated 1 and
      // deleted 1.
      translationTable.setTranslated(dto.getTranslated().orElse(null));

      // This is a plain call on this bean, so it goes straight to the service's updateTranslation.
      updateTableTranslation(sourceType, language, translationTable);
      updatedTranslations++;
      if (!dto.getTranslated().isPresent()) {
        deletedTranslations++;
      }
    }

    // The first figure is the number of import rows, so unchanged rows appear only there. For
    // example, 5 rows with 2 changed and 1 unmatched give totals 5, 2, deletions, 1.
    return new TranslationImportResultDTO(imports.size(), updatedTranslations, deletedTranslations, nonMatchingSourceKeys);
  }

}

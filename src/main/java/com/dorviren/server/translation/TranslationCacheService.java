package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;

import java.util.Optional;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local EJB interface for cached translation lookups. A missing translation comes back as an empty
 * Optional, never as null. All three arguments are annotated non-null, so callers must settle on a
 * language before asking.
 */
@Local
public interface TranslationCacheService {

                /**
                 * Get the translation associated with the given {@code TranslationSourceType} and
                 * {@code TranslationSourceKey} for a {@code LanguageType} (also by default). Returns
                 * an empty {@code Optional} if no translation exists for the particular {@code LanguageType} in the source.
                 *
                 * @param sourceType a {@code TranslationSourceType}
                 * @param sourceKey a {@code TranslationSourceKey}
                 * @param languageType a {@code LanguageType}
                 * @return a translation, or an empty {@code Optional} if not found
                 */
                Optional<String> getTranslation(@NonNull TranslationSourceType sourceType, @NonNull TranslationSourceKey sourceKey,
                                                                @NonNull LanguageType languageType);

}

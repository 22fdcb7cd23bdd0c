/*
 * Holds a source type, a source key and a language, any of which may be null, and compares and
 * hashes all three so the key works in hash-based caches.
 */
package com.dorviren.common.translation;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.base.LanguageType;

/**
 * Which cached translation an entry holds: the kind of text, whose text it is and the language.
 * Keys of subclasses are equal to a plain key with the same three parts, so a plain key can be
 * sent to clients to flush their entries.
 */
public class TranslationCacheKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final TranslationSourceType sourceType;
    private final TranslationSourceKey sourceKey;
    private final LanguageType language;

    public TranslationCacheKey(final TranslationSourceType sourceType, final TranslationSourceKey sourceKey,
            final LanguageType language) {
        this.sourceType = sourceType;
        this.sourceKey = sourceKey;
        this.language = language;
    }

    public TranslationSourceType getSourceType() {
        return sourceType;
    }

    public TranslationSourceKey getSourceKey() {
        return sourceKey;
    }

    public LanguageType getLanguage() {
        return language;
    }

    /**
     * Final and based on instanceof, so a subclass key and a plain key with equal parts are equal
     * in both directions, and no subclass can change that.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof TranslationCacheKey)) {
            return false;
        }
        final TranslationCacheKey other = (TranslationCacheKey) obj;
        // The enum type is compared by identity; the other two parts go through Objects.equals,
        // which treats two nulls as equal.
        return sourceType == other.sourceType && Objects.equals(sourceKey, other.sourceKey)
                && Objects.equals(language, other.language);
    }

    @Override
    public final int hashCode() {
        // Built from the same three parts as equals, so equal keys hash alike.
        return Objects.hash(sourceType, sourceKey, language);
    }

    @Override
    public String toString() {
        return sourceType + "/" + sourceKey + "/" + language;
    }
}

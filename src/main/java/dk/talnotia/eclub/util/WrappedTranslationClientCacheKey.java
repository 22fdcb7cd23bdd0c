/*
 * Extends TranslationCacheKey with the scope and the raw key values, so TranslationClientCache's
 * loader can pass them on to the translation facade.
 */
package dk.talnotia.eclub.util;

import com.dorviren.common.translation.TranslationCacheKey;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.scope.ScopeKey;

public class WrappedTranslationClientCacheKey extends TranslationCacheKey {
    /**
     * Transient, so Java serialization does not write it and it reads back as null.
     */
    private transient ScopeKey scopeKey;
    private final Object[] keys;

    public WrappedTranslationClientCacheKey(ScopeKey scopeKey, TranslationSourceType translationSourceType, LanguageType languageType, Object... keys) {
        // The base key stores the source type's parseKey result for the raw keys, while the raw
        // array is kept as given.
        super(translationSourceType, translationSourceType.parseKey(keys), languageType);
        this.scopeKey = scopeKey;
        this.keys = keys;
    }

    public WrappedTranslationClientCacheKey(TranslationCacheKey key) {
        super(key.getSourceType(), key.getSourceKey(), key.getLanguage());
        this.scopeKey = null;
        this.keys = null;
    }

    public ScopeKey getScopeKey() {
        return this.scopeKey;
    }

    public Object[] getKeys() {
        return this.keys;
    }
}

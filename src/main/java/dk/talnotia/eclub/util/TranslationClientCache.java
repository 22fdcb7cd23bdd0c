/*
 * Caches translated strings for an hour and loads each miss from the server-side
 * TranslationFacade. get packs scope, source type, language and raw keys into a
 * WrappedTranslationClientCacheKey. On a miss the cache hands that key to
 * TranslationCacheFactory.lookup, which needs the wrapped type so it can read the scope and raw
 * keys back out. flushAll empties the whole cache, and flush drops one entry.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.common.translation.TranslationCacheKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.Timeout;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslationClientCache {
    private static final Logger log = LoggerFactory.getLogger(TranslationClientCache.class);
    /**
     * One hour, given to the cache in milliseconds: TimeUnit.HOURS.toMillis(1) gives 3,600,000.
     */
    private static final Timeout TIMEOUT = new Timeout(1L, TimeUnit.HOURS);
    private final Cache<TranslationCacheKey, String> cache;

    public TranslationClientCache() {
        this.cache = new CacheImpl(TIMEOUT.getUnit().toMillis(TIMEOUT.getValue()), new TranslationClientCache.TranslationCacheFactory(), true, false);
    }

    public String get(ScopeKey scopeKey, TranslationSourceType translationSourceType, LanguageType languageType, Object... keys) {
        TranslationCacheKey translationClientCacheKey = new WrappedTranslationClientCacheKey(scopeKey, translationSourceType, languageType, keys);
        return this.cache.get(translationClientCacheKey);
    }

    public void flushAll() {
        this.cache.flush();
    }

    public void flush(TranslationCacheKey key) {
        // The key is rewrapped through the copy constructor, which keeps source type, source key
        // and language but leaves scope and raw keys null.
        this.cache.flush(new WrappedTranslationClientCacheKey(key));
    }

    static final class TranslationCacheFactory implements CacheContentFactory<TranslationCacheKey, String> {
        TranslationCacheFactory() {
        }

        public String lookup(TranslationCacheKey key) {
            TranslationFacade facade = FacadeFactory.getFacade(TranslationFacade.class);

            String translation;
            try {
                // A plain TranslationCacheKey lacks the scope and raw keys the facade call needs.
                // This exception is not caught below, so it reaches the caller after the facade is
                // released.
                if (!(key instanceof WrappedTranslationClientCacheKey)) {
                    throw new IllegalArgumentException("key expected to be wrapped");
                }

                WrappedTranslationClientCacheKey wrappedKey = (WrappedTranslationClientCacheKey)key;
                translation = facade.getTranslationForLanguage(wrappedKey.getScopeKey(), wrappedKey.getSourceType(), wrappedKey.getLanguage(), wrappedKey.getKeys());
            } catch (EJBException e) {
                TranslationClientCache.log.error("Unable to get translation", e);
                return null;
            } finally {
                // Runs on every path, including the null return and the rejected key, so each
                // acquired facade is released.
                FacadeFactory.releaseFacade(facade);
            }

            return translation;
        }

        public Map<TranslationCacheKey, String> lookup(Collection<TranslationCacheKey> keys) {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }
}

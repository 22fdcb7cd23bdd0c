/*
 * Receives a server request to clear a client-side cache and performs the flush on the SWT UI
 * thread. handle reads the cache type and an optional key from the request data. With no key it
 * calls the one-argument clearCache, which empties a whole cache type. With a key it calls the
 * two-argument form, which flushes, refreshes or notifies for a single entry. clearAllCache sends
 * each ClientCacheType value through the one-argument form. A few flushes are deferred further
 * with timerExec by a random delay.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.RangedRandom;
import com.dorviren.clublead.server.prospecting.TaskCacheFlush;
import com.dorviren.clublead.server.prospecting.TaskCacheFlushType;
import com.dorviren.common.translation.TranslationCacheKey;

import dk.talnotia.eclub.base.props.SystemPropertyCacheKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.TransferPersonResultDTO;
import dk.talnotia.eclub.templates.TemplateCacheKey;
import dk.talnotia.eclub.templates.TemplateEngineCache;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ClearCacheServerRequestData;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles clearing of cache in the client.
 */
public final class ClearCacheClientRequestHandler implements ClientRequestHandler {
    private static final Logger log = LoggerFactory.getLogger(ClearCacheClientRequestHandler.class);

    /**
     * asyncExec only queues the Runnable, so handle returns before any cache is touched, and an
     * exception thrown while flushing surfaces in the UI event loop rather than to the caller of
     * handle.
     */
    @Override
    public ClientResponse handle(final String messageId, final ServerRequest request) {
        // The cache is cleared asynchronously on the UI thread; no response is returned
        ServerRequest finalRequest = request;
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                ClearCacheServerRequestData data;

                // The request data must be a ClearCacheServerRequestData; any other type throws
                // ClassCastException inside the queued Runnable on the UI thread.
                data = (ClearCacheServerRequestData) finalRequest.getData();

                ClientCacheType cacheType = data.getCacheType();
                Serializable cacheKey = data.getCacheData();
                // A null key selects the whole-type flush, so a TRANSLATION request without a key
                // ends in flushAllTranslations rather than a single-key flush.
                if (cacheKey == null) {
                    clearCache(cacheType);
                } else {
                    clearCache(cacheType, cacheKey);
                }

            }
        });
        return null;
    }

    /**
     * Clear all relevant cache in client.
     *
     */
    public void clearAllCache() {
        // Runs synchronously on the calling thread, unlike handle. Types that are deferred with
        // timerExec (such as SCOPE) are only scheduled here and flush later. Types with an empty
        // branch, such as PRIVILEGE_SET_GROUPS, do nothing.
        for (ClientCacheType cacheType : ClientCacheType.values()) {
            clearCache(cacheType);
        }
    }

    /**
     * The expected runtime type of data depends on cacheType, and the casts throw
     * ClassCastException on a mismatch. Cache types with no branch here, such as CONFIGURATION,
     * are ignored silently when a key is given.
     */
    private void clearCache(ClientCacheType cacheType, Serializable data) {
        if (cacheType == ClientCacheType.TEMPLATES) {
            TemplateCacheKey key = (TemplateCacheKey) data;
            // Flush the template for every scope
            final Collection<? extends Scope> scopes = key.getScope().getAll();
            for (final Scope scope : scopes) {
                TemplateEngineCache.getInstance().flush(scope, key.getType(), key.getLayout());
            }
        } else if (cacheType == ClientCacheType.SYSTEM_PROPERTIES) {
            SystemPropertyCacheKey key = (SystemPropertyCacheKey) data;
            // The scope key carried in the cache key is resolved through the global ScopeProvider
            // before the single property is flushed in that scope.
            final Scope scope = ScopeProvider.getGlobal().getScope(key.getScopeKey());
            DataCache.flushSystemProperty(key.getKey(), scope);
        } else if (cacheType == ClientCacheType.PARKED_BASKED_KEY) {
            // With a key, PARKED_BASKED_KEY triggers a background refetch of parked baskets,
            // whereas the keyless form only flushes the key cache.
            DataCache.fetchParkedBasketsAsynchronously();
        } else if (cacheType == ClientCacheType.PERSON_BASED) {
            // The branch is chosen by the runtime type of data. PersonKey only evicts the entry,
            // and TransferPersonResultDTO only adds. PersonDTO evicts first and then adds, so the
            // cache ends up holding the delivered copy.
            if (data instanceof PersonKey) {
                PersonDataCache.getInstance().flush((PersonKey) data);
            } else if (data instanceof TransferPersonResultDTO) {
                final TransferPersonResultDTO transfer = (TransferPersonResultDTO) data;
                PersonDataCache.getInstance().addPersonToCache(transfer);
            } else if (data instanceof PersonDTO) {
                final PersonDTO person = (PersonDTO) data;
                PersonDataCache.getInstance().flush(person.getPersonKey());
                PersonDataCache.getInstance().addPersonToCache(person);
            } else {
                // On the path from handle, data is non-null here, so getClass is called on a real
                // object.
                log.warn("Unkown object type for clearing PersonBasedCache: " + data.getClass().getName());
            }
        } else if (cacheType == ClientCacheType.CRM) {
            // TASKS flushes only the entries for one task filter key, while CONFIGURATION clears
            // the task types and then every task.
            final TaskCacheFlush flush = (TaskCacheFlush) data;
            if (flush.getType() == TaskCacheFlushType.TASKS) {
                log.debug("Flushing tasks.");
                DataCache.flushTask(flush.getTaskFilterKey());
            } else if (flush.getType() == TaskCacheFlushType.CONFIGURATION) {
                log.debug("Flushing configuration and all tasks.");
                DataCache.flushTaskTypes();
                DataCache.flushTasks();
            } else {
                log.warn("Ignoring unknown flush instruction: " + flush);
            }
        } else if (cacheType == ClientCacheType.TRANSLATION) {
            final TranslationCacheKey key = (TranslationCacheKey) data;
            if (key != null) {
                DataCache.flushTranslation(key);
            } else {
                DataCache.flushAllTranslations();
            }
        } else if (cacheType == ClientCacheType.PAYMENT_SESSION_KEY) {
            // This type flushes nothing; the session key is handed to payment session listeners
            // instead.
            DataCache.notifyPaymentSessionListenersAsynchronously((PaymentSessionKey) data);
        }
    }

    /**
     * Each listed type empties its whole cache. A type matched by no branch throws
     * IllegalArgumentException, and when reached via handle this is thrown on the UI thread.
     */
    private void clearCache(ClientCacheType cacheType) {

        if (cacheType == ClientCacheType.TEMPLATES) {
            TemplateEngineCache.getInstance().flushAll();

        } else if (cacheType == ClientCacheType.CONFIGURATION) {
            DataCache.reinitialize();
        } else if (cacheType == ClientCacheType.DYNAMIC_EXTENDED_ATTRIBUTES) {
            DataCache.flushPersonDynamicExtendedAttributeTypes();
        } else if (cacheType == ClientCacheType.CENTER_EXTENDED_ATTRIBUTES_CONFIGURATION) {
            // Flush after a random delay
            final int randomDelay = new RangedRandom(3000, 10000).nextInt();
            // timerExec takes milliseconds, so a drawn value of 4500 runs the flush on the UI
            // thread 4.5 seconds later.
            Display.getDefault().timerExec(randomDelay, DataCache::flushCenterExtendedAttributesConfigurationCache);
        } else if (cacheType == ClientCacheType.CENTER_EXTENDED_ATTRIBUTES) {
            // Flush after a random delay
            final int randomDelay = new RangedRandom(3000, 10000).nextInt();
            Display.getDefault().timerExec(randomDelay, DataCache::flushCenterExtendedAttributeCache);
        } else if (cacheType == ClientCacheType.RESOURCE_GROUPS) {
            DataCache.flushResourceGroups();
        } else if (cacheType == ClientCacheType.ACTIVITY_GROUPS) {
            DataCache.flushActivityGroups();
        } else if (cacheType == ClientCacheType.COLOUR_GROUPS) {
            DataCache.flushColourGroups();
        } else if (cacheType == ClientCacheType.STAFF_GROUPS) {
            DataCache.flushStaffGroups();
        } else if (cacheType == ClientCacheType.PRODUCT_GROUP) {
            DataCache.flushProductGroups();
        } else if (cacheType == ClientCacheType.PRIVILEGE_SET_GROUPS) {
            // Nothing to flush
        } else if (cacheType == ClientCacheType.SYSTEM_PROPERTIES) {
            DataCache.flushSystemProperties();
        } else if (cacheType == ClientCacheType.ZIP_CODES) {
            DataCache.flushZipCodes();
        } else if (cacheType == ClientCacheType.LICENSE) {
            DataCache.flushLicenses();
        } else if (cacheType == ClientCacheType.PRODUCT) {
            DataCache.flushProducts();
        } else if (cacheType == ClientCacheType.PARKED_BASKED_KEY) {
            DataCache.flushParkedBasketKeyCache();
        } else if (cacheType == ClientCacheType.PERSON_BASED) {
            PersonDataCache.getInstance().flushAll();
        } else if (cacheType == ClientCacheType.SCOPE) {
            // Flush scopes and refresh the window title after a random delay
            final int randomDelay = new RangedRandom(3000, 10000).nextInt();
            // The title is updated inside the same delayed task, after ScopeProvider.flush, so it
            // is rebuilt only once the scopes have been flushed.
            Display.getDefault().timerExec(randomDelay, () -> {
                ScopeProvider.flush();
                Main.getInstance().getMainWindow().updateTitle();
            });
        } else if (cacheType == ClientCacheType.CRM) {
            // The keyless CRM flush clears tasks and then task types, which is the reverse of the
            // keyed CONFIGURATION order.
            DataCache.flushTasks();
            DataCache.flushTaskTypes();
        } else if (cacheType == ClientCacheType.TRANSLATION) {
            DataCache.flushAllTranslations();
        } else if (cacheType == ClientCacheType.PAYMENT_SESSION_KEY) {
            // Nothing to flush
        } else {
            throw new IllegalArgumentException("Unkown cache type: " + cacheType);
        }
    }
}

/*
 * Caches license periods on the client, grouped first by LicenseType and then by an integer key,
 * for lookups through LicenseProviderCache. init can preload whole per-type maps; otherwise the
 * per-type map is fetched from LicenseFacade. getLicensePeriods then picks the list for one center
 * key from that map.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.license.LicenseFacade;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.license.LicenseProviderCache;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side cache for licenses
 */
public class LicenseClientCache implements LicenseProviderCache {

    private static final Logger log = LoggerFactory.getLogger(LicenseClientCache.class);

    /**
     * 60 * 60 * 24 * 1000 = 86,400,000 ms, one day; the product fits in an int, so nothing
     * overflows before it is widened to long.
     */
    private static final long TIMEOUT = 60 * 60 * 24 * 1000;
    
    private final CacheImpl<LicenseType, Map<Integer, List<LicensePeriodDTO>>> cache = new CacheImpl<LicenseType, Map<Integer, List<LicensePeriodDTO>>>(TIMEOUT, new LicenseClientCache.LicenseCacheFactory(), true, false);

    public void clear() {
        cache.flush();
    }

    /**
     * Each entry of fullContent is stored as the cache entry for its license type; a null map
     * throws NullPointerException.
     */
    public void init(Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> fullContent) {
        for (Map.Entry<LicenseType, Map<Integer, List<LicensePeriodDTO>>> entry : fullContent.entrySet()) {
            cache.setEntry(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public List<LicensePeriodDTO> getLicensePeriods(LicenseType licenseType, int centerKey) {
        try {
            Map<Integer, List<LicensePeriodDTO>> map = cache.get(licenseType);
            if (map == null) return null;
            return map.get(centerKey);
        } catch (Exception e) {
            log.error("Unable to get licenses", e);
            return null;
        }
    }

    private static final class LicenseCacheFactory implements CacheContentFactory<LicenseType, Map<Integer, List<LicensePeriodDTO>>> {
        @Override
        public Map<Integer, List<LicensePeriodDTO>> lookup(LicenseType key) {
            LicenseFacade licenseFacade = FacadeFactory.getFacade(LicenseFacade.class);
            // There is no catch here, so a failing facade call propagates out of lookup after the
            // facade is released in finally.
            try {
                return licenseFacade.getLicenses(key);
            } finally {
                FacadeFactory.releaseFacade(licenseFacade);
            }
        }

        @Override
        public Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> lookup(Collection<LicenseType> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }
    }


}

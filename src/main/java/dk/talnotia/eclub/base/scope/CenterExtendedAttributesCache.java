package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.CenterKeyWithViewSourceType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.person.AttributeValueMap;

public final class CenterExtendedAttributesCache {
  private static final CenterExtendedAttributesCache INSTANCE = new CenterExtendedAttributesCache();

  private final Cache<CenterKeyWithViewSourceType,AttributeValueMap> cache;

  private CenterExtendedAttributesCache() {
    // The raw cast assumes the cache bound under this name holds these key and value types; a
    // mismatch only surfaces when entries are read.
    cache = CacheBinder.lookup("CenterExtendedAttributes");
  }

  public static final CenterExtendedAttributesCache getInstance() {
    return INSTANCE;
  }

  public AttributeValueMap getCenterExtendedAttributes(final CenterKeyWithViewSourceType key) {
    return cache.get(key);
  }

  public void flush() {
    cache.flush();
  }

  /**
   * Flushes cache for all view source types
   *
   * @param centerKey The center to clear cache for
   */
  public void flush( CenterKey centerKey) {
    // The key with a null view source type is flushed as well; entries for view source types
    // outside getCenterTypes() stay cached.
    flush( centerKey, null);
    for ( ViewSourceType viewSourceType : ViewSourceType.getCenterTypes()) {
      flush( centerKey, viewSourceType);
    }
  }

  /**
   * Flushes cache for the specific view source type
   *
   * @param centerKey The center to clear cache for
   * @param viewSourceType the specific view source type to flush cache for
   */
  private void flush( CenterKey centerKey, ViewSourceType viewSourceType) {
    cache.flush(new CenterKeyWithViewSourceType(centerKey, viewSourceType));
  }
}

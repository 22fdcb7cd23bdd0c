package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

public final class AddOnDefinitionDataCache {
  private final Cache<Integer, AddOnProductDefinitionData> cache;

  /**
   * Built eagerly when the class loads, so the named cache is looked up once and every caller
   * shares that one instance.
   */
  private static final AddOnDefinitionDataCache INSTANCE = new AddOnDefinitionDataCache();

  private AddOnDefinitionDataCache() {
    cache = CacheBinder.lookup("AddOnDefinitionData");
  }

  /**
   * Fetch an {@link AddOnProductDefinitionData} from the cache.
   * 
   * @param key the key to look up
   * @return the cached value
   */
  public AddOnProductDefinitionData get(int key) {
    return cache.get(key);
  }

  /**
   * Fetch an {@link AddOnProductDefinitionData} from the cache.
   * 
   * @param addOnProductDefinition the definition to look up
   * @return the cached value
   */
  public AddOnProductDefinitionData get(AddOnProductDefinition addOnProductDefinition) {
    // Looks up by primary key, so this overload reads the same entry as get(int); a null
    // definition throws NullPointerException.
    return cache.get(addOnProductDefinition.getPrimaryKey());
  }

  /**
   * Flush the cache for the passed element
   * 
   * @param key the key to flush
   */
  public void flush(int key) {
    cache.flush(key);
  }

  /**
   * Flush the complete cache
   */
  public void flushAll() {
    // The no-argument flush clears every entry, not just one key.
    cache.flush();
  }

  public static final AddOnDefinitionDataCache getInstance() {
    return INSTANCE;
  }
}

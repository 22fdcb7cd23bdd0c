package com.dorviren.clublead.server.file;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Service factory. See {@link ExchangedFileManager}
 */
public final class ExchangedFileServiceFactory {

  /**
   * ServiceLoader caches the providers it has instantiated and its iteration is not thread-safe,
   * so it is only iterated while locked below.
   */
  private static final ServiceLoader<ExchangedFileManager> SERVICE_LOADER = ServiceLoader.load(ExchangedFileManager.class);

  private ExchangedFileServiceFactory() {
    // hide constructor
  }

  /**
   * Returns all service implementations found by the service loader.
   * 
   * @return The service implementations
   */
  public synchronized static List<ExchangedFileManager> getAll() {
    List<ExchangedFileManager> services = new ArrayList<>();
    // The lock on the loader guards its iterator. Repeated calls reuse the cached provider
    // instances.
    synchronized (SERVICE_LOADER) {
      for (ExchangedFileManager service : SERVICE_LOADER) {
        services.add(service);
      }
    }
    return services;
  }

  /**
   * Returns a service implementation with the given id
   * 
   * @param id The id of the service implementation
   * @return A service implementation with the given id
   */
  public static ExchangedFileManager getById(String id) {
    Collection<ExchangedFileManager> services = getAll();
    for (ExchangedFileManager service : services) {
      // The first provider whose id matches wins. A null id never matches and ends in the
      // exception below.
      if (service.getId().equals(id)) {
        return service;
      }
    }
    throw new IllegalArgumentException("No service found with the name '" + id + "'");
  }

}

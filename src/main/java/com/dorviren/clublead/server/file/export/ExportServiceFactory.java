/*
 * Finds the export services registered through java.util.ServiceLoader and looks one up by its id.
 * Each call takes a fresh snapshot list, and lookups go through that list.
 */
package com.dorviren.clublead.server.file.export;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

public final class ExportServiceFactory {

  private ExportServiceFactory() {}

  private static final ServiceLoader<ExportService> SERVICE_LOADER = ServiceLoader.load(ExportService.class);

  /**
   * Iteration over a ServiceLoader is not thread-safe, so both the method and the loader are
   * locked; the loader caches the providers it has already created.
   */
  public static synchronized List<ExportService> getAll() {

    List<ExportService> services = new ArrayList<>();
    synchronized (SERVICE_LOADER) {
      for (ExportService service : SERVICE_LOADER) {
        services.add(service);
      }
    }
    return services;
  }

  public static ExportService getById(final String id) {

    Collection<ExportService> services = getAll();
    for (ExportService service : services) {
      if (service.getId().equals(id)) return service;
    }
    // An unknown or null id throws IllegalArgumentException rather than returning null.
    throw new IllegalArgumentException("No service found with the name '" + id + "'");
  }

}

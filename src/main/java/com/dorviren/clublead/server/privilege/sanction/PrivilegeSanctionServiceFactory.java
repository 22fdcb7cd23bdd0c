/*
 * Finds every PrivilegeSanctionService implementation through one shared Java ServiceLoader and
 * returns them either as a new list or by id. getById is built on getAll, so each lookup walks the
 * loader again while holding its lock.
 */
package com.dorviren.clublead.server.privilege.sanction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

public class PrivilegeSanctionServiceFactory
{
  private static final ServiceLoader<PrivilegeSanctionService> SERVICE_LOADER = ServiceLoader.load(PrivilegeSanctionService.class);

  private PrivilegeSanctionServiceFactory()
  {
    // Prevent instantiation
  }

  /**
   * Returns a new list on each call, so callers can change it without affecting the loader or
   * other callers.
   */
  public static List<PrivilegeSanctionService> getAll()
  {
    final List<PrivilegeSanctionService> services = new ArrayList<>();

    // We synchronize all iterations over the service loader because iterators returned by
    // ServiceLoader are not thread safe
    synchronized (SERVICE_LOADER)
    {
      for (final PrivilegeSanctionService privilegeSanctionService : SERVICE_LOADER)
      {
        services.add(privilegeSanctionService);
      }
    }

    return services;
  }

  /**
   * Searches in loader order and returns the first service whose id equals the argument. If no id
   * matches, including when the argument is null, it throws IllegalArgumentException.
   */
  public static PrivilegeSanctionService getById(final String id)
  {
    final Collection<PrivilegeSanctionService> services = getAll();
    for (final PrivilegeSanctionService service : services)
    {
      if (service.getId().equals(id))
      {
        return service;
      }
    }
    throw new IllegalArgumentException("No privilege sanction service found with the id '"
                                       + id + "'");
  }
}

/*
 * Looks up the ResourceEntityService once through LegacyEjbLookupUtil and caches it statically, so
 * later calls return that cached instance.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ResourceUtil {

  private static ResourceEntityService cachedLocalHome = null;

  public static ResourceEntityService getLocalHome() {
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ResourceEntityService.class);
    }
    return cachedLocalHome;
  }
}

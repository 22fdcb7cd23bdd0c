/*
 * Holds the clearing out entity service in a static cache, fetching it by class through
 * LegacyEjbLookupUtil whenever getLocalHome finds the cache empty.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ClearingOutUtil {

  private static ClearingOutEntityService cachedLocalHome = null;

  /**
   * Returns a cached instance of the local home object for the bean.
   *
   * @return a cached instance of the local home object for the bean
   *
   */
  @SuppressWarnings("unchecked")
  public static ClearingOutEntityService getLocalHome() {
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil
          .lookupHome(ClearingOutEntityService.class);
    }
    return cachedLocalHome;
  }
}

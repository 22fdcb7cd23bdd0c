/*
 * Lazily looks up the local password-history service once and returns the same instance on every
 * later call. The entity uses it to find the employee's open entry when a new one is created.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class PasswordHistoryUtil {

  /**
   * Null until the first getLocalHome call, then shared by every caller in the class loader.
   */
  private static PasswordHistoryEntityService cachedLocalHome = null;

  public static PasswordHistoryEntityService getLocalHome() {
    // The lookup runs only while the cache is empty, so later calls skip LegacyEjbLookupUtil
    // entirely.
    if ( cachedLocalHome == null ) {
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome( PasswordHistoryEntityService.class );
    }
    return cachedLocalHome;
  }
}

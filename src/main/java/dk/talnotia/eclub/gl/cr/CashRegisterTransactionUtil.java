/*
 * Caches the cash register transaction entity service: the first call to getLocalHome looks it up
 * by class through LegacyEjbLookupUtil and stores it statically.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CashRegisterTransactionUtil {

  private static CashRegisterTransactionEntityService cachedLocalHome = null;

  /**
   * Returns a cached instance of the local home object for the bean.
   *
   * @return a cached instance of the local home object for the bean
   */
  @SuppressWarnings("unchecked")
  public static CashRegisterTransactionEntityService getLocalHome() {
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil
          .lookupHome(CashRegisterTransactionEntityService.class);
    }
    // Once a lookup has yielded a non-null value, every call returns that same shared instance.
    return cachedLocalHome;
  }
}

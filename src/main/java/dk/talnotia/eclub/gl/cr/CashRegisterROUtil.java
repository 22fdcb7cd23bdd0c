/*
 * Supplies the cash register entity service, resolving it through LegacyEjbLookupUtil on first use
 * and serving the stored instance afterwards.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CashRegisterROUtil {

  /**
   * Static, so one instance is shared by every caller; it stays null until getLocalHome first
   * stores a lookup result.
   */
  private static CashRegisterEntityService cachedLocalHome = null;

  /**
   * Returns a cached instance of the local home object for the bean.
   *
   * @return a cached instance of the local home object for the bean
   */
  @SuppressWarnings("unchecked")
  public static CashRegisterEntityService getLocalHome() {
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil
          .lookupHome(CashRegisterEntityService.class);
    }
    return cachedLocalHome;
  }
}

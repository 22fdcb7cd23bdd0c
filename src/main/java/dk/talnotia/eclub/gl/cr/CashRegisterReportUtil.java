/*
 * Gives access to the cash register report entity service, looked up by its class through
 * LegacyEjbLookupUtil and cached in a static field.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CashRegisterReportUtil {

  private static CashRegisterReportEntityService cachedLocalHome = null;

  /**
   * Returns a cached instance of the local home object for the bean.
   *
   * @return a cached instance of the local home object for the bean
   *
   */
  @SuppressWarnings("unchecked")
  public static CashRegisterReportEntityService getLocalHome() {
    // Only an empty cache triggers the lookup; later calls return the stored instance unchanged.
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil
          .lookupHome(CashRegisterReportEntityService.class);
    }
    return cachedLocalHome;
  }
}

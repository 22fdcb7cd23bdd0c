/*
 * Looks up the account receivable transaction match entity service through LegacyEjbLookupUtil
 * once and keeps it in a static field that every caller shares.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class AccountReceivableTransactionMatchUtil {

  private static AccountReceivableTransactionMatchEntityService cachedLocalHome = null;

  /**
   * Returns a cached instance of the local home object for the bean.
   * 
   * @return a cached instance of the local home object for the bean
   *         
   */
  @SuppressWarnings("unchecked")
  public static AccountReceivableTransactionMatchEntityService getLocalHome() {
    // A null field means no value has been stored yet, so a lookup that yields null is simply
    // tried again on the next call.
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil
          .lookupHome(AccountReceivableTransactionMatchEntityService.class);
    }
    return cachedLocalHome;
  }
}

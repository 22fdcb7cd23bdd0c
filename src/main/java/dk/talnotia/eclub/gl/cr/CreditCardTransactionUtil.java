/*
 * Provides the credit card transaction entity service, looked up lazily through
 * LegacyEjbLookupUtil and held in a static field for reuse.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CreditCardTransactionUtil {

  private static CreditCardTransactionEntityService cachedLocalHome = null;

  /**
   * Returns a cached instance of the local home object for the bean.
   *
   * @return a cached instance of the local home object for the bean
   */
  @SuppressWarnings("unchecked")
  public static CreditCardTransactionEntityService getLocalHome() {
    // The lookup runs whenever the cached field is still null, including again after a lookup that
    // returned null.
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil
          .lookupHome(CreditCardTransactionEntityService.class);
    }
    return cachedLocalHome;
  }
}

/*
 * Looks up the local cash collection case service on first use and keeps it in a static field for
 * later calls.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * Central access point to cash collection case service.
 */
public class CashCollectionCaseUtil {

  private static CashCollectionCaseEntityService cachedLocalHome = null;

  public static CashCollectionCaseEntityService getLocalHome() {
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CashCollectionCaseEntityService.class);
    }
    return cachedLocalHome;
  }
}

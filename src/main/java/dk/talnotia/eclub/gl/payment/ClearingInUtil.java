/*
 * Hands out one cached ClearingInEntityService reference, obtained through LegacyEjbLookupUtil on
 * first use.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class ClearingInUtil {
  private static ClearingInEntityService cachedLocalHome = null;

  public static ClearingInEntityService getLocalHome() {
    // Null means not looked up yet, so a null lookup result is retried on the next call.
    if (cachedLocalHome == null)
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ClearingInEntityService.class);
    return cachedLocalHome;
  }
}

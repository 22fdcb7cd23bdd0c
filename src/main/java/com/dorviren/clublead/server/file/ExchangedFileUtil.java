/*
 * Looks up the file entity service once and reuses it afterwards.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

@SuppressWarnings("javadoc")
public class ExchangedFileUtil {

  private static ExchangedFileEntityService cachedLocalHome = null;

  public static ExchangedFileEntityService getLocalHome() {
    if (cachedLocalHome == null) {
      // A null result leaves the cache empty, so the next call looks up again.
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome(ExchangedFileEntityService.class);
    }
    return cachedLocalHome;
  }

}

/*
 * Looks up the MasterAccountEntityService on first use and caches it in a static field for every
 * later call.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class MasterAccountUtil {

  private static MasterAccountEntityService cachedLocalHome = null;

  public static MasterAccountEntityService getLocalHome() {

    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome(MasterAccountEntityService.class);
    }

    return cachedLocalHome;
  }

}

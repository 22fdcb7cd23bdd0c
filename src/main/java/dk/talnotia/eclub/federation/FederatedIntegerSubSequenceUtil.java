/*
 * Looks up the sub-sequence entity service once and keeps it in a static field for later calls.
 * The null check is unsynchronised, so concurrent first calls may each perform the lookup.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class FederatedIntegerSubSequenceUtil {

  private static FederatedIntegerSubSequenceEntityService cachedLocalHome = null;

  public static FederatedIntegerSubSequenceEntityService getLocalHome() {
    if (cachedLocalHome == null) {
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome(FederatedIntegerSubSequenceEntityService.class);
    }

    return cachedLocalHome;
  }
}

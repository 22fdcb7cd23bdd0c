/*
 * Looks up the relation service on first use and keeps it in a static field, so later calls skip
 * the lookup.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class RelationUtil
{
  private static RelationEntityService cachedLocalHome = null;

  public static RelationEntityService getLocalHome()
  {
    if (cachedLocalHome == null)
    {
      cachedLocalHome = LegacyEjbLookupUtil.lookupHome(RelationEntityService.class);
    }

    return cachedLocalHome;
  }
}

/*
 * Looks up the BundleCampaignEntityService home on first use and keeps it in a static field, which
 * later calls reuse.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class BundleCampaignUtil
{
  public static BundleCampaignEntityService getLocalHome()
  {
    if (cachedLocalHome == null)
    {
      cachedLocalHome =
                      LegacyEjbLookupUtil.lookupHome(BundleCampaignEntityService.class);
    }

    return cachedLocalHome;
  }

  private static BundleCampaignEntityService cachedLocalHome = null;
}

/*
 * Looks up the subscription campaign entity service once through the legacy EJB lookup helper and
 * keeps it in a static field, so later calls reuse it.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class SubscriptionCampaignUtil {

    private static SubscriptionCampaignEntityService cachedLocalHome = null;

    public static SubscriptionCampaignEntityService getLocalHome() {
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SubscriptionCampaignEntityService.class);
        }
        return cachedLocalHome;
    }
}

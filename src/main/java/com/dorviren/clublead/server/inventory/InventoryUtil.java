package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * The Class InventoryUtil is a helper class for Inventory
 */
public class InventoryUtil {
    
    /** The cached local home, the InventoryEntityService, for fast access. */
    private static InventoryEntityService cachedLocalHome = null;

	/**
	 * Gets the local home.
	 *
	 * @return the InventoryEntityService
	 */
	public static InventoryEntityService getLocalHome() {
        // The lookup runs only on calls made while no service is cached. A null result is looked
        // up again next time.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(InventoryEntityService.class);
		}
        return cachedLocalHome;
	}
}

package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * The Class SupplierUtil is a helper class for Supplier
 */
public class SupplierUtil {
    
    /** The cached local home, the SupplierEntityService, for fast access. */
    private static SupplierEntityService cachedLocalHome = null;

	/**
	 * Gets the local home.
	 *
	 * @return the SupplierEntityService
	 */
	public static SupplierEntityService getLocalHome() {
        // The lookup runs only on calls made while no service is cached. A null result is looked
        // up again next time.
        if (cachedLocalHome == null) {
            cachedLocalHome = LegacyEjbLookupUtil.lookupHome(SupplierEntityService.class);
		}
        return cachedLocalHome;
	}
}

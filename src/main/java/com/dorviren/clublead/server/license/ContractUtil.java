package com.dorviren.clublead.server.license;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

/**
 * The Class ContractUtil is a helper class for Contract
 */
public class ContractUtil {
    
    /** The cached local home, the ContractEntityService, for fast access. */
    private static ContractEntityService cachedLocalHome = null;

	/**
	 * Gets the local home.
	 *
	 * @return the ContractEntityService
	 */
	public static ContractEntityService getLocalHome() {
        // The lookup runs only on calls made while no service is cached. A null result is looked
        // up again next time.
        if (cachedLocalHome == null) {
            cachedLocalHome = (ContractEntityService) LegacyEjbLookupUtil.lookupHome(ContractEntityService.class);
		}
        return cachedLocalHome;
	}
}

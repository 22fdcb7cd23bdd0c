/*
 * Lazily looks up the usage entity service and caches it in a static field. The first call does
 * the lookup, and later calls reuse the cached result.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class CardClipUsageUtil {
	private static CardClipUsageEntityService cachedLocalHome = null;

	public static CardClipUsageEntityService getLocalHome() {
		if (cachedLocalHome == null) {
			cachedLocalHome = LegacyEjbLookupUtil.lookupHome(CardClipUsageEntityService.class);
		}
		return cachedLocalHome;
	}
}

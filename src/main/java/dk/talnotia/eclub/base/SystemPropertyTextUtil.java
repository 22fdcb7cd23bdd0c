/*
 * Looks up a system property's display name and description in this class's custom bundle, under
 * "name" or "description" followed by the key's resource key name.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public final class SystemPropertyTextUtil {
	private static final BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(SystemPropertyTextUtil.class);
	
	private SystemPropertyTextUtil() {}
	
	public static String getDescription(final SystemPropertyKey key) {
		final String bundleKey = "description" + key.getResourceKeyName();
		if (BUNDLE.containsKey(bundleKey)) {
			return BUNDLE.getText(bundleKey);
		}
		// Keys without a description share one general placeholder text.
		return ClientBundleHandleFactory.getGeneral().getText("_eClub_NO_DESCRIPTION");
	}
	
	public static String getName(final SystemPropertyKey key) {
		final String bundleKey = "name" + key.getResourceKeyName();
		if (BUNDLE.containsKey(bundleKey)) {
			return BUNDLE.getText(bundleKey);
		}
		// Without a bundle entry, the raw key id serves as the name.
		return key.getId();
	}
}

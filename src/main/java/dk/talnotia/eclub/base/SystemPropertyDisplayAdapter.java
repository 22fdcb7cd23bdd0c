/*
 * Supplies display text for system property keys: the localized name is the bundle text under
 * "name" plus the key's resource key name, and the system name is the key's external name.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.general.BundleHandle;

public class SystemPropertyDisplayAdapter implements DisplayAdapter<SystemPropertyKey> {
	@Override
	public String getLocalizedName(final SystemPropertyKey key, final BundleHandle bundleHandle) {
		return bundleHandle.getText("name" + key.getResourceKeyName());
	}
	
	@Override
	public String getSystemName(final SystemPropertyKey key) {
		return key.getExternalName();
	}
	
	@Override
	public Class getBundleClass() {
		return getClass();
	}
}

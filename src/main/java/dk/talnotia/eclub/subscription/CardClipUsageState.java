/*
 * Usage lifecycle states, with localization keys such as CardClipUsageState.ACTIVE.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Localizable;

public enum CardClipUsageState implements Localizable {

        ACTIVE, CANCELLED, PLANNED;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}
}

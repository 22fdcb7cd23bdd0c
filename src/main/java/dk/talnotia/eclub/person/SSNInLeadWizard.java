/*
 * Three display modes, each localized under a key such as SSNInLeadWizard.REQUIRED.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;

public enum SSNInLeadWizard implements Localizable {
	OPTIONAL, REQUIRED, NOT_DISPLAYED;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + '.' + name();
	}

}

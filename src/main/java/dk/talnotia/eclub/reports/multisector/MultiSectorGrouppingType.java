/*
 * Lists the ways a multi-sector attendance report can group its results.
 */
package dk.talnotia.eclub.reports.multisector;

import dk.talnotia.eclub.base.Localizable;

public enum MultiSectorGrouppingType implements Localizable {

	RESOURCE, SUBSCRIPTION_TYPE, MEMBER;

	/**
	 * Builds the localization key as simple class name plus constant, e.g.
	 * "MultiSectorGrouppingType.MEMBER".
	 */
	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}
}

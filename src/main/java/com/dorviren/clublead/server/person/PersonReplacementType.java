/*
 * Three localizable constants whose resource keys are the simple class name, a dot and the
 * constant name, for example PersonReplacementType.DUPLICATE.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.Localizable;

public enum PersonReplacementType implements Localizable {

	DUPLICATE,
	TRANSFERED_TO,
	TRANSFERED_FROM;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." + name();
	}

}

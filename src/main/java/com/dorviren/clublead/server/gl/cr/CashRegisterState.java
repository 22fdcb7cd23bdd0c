/*
 * Lists the two states a cash register can be in, each holding the resource key that
 * getResourceKeyName returns for localized display text.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.base.Localizable;

public enum CashRegisterState implements Localizable {
	OPEN("CashRegisterState.Open"),
	CLOSED("CashRegisterState.Closed");

	private final String resourceKeyName;

	private CashRegisterState(String resourceKeyName) {
		this.resourceKeyName = resourceKeyName;
	}

	@Override
	public String getResourceKeyName() {
		return resourceKeyName;
	}
}

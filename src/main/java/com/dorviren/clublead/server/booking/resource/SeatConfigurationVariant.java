/*
 * Lists seat layout variants, each mapped to a localization key; for example, STAGGERED_EVEN gives
 * SeatConfigurationVariant.staggered_even.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

public enum SeatConfigurationVariant implements Serializable, Localizable {
	GRID, STAGGERED_EVEN, STAGGERED_ODD;
	
	@Override
	public String getResourceKeyName() {
		return "SeatConfigurationVariant." + name().toLowerCase();
	}
}

/*
 * The three staff display modes. Each gives a localization key such as "StaffAnonymity.OPTIONAL",
 * so renaming a constant changes its key.
 */
package com.dorviren.clublead.booking.activity;

import dk.talnotia.eclub.base.Localizable;

/**
 * Whether the staff of an activity are shown to members: always by name, by name or anonymously
 * as chosen per booking, or always anonymously.
 */
public enum StaffAnonymity implements Localizable {
	NEVER_ANONYMOUS,
	OPTIONAL,
	ALWAYS_ANONYMOUS;

	@Override
	public String getResourceKeyName() {
		return "StaffAnonymity." + name();
	}
}

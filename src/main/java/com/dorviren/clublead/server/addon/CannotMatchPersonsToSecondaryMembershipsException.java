/*
 * Exception carrying the SecondaryMembersMatch that failed, letting a handler read its matched,
 * unmatched and remaining parts.
 */
package com.dorviren.clublead.server.addon;

import dk.talnotia.eclub.util.ClientRuntimeException;

public final class CannotMatchPersonsToSecondaryMembershipsException extends ClientRuntimeException {

	private final SecondaryMembersMatch badMatch;

	public CannotMatchPersonsToSecondaryMembershipsException(final SecondaryMembersMatch badMatch) {
		this.badMatch = badMatch;
	}

	public SecondaryMembersMatch getBadMatch() {
		return badMatch;
	}

}

/*
 * Enumerates participation outcomes, each tied to the code string used in remote replies. A static
 * map built from every constant turns a code back into its constant, and anything unmatched yields
 * UNDEFINED_CODE_VALUE. Each constant also supplies a resource key for localisation, derived from
 * its code.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.base.Localizable;

public enum ParticipationSynchResultTypes implements Localizable {

	BOOKED("Booked"),
	BOOKED_NO_SHOW_UP("BookedNoShowUp"),
	CANCELLED_BY_USER("CancelledByUser"),
	CANCELLED_BY_USER_TOO_LATE("CancelledByUserTooLate"),
	CANCELLED_BY_CENTER("CancelledByCenter"),
	BOOKED_BUT_LATE("BookedButLate"),
	SHOWED_UP_NO_PARTICIPATION("ShowedUpNoParticipation"),
	PARTICIPATION("Participation"),
	OVERBOOKED_SHOWED_UP("OverbookedShowedUp"),
	BOOKED_IN_WAITING_LIST("BookedInWaitingList"),
	USER_ADDED_TO_WAITING_LIST("UserAddedToWaitingList"),

	UNDEFINED_CODE_VALUE("N/A");

	private static final ImmutableMap<String, ParticipationSynchResultTypes> codeMaps;
	private final String codeValue;

	static {
		// ImmutableMap.Builder rejects duplicate keys on build, so two constants sharing a code
		// would make class initialisation fail.
		ImmutableMap.Builder<String, ParticipationSynchResultTypes> codeMapBuilder = ImmutableMap.builder();
		for (ParticipationSynchResultTypes value : values()) {
			codeMapBuilder.put(value.getCodeValue(), value);
		}
		codeMaps = codeMapBuilder.build();
	}

	ParticipationSynchResultTypes(String codeValue) {
		this.codeValue = codeValue;
	}

	public String getCodeValue() {
		return codeValue;
	}

	public static ParticipationSynchResultTypes findType(String codeValue) {
		ParticipationSynchResultTypes errorCode = codeMaps.get(codeValue);
		// For example, `findType("Booked")` gives BOOKED, while `findType("booked")` gives
		// UNDEFINED_CODE_VALUE because the lookup is case-sensitive.
		return errorCode != null ? errorCode : UNDEFINED_CODE_VALUE;
	}

	@Override
	public String getResourceKeyName() {
		// For example, BOOKED_BUT_LATE yields "ParticipationSynchResultTypes.BookedButLate"; the
		// code value is used here, not the constant name.
		return getClass().getSimpleName() + "." + codeValue;
	}
}

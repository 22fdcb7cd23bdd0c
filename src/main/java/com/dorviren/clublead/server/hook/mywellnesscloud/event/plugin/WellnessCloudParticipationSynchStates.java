/*
 * Defines seven participation states: booked, participation, three cancellation kinds,
 * waiting-list booking and overbooked show-up.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

public enum WellnessCloudParticipationSynchStates {

	BOOKED,
	PARTICIPATION,
	CANCELLED_BY_CENTER,
	CANCELLED_BY_USER,
	CANCELLED_BY_USER_TOO_LATE,
	BOOKED_IN_WAITING_LIST,
	OVERBOOKED_SHOWED_UP

}

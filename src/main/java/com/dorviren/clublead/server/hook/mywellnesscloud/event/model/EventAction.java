/*
 * Lists four kinds of change an event can report: creation, update, deletion and state change.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

public enum EventAction {

	CREATION,
	UPDATE,
	DELETION,
	STATE_CHANGED
}

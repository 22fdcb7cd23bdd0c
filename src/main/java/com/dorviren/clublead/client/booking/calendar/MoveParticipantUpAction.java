/*
 * Fixes the direction to UP, while subclasses still supply the key.
 */
package com.dorviren.clublead.client.booking.calendar;

public abstract class MoveParticipantUpAction extends MoveParticipantAction {
	public MoveParticipantUpAction() {
		super(Direction.UP);
	}
}

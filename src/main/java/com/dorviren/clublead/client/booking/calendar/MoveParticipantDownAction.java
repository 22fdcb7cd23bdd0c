/*
 * Fixes the direction to DOWN, while subclasses still supply the key.
 */
package com.dorviren.clublead.client.booking.calendar;

public abstract class MoveParticipantDownAction extends MoveParticipantAction {
	public MoveParticipantDownAction() {
		super(Direction.DOWN);
	}
}

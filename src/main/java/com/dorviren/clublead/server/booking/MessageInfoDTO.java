/*
 * Holds two flags saying whether messages may be sent to a booking's participants and to its
 * staff; both are fixed at construction.
 */
package com.dorviren.clublead.server.booking;

import java.io.Serializable;

public final class MessageInfoDTO implements Serializable {
	private final boolean canSendToParticipants;
	private final boolean canSendToStaffs;

	public MessageInfoDTO(final boolean canSendToParticipants, final boolean canSendToStaffs) {
		super();
		this.canSendToParticipants = canSendToParticipants;
		this.canSendToStaffs = canSendToStaffs;
	}

	public boolean isCanSendToParticipants() {
		return canSendToParticipants;
	}

	public boolean isCanSendToStaffs() {
		return canSendToStaffs;
	}

}

/*
 * Holds the planned outcome of moving participations elsewhere: those whose holders have
 * privileges, to be moved, and those without, to be cancelled. Both lists are kept as passed in.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.Participation;

import java.util.List;

public class ParticipationsTransplantCalculationResultTO {
	private final List<Participation> participationsWithPrivilegesToBeMoved;
	private final List<Participation> participationsWithoutPrivilegesToBeCancelled;

	/**
	 * The first argument becomes the list returned by getParticipationsWithPrivilegesToBeMoved.
	 */
	public ParticipationsTransplantCalculationResultTO(
			final List<Participation> participationsWithPrivilegesToBeRolledOut,
			final List<Participation> participationsWithoutPrivilegesToBeCancelled) {
		super();
		this.participationsWithPrivilegesToBeMoved = participationsWithPrivilegesToBeRolledOut;
		this.participationsWithoutPrivilegesToBeCancelled = participationsWithoutPrivilegesToBeCancelled;
	}

	public List<Participation> getParticipationsWithPrivilegesToBeMoved() {
		return participationsWithPrivilegesToBeMoved;
	}

	public List<Participation> getParticipationsWithoutPrivilegesToBeCancelled() {
		return participationsWithoutPrivilegesToBeCancelled;
	}
}

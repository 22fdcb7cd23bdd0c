/*
 * Enumerates the states a participation moves through, with predicates that group them and a
 * resource key per constant for localized display.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.Localizable;

/**
 * State of a participation in a booking: booked (possibly only tentatively), showed up (participation),
 * to be reviewed, or cancelled. Stored by name.
 */
public enum ParticipationState implements Localizable
{
	BOOKED,
	TENTATIVE,
	PARTICIPATION,
	REVIEW,
	CANCELLED;

	public boolean isTentative()
	{
		return this == TENTATIVE;
	}

	/**
	 * @return whether the participant showed up
	 */
	public boolean isParticipating()
	{
		return this == PARTICIPATION;
	}

	/**
	 * @return whether the participation is settled (showed up or cancelled) and no longer changes
	 */
	public boolean isFinal()
	{
		// BOOKED, TENTATIVE and REVIEW are not final.
		return this == PARTICIPATION || this == CANCELLED;
	}

	public String getResourceKeyName()
	{
		// For example BOOKED gives the key _eClub_BOOKED, so renaming a constant changes its key
		// as well.
		return "_eClub_" + name();
	}
}

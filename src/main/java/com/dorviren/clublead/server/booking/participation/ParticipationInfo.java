/*
 * Immutable, serializable value that pairs a participation key with its state and waiting-list
 * index, so those three facts travel together. Equality and hashing use all three fields, and two
 * instances match only when every field matches.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Objects;

public class ParticipationInfo implements Serializable
{
	private final FederatedIntegerKey participationKey;
	private final ParticipationState state;
	private final Integer waitingListIndex;

	public ParticipationInfo(FederatedIntegerKey participationKey, ParticipationState state, Integer waitingListIndex)
	{
		super();
		this.participationKey = participationKey;
		this.state = state;
		this.waitingListIndex = waitingListIndex;
	}

	public FederatedIntegerKey getParticipationKey()
	{
		return participationKey;
	}

	public ParticipationState getState()
	{
		return state;
	}

	public Integer getWaitingListIndex()
	{
		return waitingListIndex;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The key is dereferenced directly in both hashCode and equals, so it must be non-null. A
		// null state or index adds 0 to the hash instead.
		result = prime * result + participationKey.hashCode();
		result = prime * result + ((state == null) ? 0 : state.hashCode());
		result = prime * result + ((waitingListIndex == null) ? 0 : waitingListIndex.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing runtime classes means a subclass instance is never equal to a plain
		// ParticipationInfo, even when all three fields match.
		if (getClass() != obj.getClass())
			return false;
		ParticipationInfo other = (ParticipationInfo) obj;
		if (!participationKey.equals(other.participationKey))
			return false;
		// Objects.equals treats two null states as equal, which matches hashCode giving 0 for a
		// null state.
		if (!Objects.equals(state, other.state))
			return false;
		if (!Objects.equals(waitingListIndex, other.waitingListIndex))
			return false;
		return true;
	}

}

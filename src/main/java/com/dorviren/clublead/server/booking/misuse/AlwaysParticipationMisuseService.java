/*
 * Misuse rule that judges every participation as misused, whatever its data, and reads no context,
 * so calling init stores nothing.
 */
package com.dorviren.clublead.server.booking.misuse;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.Participation;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link IParticipationMisuseService} that always returns true for every participation.
 */
public final class AlwaysParticipationMisuseService implements IParticipationMisuseService {

	@Override
	public MisuseServiceType getType() {
		return MisuseServiceType.ALWAYS;
	}

	@Override
	public Collection<ParticipationListType> getSupportedListTypes() {
		// Built from values(), so every ParticipationListType constant is supported.
		return Arrays.asList(ParticipationListType.values());
	}

	@Override
	public boolean wasMisused(Participation participation) {
		return true;
	}

	@Override
	public void init(Context context) {
		// no-op
	}

}

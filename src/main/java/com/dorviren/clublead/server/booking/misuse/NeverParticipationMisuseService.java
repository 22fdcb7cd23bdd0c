/*
 * Misuse rule that judges no participation as misused, whatever its data, and reads no context, so
 * calling init stores nothing.
 */
package com.dorviren.clublead.server.booking.misuse;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.Participation;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link IParticipationMisuseService} that always returns false for every participation.
 */
public final class NeverParticipationMisuseService implements IParticipationMisuseService {

	@Override
	public MisuseServiceType getType() {
		return MisuseServiceType.NEVER;
	}

	@Override
	public Collection<ParticipationListType> getSupportedListTypes() {
		// Built from values(), so every ParticipationListType constant is supported.
		return Arrays.asList(ParticipationListType.values());
	}

	@Override
	public boolean wasMisused(Participation participation) {
		return false;
	}

	@Override
	public void init(Context context) {
		// no-op
	}

}

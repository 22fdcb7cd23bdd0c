/*
 * Misuse rule for the normal list that treats a participation as misused unless it was moved up at
 * or after the cancel sanction start that ParticipationTimeConfigService reports for it. init must
 * store the context before wasMisused, which otherwise fails its first precondition.
 */
package com.dorviren.clublead.server.booking.misuse;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationTimeConfigService;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;
import java.util.Collections;

/**
 * {@link IParticipationMisuseService} that returns true for a participation that was not moved up inside the setting's sanction window.
 */
public final class NeverMovedUpInsideSanctionWindowParticipationMisuseService implements IParticipationMisuseService {

	private Context context;

	@Override
	public void init(Context context) {
		this.context = context;
	}

	@Override
	public MisuseServiceType getType() {
		return MisuseServiceType.NEVER_MOVED_UP_INSIDE_SANCTION_WINDOW;
	}

	@Override
	public Collection<ParticipationListType> getSupportedListTypes() {
		return Collections.singleton(ParticipationListType.NORMAL);
	}

	@Override
	public boolean wasMisused(Participation participation) {
		Preconditions.checkNotNull(context, "Context not initialized.");
		Preconditions.checkNotNull(participation, "Given participation was null.");

		final ParticipationTimeConfigService service = context.participationTimeConfigService();
		// The sanction start is fetched even for a participation never moved up, although it is
		// only read in the moved-up branch.
		final Timestamp cancelSanctionStart = service.getParticipationCancelSanctionStartFor(participation);

		// A participation that was never moved up counts as misused.
		boolean wasMisused = true;
		if (participation.wasMovedUp()) {
			final long movedUp = participation.getMovedUpTime();
			final long sanctionStart = cancelSanctionStart.toMillis();
			// Strict comparison: with the sanction start at 10000 ms, a move-up at 9999 gives true
			// and one at exactly 10000 gives false.
			wasMisused = movedUp < sanctionStart;
		}
		return wasMisused;
	}

}

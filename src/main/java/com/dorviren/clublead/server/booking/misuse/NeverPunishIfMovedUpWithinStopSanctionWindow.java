/*
 * Misuse rule for the normal list that flags a participation unless it was moved up at or after
 * the start of the stop sanction window that ParticipationTimeConfigService reports for it.
 * wasMisused needs init to have stored the context first.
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
 * {@link IParticipationMisuseService} that returns true for a participation that was moved up outside of the center settings' defined window.
 */
public final class NeverPunishIfMovedUpWithinStopSanctionWindow implements IParticipationMisuseService {

	private Context context;

	@Override
	public void init(Context context) {
		this.context = context;
	}

	@Override
	public MisuseServiceType getType() {
		return MisuseServiceType.NEVER_PUNISH_IF_MOVED_UP_WITHIN_STOP_SANCTION_WINDOW;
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
		final Timestamp stopSanctionBeginDateTime = service.getStopSanctionWindow(participation);
		// Checked before the moved-up test, so a missing window setting throws even for a
		// participation that was never moved up.
		Preconditions.checkNotNull(stopSanctionBeginDateTime, "Stop sanction window time setting was null!");

		// A participation that was never moved up counts as misused.
		boolean wasMisused = true;
		if (participation.wasMovedUp()) {
			final long movedUp = participation.getMovedUpTime();
			final long stopSanctionBegin = stopSanctionBeginDateTime.toMillis();
			// Strict comparison: with the window starting at 8000 ms, a move-up at 7999 gives true
			// and one at 8000 gives false, so that participant is not punished.
			wasMisused = movedUp < stopSanctionBegin;
		}
		return wasMisused;
	}

}

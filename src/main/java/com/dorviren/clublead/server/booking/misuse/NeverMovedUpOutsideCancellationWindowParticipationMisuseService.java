/*
 * Misuse rule for the normal list that flags a participation unless it was moved up after the
 * customer cancel stop time that ParticipationTimeConfigService reports for it. init must store
 * the context before wasMisused is called.
 */
package com.dorviren.clublead.server.booking.misuse;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationTimeConfigService;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;

/**
 * {@link IParticipationMisuseService} that returns true for a participation that was moved up outside of the "Get out of jail free card" setting. 
 */
public final class NeverMovedUpOutsideCancellationWindowParticipationMisuseService implements IParticipationMisuseService {

	private Context context;

	@Override
	public void init(Context context) {
		this.context = context;
	}

	@Override
	public MisuseServiceType getType() {
		return MisuseServiceType.NEVER_MOVED_UP_OUTSIDE_CANCELLATION_WINDOW;
	}

	@Override
	public Collection<ParticipationListType> getSupportedListTypes() {
		return Collections.singleton(ParticipationListType.NORMAL);
	}

	@Override
	public boolean wasMisused(Participation participation) {
		Preconditions.checkNotNull(context, "Context not initialized.");
		Preconditions.checkNotNull(participation, "Given participation was null.");

		final boolean participationWasNeverOnWaitingList = !participation.wasMovedUp();
		// Returns before the time service is touched, so a participation never moved up is misused
		// without any time setting being read.
		if (participationWasNeverOnWaitingList) {
			return true;
		}

		final ParticipationTimeConfigService service = context.participationTimeConfigService();
		final long lastCancelTime = service.getParticipationCancelStopCustomerFor(participation).toMillis();
		// Inclusive comparison: with the cancel stop at 5000 ms, a move-up at 5000 still counts as
		// misuse and one at 5001 does not.
		return participation.getMovedUpTime() <= lastCancelTime;
	}

}

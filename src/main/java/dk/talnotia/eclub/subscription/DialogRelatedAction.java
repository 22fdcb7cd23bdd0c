package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;

/**
 * Action that records how its dialog ended. A cancelled or a skipped action both count as
 * interrupted.
 */
public abstract class DialogRelatedAction<R> extends ClubLeadListenerAction<R> {

	private boolean wasCancelled = false;
	private boolean wasSkipped = false;
	protected boolean cancellable = true;

	/**
	 * @return whether the action was cancelled without performing the action
	 */
	public boolean wasCancelled() {
		return wasCancelled;
	}

	/**
	 * @return whether the action was skipped by the user.
	 */
	public boolean wasSkipped() {
		return wasSkipped;
	}

	public boolean wasInterrupted() {
		return wasCancelled || wasSkipped;
	}

	protected void setState(boolean wasCancelled, boolean wasSkipped) {
		this.wasCancelled = wasCancelled;
		this.wasSkipped = wasSkipped;
	}

	public void setCancellable(boolean cancellable) {
		this.cancellable = cancellable;
	}

	/**
	 * Copies another action's outcome, so an outer action reports a nested dialog's cancel or skip
	 * the same way.
	 */
	protected <T> void setState(DialogRelatedAction<T> otherAction) {
		setState(otherAction.wasCancelled(), otherAction.wasSkipped());
	}
}

/*
 * A serializable holder for the extra subscription details named in its class comment, filled
 * through plain setters and read back through getters with no logic between them. A new instance
 * holds false, null and zero until the setters are called.
 */
package dk.talnotia.eclub.subscription;

import java.io.Serializable;

import dk.talnotia.eclub.gl.ar.DeductionInfo;

/**
 * Details of a subscription that cost extra lookups and are only loaded when asked for: whether
 * it may still be regretted, its next payment and the days of freeze planned for it.
 */
public class SubscriptionDTOExtendedData implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean canRegretSubscription;
	private DeductionInfo nextPaymentInfo;
	/**
	 * A count of days; nothing here keeps it at zero or above.
	 */
	private int plannedFreezeDays;

	public boolean isCanRegretSubscription() {
		return canRegretSubscription;
	}

	public void setCanRegretSubscription(final boolean canRegretSubscription) {
		this.canRegretSubscription = canRegretSubscription;
	}

	/**
	 * @return the next payment of a recurring subscription, or null
	 */
	public DeductionInfo getNextPaymentInfo() {
		return nextPaymentInfo;
	}

	public void setNextPaymentInfo(final DeductionInfo nextPaymentInfo) {
		this.nextPaymentInfo = nextPaymentInfo;
	}

	public int getPlannedFreezeDays() {
		return plannedFreezeDays;
	}

	public void setPlannedFreezeDays(final int plannedFreezeDays) {
		this.plannedFreezeDays = plannedFreezeDays;
	}
}

/*
 * Pairs the new billed-until date with the credited price change from a cancel-back. Both values
 * are stored as given, including null.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.SimpleDate;

public final class CancelBackToResultTO {
	private final SimpleDate newBilledUntilDate;
	private final SubscriptionChangePriceDTO credited;

	public CancelBackToResultTO(final SimpleDate newBilledUntilDate,
			final SubscriptionChangePriceDTO credited) {
		this.newBilledUntilDate = newBilledUntilDate;
		this.credited = credited;
	}
	public final SimpleDate getNewBilledUntilDate() {
		return newBilledUntilDate;
	}

	public SubscriptionChangePriceDTO getCredited() {
		return credited;
	}

	@Override
	public String toString() {
		// Output has the form "newBilledUntilDate: <date>, credited: <dto>".
		StringBuffer buf = new StringBuffer();
		buf.append("newBilledUntilDate: " + newBilledUntilDate + ", ");
		buf.append("credited: " + credited);
		return buf.toString();
	}
}

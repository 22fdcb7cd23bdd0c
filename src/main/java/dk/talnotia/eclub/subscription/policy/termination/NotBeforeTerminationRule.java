/*
 * Rejects any date strictly before a fixed cut date as TOO_EARLY. The cut date itself is valid.
 */
package dk.talnotia.eclub.subscription.policy.termination;

import dk.talnotia.eclub.time.SimpleDate;

public class NotBeforeTerminationRule implements TerminationRule {

	private final SimpleDate cutDate;

	public NotBeforeTerminationRule(SimpleDate cutDate) {
		this.cutDate = cutDate;
	}

	@Override
	public TerminationValidity getValidity(SimpleDate date) {
		if (date.before(cutDate)) {
			return TerminationValidity.TOO_EARLY;
		}
		return TerminationValidity.VALID;
	}
}

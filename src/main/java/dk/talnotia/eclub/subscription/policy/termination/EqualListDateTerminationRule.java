/*
 * Accepts only dates found in a fixed date list. Any other date is reported as TOO_EARLY, which
 * makes a date walk skip it and keep going.
 */
package dk.talnotia.eclub.subscription.policy.termination;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;

public class EqualListDateTerminationRule implements TerminationRule {

	private final SimpleDateList simpleDateList;

	public EqualListDateTerminationRule(SimpleDateList simpleDateList) {
		// A null list fails at construction rather than on first use.
		this.simpleDateList = Preconditions.checkNotNull(simpleDateList);
	}

	@Override
	public TerminationValidity getValidity(SimpleDate cutdate) {
		return simpleDateList.contains(cutdate) ? TerminationValidity.VALID : TerminationValidity.TOO_EARLY;
	}

}

package dk.talnotia.eclub.subscription.policy.termination;

import dk.talnotia.eclub.time.SimpleDate;

// a date is a valid alternative for cutdate if there are NO invalid ones
public interface TerminationRule {
	/**
	 * TOO_EARLY makes the scan try the next day; TOO_LATE ends the scan.
	 */
	TerminationValidity getValidity(SimpleDate cutdate);
}

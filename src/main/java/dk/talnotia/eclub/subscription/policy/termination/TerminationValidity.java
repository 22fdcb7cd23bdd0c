/*
 * Result of one rule for one date. TOO_LATE ends the date walk.
 */
package dk.talnotia.eclub.subscription.policy.termination;

public enum TerminationValidity {
	TOO_EARLY, TOO_LATE, VALID
}

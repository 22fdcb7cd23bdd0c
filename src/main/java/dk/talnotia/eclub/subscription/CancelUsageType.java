/*
 * Three modes, CHECK, CANCEL and IGNORE, whose handling is left to callers.
 */
package dk.talnotia.eclub.subscription;

public enum CancelUsageType {
	CHECK, CANCEL, IGNORE
}

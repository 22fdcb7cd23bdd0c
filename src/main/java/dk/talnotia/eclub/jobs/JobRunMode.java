/*
 * BatchRunner takes these constant names as its runMode text, so renaming one changes the accepted
 * input.
 */
package dk.talnotia.eclub.jobs;

/**
 * Who started a batch job run: a user by hand, or the system tests.
 */
public enum JobRunMode {
	MANUAL,
	CUCUMBER;
}

package com.dorviren.clublead.server.file;

/**
 * Outcome of an automatic run. DEADLINE and DONE_PARTIAL both leave work unfinished.
 */
public enum ExchangedFileAutomaticResultCode {
	/**
	 * No operation was executed.
	 */
	NO_OPERATION,

	/**
	 * The given deadline expired before the task was completed.
	 */
	DEADLINE,

	/**
	 * The task was completed.
	 */
	DONE,

	/**
	 * The task was partially completed.
	 */
	DONE_PARTIAL,
}

package com.dorviren.clublead;

/**
 * Codes of errors written to the logs, so that monitoring can find them.
 */
public enum ErrorCode {
	/** The message server did not answer a client's ping. */
	JMS_NOT_RESPONDING;
}

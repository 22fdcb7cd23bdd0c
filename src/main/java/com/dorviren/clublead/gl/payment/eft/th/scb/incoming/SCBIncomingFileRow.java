package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

/**
 * Common interface for all rows in an SCB incoming payment file.
 */
public interface SCBIncomingFileRow {
	
	/**
	 * Each implementation returns the constant whose code its constructor checks.
	 */
	SCBIncomingFileRecordType getRecordType();
}

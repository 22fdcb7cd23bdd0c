/*
 * Maps the one-character status codes of header and detail rows to constants. fromCode scans the
 * constants in order and throws IllegalArgumentException for any other code, so an unknown status
 * letter makes the row fail to parse.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import java.util.Arrays;

/**
 * Enum for debit and credit statuses in an SCB incoming file.
 */
public enum SCBIncomingFileStatus {

	SUCCESS("S"), 
	FAILED("F"), 
	FAILED_VALIDATION("V"), 
	PARTIAL_DEBIT("P");

	private String code;
	
	private SCBIncomingFileStatus(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public static SCBIncomingFileStatus fromCode(String code) {
		return Arrays.stream(SCBIncomingFileStatus.values())
				.filter(v -> v.getCode().equals(code))
				.findFirst()
				.orElseThrow(() -> new IllegalArgumentException(code + " is not a valid SCB Incoming FileStatus"));
	}
}

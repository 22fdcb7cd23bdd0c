/*
 * Maps the three-character record-type codes to constants; the handler matches line prefixes
 * against getCode, and fromCode throws IllegalArgumentException for any unknown code, including
 * null.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import java.util.Arrays;

public enum SCBIncomingFileRecordType {

	HEADER("001"),
	DETAIL("002"),
	FOOTER("999");

	private String code;
	
	private SCBIncomingFileRecordType(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public static SCBIncomingFileRecordType fromCode(String code) {
		return Arrays.stream(SCBIncomingFileRecordType.values())
				.filter(type -> type.getCode().equals(code))
				.findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No record type found with code: " + code));
	}
}

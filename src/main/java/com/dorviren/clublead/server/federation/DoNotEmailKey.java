/*
 * Serializable wrapper around a single int id, stored at construction and returned unchanged by
 * getDoNotCallPhoneId.
 */
package com.dorviren.clublead.server.federation;

import java.io.Serializable;

public class DoNotEmailKey implements Serializable {

	private final int doNotCallPhoneId;
	
	public DoNotEmailKey(int doNoCallPhoneId) {
		this.doNotCallPhoneId=doNoCallPhoneId;
	}
	
	public int getDoNotCallPhoneId() {
		
		return doNotCallPhoneId;
	}
}

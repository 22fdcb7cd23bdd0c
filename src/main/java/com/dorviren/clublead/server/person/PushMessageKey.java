/*
 * Integer key for a push message that rejects negative ids. The constructor throws
 * IllegalArgumentException below zero, so from("0") succeeds and from("-1") fails.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

public class PushMessageKey extends IntegerWrapper {

	private static final long serialVersionUID = 1L;

	public PushMessageKey(Integer id) {
		super(id);
		Preconditions.checkArgument(id >= 0);
	}
	
	public static PushMessageKey from(Integer id) {
		return new PushMessageKey(id);
	}
	
	public static PushMessageKey from(String id) {
		// Integer.parseInt throws NumberFormatException for non-numeric text before the range
		// check is reached.
		return PushMessageKey.from(Integer.parseInt(id));
	}

}

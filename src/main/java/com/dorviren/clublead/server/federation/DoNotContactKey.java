/*
 * Non-negative integer key for do-not-contact entries, built only through the factory methods.
 */
package com.dorviren.clublead.server.federation;

import static com.google.common.base.Preconditions.checkArgument;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

public final class DoNotContactKey extends IntegerWrapper {
	
	private DoNotContactKey(int id) {
		super(id);
		checkArgument(id >= 0);
	}
	
	public static DoNotContactKey from(int doNotContactKey) {
		return new DoNotContactKey(doNotContactKey);
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException for text such as "abc"; "-1" parses but then
	 * fails the non-negative check with IllegalArgumentException.
	 */
	public static DoNotContactKey from(String doNotContactKey) {
		return from(Integer.parseInt(doNotContactKey));
	}
}

/*
 * Lets a component have its access check switched on or off.
 */
package com.dorviren.clublead.client.booking.wizard;

public interface AccessCheckSetter {
	void setAccessCheck(boolean accessCheackEnabled);
}

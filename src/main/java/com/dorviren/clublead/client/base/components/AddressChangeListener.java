/*
 * Callback run with no arguments after any address field changes.
 */
package com.dorviren.clublead.client.base.components;

public interface AddressChangeListener {

	void addressChanged();

}

package com.dorviren.clublead.gl.payment;

/**
 * Keeps the values of monitored creditor fields as they were last sent to the clearing house.
 */
public interface LastCommunicatedCreditorDataHandler {

	/**
	 * @return the value last sent for the field (null when none was sent); from now on the new value
	 *         counts as the last sent one
	 */
	String getOldAndUpdateWithNew(ClearingHouseCreditorField field, String newValue);
}

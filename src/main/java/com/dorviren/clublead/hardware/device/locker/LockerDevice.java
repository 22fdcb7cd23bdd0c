package com.dorviren.clublead.hardware.device.locker;

import com.dorviren.clublead.hardware.device.Device;

/**
 * A card reader that writes locker assignments on the card in it.
 */
public interface LockerDevice extends Device {

	/**
	 * @return the number of the card in the reader, or "" when there is no card
	 */
	String getCardNumber();

	/**
	 * @return the lockers stored on the card, one entry a locker slot (at least two); null for an empty slot
	 */
	String[] getLockerNumbers();

	/**
	 * Clears the lockers stored on the card.
	 *
	 * @return true when the card was cleared
	 */
	boolean clearLockers();
}

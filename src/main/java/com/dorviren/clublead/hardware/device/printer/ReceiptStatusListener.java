package com.dorviren.clublead.hardware.device.printer;

/**
 * This interface should be implemented by classes that are interested in being notified
 * when a {@link Receipt} changes its <code>ReceiptState</code>.
 */
public interface ReceiptStatusListener {

	/**
	 * Called with each new state; the Receipt has already been updated when this is called.
	 */
	void receiptStateChanged(ReceiptState newState);
}

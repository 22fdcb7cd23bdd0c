/*
 * A receipt that can be fetched and printed again, as held by ClientReceiptCache.
 */
package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.hardware.device.printer.Receipt;

public interface ClientReceipt {

	public abstract Receipt getReceipt();

	public abstract void print();

}

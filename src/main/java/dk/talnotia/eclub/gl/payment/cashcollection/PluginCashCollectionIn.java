/*
 * Read-only view of a received delivery, handed to a plugin's verify and parse methods.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

/**
 * An incoming delivery from a cash collection service, as a plugin sees it.
 */
public interface PluginCashCollectionIn {

	Integer getPrimaryKey();

	/**
	 * The delivery as received (zipped).
	 */
	byte[] getDeliveryFileData();

	String getFileName();
}

/*
 * Hands a raw Bankserv file to the unpaids handler when its decoded text contains the "Collection
 * Unpaid Export" marker, and to the rejections handler otherwise. Any file without that marker,
 * including an empty one, is parsed as a rejections file.
 */
package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;

public class ZABankservIncomingFileHandler implements IClearingHouseIncomingFileHandler {
	@Override
	public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
		if (unpaidsFile(file)) {
			return new ZABankservUnpaidsFileHandler().handleIncomingFile(file);
		} else {
			return new ZABankservRejectionsFileHandler().handleIncomingFile(file);
		}
	}

	private boolean unpaidsFile(final byte[] file) {
		// The bytes are decoded with the platform default charset before the marker is searched
		// for.
		return new String(file).contains("Collection Unpaid Export");
	}
}

package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Reads a file that a clearing house sent back into the records it reports.
 */
public interface IClearingHouseIncomingFileHandler {

	/**
	 * @throws IllegalFormatException when the file does not follow the clearing house's format
	 */
	ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException;
}

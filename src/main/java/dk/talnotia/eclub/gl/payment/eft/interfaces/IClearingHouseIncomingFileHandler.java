/*
 * Turns the bytes a clearing house sends into a ParsedIncomingFileDO.
 * getDeliveriesFromIncomingFile splits a received file into byte arrays, and handleIncomingFile
 * parses each one or throws IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Collections;
import java.util.List;

/**
 * Reads a file that a clearing house sent back into the records it reports.
 */
public interface IClearingHouseIncomingFileHandler {

	/**
	 * @throws IllegalFormatException when the file does not follow the clearing house's format
	 */
	ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException;

	/**
	 * Splits a received file into the deliveries it holds, each to be handled on its own. A file
	 * holds one delivery unless the format says otherwise.
	 */
	default List<byte[]> getDeliveriesFromIncomingFile(byte[] file, String filename) {
		// Ignores the filename and returns the whole file as the only element. The list cannot be
		// changed, so adding to it throws.
		return Collections.singletonList(file);
	}
}

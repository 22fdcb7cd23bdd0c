/*
 * Parser contract for one ABA row, plus a factory choosing the parser by record type: detail
 * records (TWO) and trailer records (SEVEN) get a new parser instance; every other type gets null.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.in;

import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAOutgoingRecord;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;

public interface ABAParser {
	public void parse(ReadableRow row, ParsedIncomingFileDO file, int rowNumber) throws PropertyParseException;

	public static ABAParser getFromRecordType(ABAOutgoingRecord.RecordType recordType) {
		// Switching on a null record type throws NullPointerException, which the incoming handler
		// records as a row error.
		switch(recordType) {
		case TWO:
			return new ABADetailParser();
		case SEVEN:
			return new ABATrailerParser();
		default:
			break;

		}
		return null;
	}
}

/*
 * Copies the trailer row's net total amount and record count onto the parsed file. If a file
 * contains several trailer rows, the last one read sets the values.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.in;

import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;

import java.math.BigDecimal;

public final class ABATrailerParser implements ABAParser {
	@Override
	public void parse(ReadableRow row, ParsedIncomingFileDO file, int rowNumber) throws PropertyParseException {
		BigDecimal totalAmount = row.read(ABAField.NET_TOTAL_AMOUNT.getField());
		file.setTotalAmount(totalAmount);
		// The count is read as an Integer, so a value missing after parsing is passed on as null
		// rather than as zero.
		Integer recordCount = row.read(ABAField.RECORD_1_COUNT.getField());
		file.setTotalRecords(recordCount);
	}
}

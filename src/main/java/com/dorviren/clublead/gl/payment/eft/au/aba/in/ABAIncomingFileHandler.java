/*
 * Reads an incoming ABA file as UTF-8 text rows and hands each row to the parser for its record
 * type. Detail rows add messages and trailer rows set totals on the shared ParsedIncomingFileDO. A
 * row that fails is recorded as an error on that object without stopping the read, and the
 * collected result is returned.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.in;

import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField;
import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAOutgoingRecord;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

public class ABAIncomingFileHandler implements IClearingHouseIncomingFileHandler {

	private static final Charset CHARSET = Charset.forName("UTF-8");

	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
		RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(file), false, CHARSET);

		final ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

		reader.readAll(new RowCallbackAdapter() {
			// One-based row counter, incremented before any read so that errors and messages carry
			// the number of the current row.
			int recordNo = 0;

			@Override
			public boolean handleRow(ReadableRow row) {
				try{
					recordNo++;

					ABAOutgoingRecord.RecordType recordType = row.read(ABAField.RECORD_TYPE.getField());
					ABAParser parser = ABAParser.getFromRecordType(recordType);
					// Record types other than TWO and SEVEN get no parser and are skipped.
					if(parser != null) {
						parser.parse(row, incomingFile, recordNo);
					}
				} catch(Exception e) {
					// Any exception, including a parse failure or a null record type, is stored
					// against the row number, and reading continues because true is still
					// returned.
					incomingFile.addError(recordNo, e.getMessage());
				}
				// Return true to continue to next record
				return true;
			}


		});

		return incomingFile;
	}

}

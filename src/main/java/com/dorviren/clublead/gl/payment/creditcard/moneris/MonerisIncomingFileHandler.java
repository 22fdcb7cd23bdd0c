/*
 * Turns the bytes of a Moneris response file into a ParsedIncomingFileDO by reading them row by
 * row in MonerisPlugin.CHARSET. One MonerisIncomingRecordHandler is created per file inside the
 * row callback and receives every row with its position. The handler gets a clearing house account
 * built from a clearing house without id and empty creditor fields, plus the three checkers passed
 * to the constructor. After the last row, the row count and the handler's total amount are stored
 * on the result.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;

public class MonerisIncomingFileHandler implements IClearingHouseIncomingFileHandler {

	private final RejectionFeeChecker rejectionFeeChecker;
	private final AgreementCancellationChecker agreementCancellationChecker;
	private final ReasonCodeMapper reasonCodeMapper;

	public MonerisIncomingFileHandler(RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker, ReasonCodeMapper reasonCodeMapper){
		this.rejectionFeeChecker = rejectionFeeChecker;
		this.agreementCancellationChecker = agreementCancellationChecker;
		this.reasonCodeMapper = reasonCodeMapper;
	}

	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] fileContents) throws IllegalFormatException {
		final RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(fileContents), MonerisPlugin.CHARSET);
		final ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();
		
		reader.readAll(new RowCallbackAdapter() {
			MonerisIncomingRecordHandler incomingRecordHandler = new MonerisIncomingRecordHandler(
					parsedFile, 
					ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(ClearingHouseFactory.getInstance().getClearingHouseWithoutId(), null, new ClearingHouseCreditorFields(Maps.newHashMap()), null, null, null), rejectionFeeChecker, agreementCancellationChecker, reasonCodeMapper);
			
			int rowCount = 0;

			@Override
			public boolean handleRow(ReadableRow row) {
				// The count goes up before handling, so the first row is 1 and rows that fail
				// still count toward the total records.
				rowCount++;
				try {
					incomingRecordHandler.handle(rowCount, row);
				}
				catch (Exception e) {
					// A failing row is stored as an error with its row number, so a parse error on
					// row 3 becomes error 3, and the exception does not leave handleRow.
					parsedFile.addError(rowCount, e.getMessage());
				}
				return true;
			}

			@Override
			public void afterLastRow() {
				// If this runs with zero rows, checkState throws IllegalStateException rather than
				// IllegalFormatException.
				Preconditions.checkState(rowCount >= 1);
				parsedFile.setTotalRecords(rowCount);
				parsedFile.setTotalAmount(incomingRecordHandler.getTotalAmount());
			}
		});
		
		return parsedFile;
	}
}

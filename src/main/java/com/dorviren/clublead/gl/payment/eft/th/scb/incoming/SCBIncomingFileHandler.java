/*
 * Parses an SCB incoming debit result file into a ParsedIncomingFileDO. Lines are routed by their
 * three-character prefix to a header, detail or footer parser. Each parser catches its own
 * exceptions and records them as errors against the line number, so one bad line never stops the
 * rest. Detail rows need an earlier header, become payment messages and add to a running count and
 * amount, which the footer is then checked against. handleIncomingFile does not clear the header
 * and footer fields.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.scb.SCBConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SCBIncomingFileHandler implements IClearingHouseIncomingFileHandler {

	private static final Logger log = LoggerFactory.getLogger(SCBIncomingFileHandler.class);
	
	/**
	 * CRLF is tried first, so a Windows line ending gives one break, not an extra empty line.
	 */
	private static final String NEW_LINE_REGEX = "\r\n|\r|\n";
	
	private final SCBConfiguration config = new SCBConfiguration();
	private final SCBCreditorAccountBuilder creditorAccountBuilder = new SCBCreditorAccountBuilder();
	private final SCBPaymentReferenceResolver paymentReferenceResolver = new SCBPaymentReferenceResolver();
	private final AgreementCancellationChecker agreementCancellationChecker;
	private final RejectionFeeChecker rejectionFeeChecker;

	/**
	 * Only used in log messages; it is null unless setFilename was called before parsing.
	 */
	private String fileName;
	/**
	 * Holds the first header line parsed; detail lines are processed only once it is set, and a
	 * second header line is reported as a duplicate.
	 */
	private SCBIncomingFileHeaderRow headerRow;
	private SCBIncomingFileFooterRow footerRow;
	
	public SCBIncomingFileHandler(AgreementCancellationChecker agreementCancellationChecker, RejectionFeeChecker rejectionFeeChecker) {
		this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
		this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
	}
	
	public void setFilename(String filename) {
		fileName = filename;
	}
	
	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] fileData) throws IllegalFormatException {
		String body = new String(fileData, config.getFileCharset());

		ParsedIncomingFileDO result = new ParsedIncomingFileDO();
		// The footer check and handleRow read these totals, so they must start at zero.
		result.setTotalRecords(0);
		result.setTotalAmount(BigDecimal.ZERO);
		
		parseFile(body, result);
		
		return result;
	}
	
	private void parseFile(String body, ParsedIncomingFileDO result) {
		int recordNo = 0;
		// recordNo counts blank lines too, so error positions match physical lines; split drops
		// trailing empty strings, so blank lines at the end are not counted.
		for (String line : body.split(NEW_LINE_REGEX)) {
			recordNo++;
			log.debug("Parsing SCB file {}, record {}: {}", fileName, recordNo, line);
			
			if (line.trim().isEmpty()) {
				continue;
			}
			
			// A line matching none of the three codes falls through every branch and is ignored
			// without an error.
			if (line.startsWith(SCBIncomingFileRecordType.HEADER.getCode())) {
				parseHeaderLine(recordNo, line, result);
			} else if (line.startsWith(SCBIncomingFileRecordType.DETAIL.getCode())) {
				parseDetailLine(recordNo, line, result);
			} else if (line.startsWith(SCBIncomingFileRecordType.FOOTER.getCode())) {
				parseFooterLine(recordNo, line, result);
			}
		}
	}

	private void parseHeaderLine(int recordNo, String line, ParsedIncomingFileDO result) {
		try {
			if (headerRow != null) {
				throw new SCBDuplicateHeaderRowException(recordNo);
			}
			
			headerRow = new SCBIncomingFileHeaderRow(line);
			result.setGeneratedDate(headerRow.getCreationDate());
		} catch (Exception e) {
			log.debug("SCB file {} had error at record {}: {}", fileName, recordNo, line, e);
			log.error(e.getMessage(), e);
            result.addError(recordNo, e.toString());
		}
	}
	
	private void parseDetailLine(int recordNo, String line, ParsedIncomingFileDO result) {
		try {
			// A detail line before any header, or after a header that failed to parse, is recorded
			// as an error and not counted.
			if (headerRow == null) {
				throw new SCBNoHeaderLineFoundException(recordNo);
			}
			
			handleRow(recordNo, new SCBIncomingFileDetailRow(line), result);
		} catch (Exception e) {
			log.debug("SCB file {} had error at record {}: {}", fileName, recordNo, line, e);
			result.addError(recordNo, e.toString());
		}
	}
	
	private void parseFooterLine(int recordNo, String line, ParsedIncomingFileDO result) {
		try {
			if (footerRow != null) {
				throw new SCBDuplicateFooterRowException(recordNo);
			}
			
			footerRow = new SCBIncomingFileFooterRow(line);
			
			// Compared with the totals so far, so only detail rows that parsed and came before the
			// footer count; a mismatch is recorded but the footer is still kept.
			if (footerRow.getTotalDebitsCount() != result.getTotalRecords()) {
				String errorMessage = "Total detail record count in footer ("
						+ footerRow.getTotalDebitsCount() + ") does not match "
						+ "actual detail record count in file (" + result.getTotalRecords() + ")";
	
				log.debug("SCB file {} has validation error: {}", fileName, errorMessage);
				result.addError(recordNo, errorMessage);
			}
			
			// compareTo ignores scale, so footer digits 0000000000150500 (150.500) match rows of
			// 100.000 and 50.500; each row adds its requested amount, not the actual one.
			if (footerRow.getTotalDebitAmount().compareTo(result.getTotalAmount()) != 0 ) {
				String errorMessage = "Total debit amount in footer ("
						+ footerRow.getTotalDebitAmount() + ") does not match "
						+ "actual total debit amount in file (" + result.getTotalAmount() + ")";
	
				log.debug("SCB file {} has validation error: {}", fileName, errorMessage);
				result.addError(recordNo, errorMessage);
			}
		} catch (Exception e) {
			log.debug("SCB file {} had error at record {}: {}", fileName, recordNo, line, e);
			result.addError(recordNo, e.toString());
		}
	}
	
	private void handleRow(int recordNo, SCBIncomingFileDetailRow row, ParsedIncomingFileDO result) {		
		ClearingHouseAccountDO creditorAccount = creditorAccountBuilder.getAccount(headerRow);
		FullPaymentReference paymentReference = paymentReferenceResolver.getReference(row);
		
		SCBMessageBuilder messageBuilder = new SCBMessageBuilder(row, paymentReference, creditorAccount);
		// Computed for every row; for a successful row the error code is null and the flag goes
		// unused.
		boolean rejectionFee = rejectionFeeChecker.isFeeApplied(row.getErrorCode());
		
		String loginfo = String.format("File %s, record %s: %s", fileName, recordNo, row);
		
		if (row.getDebitStatus() == SCBIncomingFileStatus.SUCCESS) {
			result.addPaymentRecord(messageBuilder.paymentConfirmed(recordNo));
			log.debug("SCB payment confirmed. {}", loginfo);
		} else if (agreementCancellationChecker.isAgreementCancelled(row.getErrorCode())) {
			result.addAgreementPaymentRecord(messageBuilder.paymentRejectedAgreementCancelled(recordNo, rejectionFee));
			log.debug("SCB payment rejected and agreement canceled. {}", loginfo);
		} else {
			result.addPaymentRecord(messageBuilder.paymentRejected(recordNo, rejectionFee));
			log.debug("SCB payment rejected. {}", loginfo);
		}
		
		// Totals grow only after a message was added; if anything above throws, the row is left
		// out of the footer comparison.
		result.setTotalRecords(result.getTotalRecords() + 1);
		result.setTotalAmount(result.getTotalAmount().add(row.getDebitAmount()));	
	}
	
	@Override
	public List<byte[]> getDeliveriesFromIncomingFile(byte[] file, String filename) {
		// The whole file is returned unchanged as one delivery; the filename is not used.
		return Collections.singletonList(file);
	}

}

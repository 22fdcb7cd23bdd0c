/*
 * Builds a BCA DD debit file in memory as fixed-width text rows, and expects calls in this order:
 * startFile, then for each creditor startPaymentSection, addPaymentRequest per payment and
 * endPaymentSection, then endFile and getBytes. Payment rows are written as they arrive while the
 * section's total and record count build up in fields. Only at section end are those known, so
 * writeHeaderRow rebuilds the byte stream with the header placed in front of that section's rows.
 * sectionStart marks where the current section begins, which lets earlier sections keep their own
 * headers. Reversal sections are rejected and account sections do nothing.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.outgoing;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.eft.id.bcadd.BcaDdConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFileNameProvidingOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BcaDdOutgoingFileHandler implements IPaymentRequestOutFileHandler, IFileNameProvidingOutFileHandler {

	private static final Logger log = LoggerFactory.getLogger(BcaDdOutgoingFileHandler.class);
	/**
	 * Filled with the first section's request date as ddMMyyyy, then the file serial number.
	 */
	private static final String DEFAULT_FILENAME = "BCADD_%s_%s.txt";

	/**
	 * Used in the file name, the file reference and log lines.
	 */
	private final long fileSerialNumber;
	private final BcaDdConfiguration config = new BcaDdConfiguration();
	/**
	 * Replaced whenever createOutputStream runs; it buffers, so outputStream lags behind it until
	 * a flush or close.
	 */
	private BufferedWriter writer;
	private ByteArrayOutputStream outputStream;
	private OutgoingFileName filename;
	private ClearingHouseAccountDO creditor;
	private SimpleDate requestDate;
	private BigDecimal totalAmount;
	/**
	 * One more than the number of payment rows written in the current section; reset to 1 by
	 * startFile and startPaymentSection.
	 */
	private int recordNo;
	/**
	 * Byte offset in outputStream where the current section's payment rows begin, taken after a
	 * flush so it is exact.
	 */
	private int sectionStart;

	public BcaDdOutgoingFileHandler(int fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}

	@Override
	public OutgoingFileName getFileName() {
		return filename;
	}

	@Override
	public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// Discards any earlier stream, so a second call starts an empty file.
		createOutputStream();
		totalAmount = BigDecimal.ZERO;
		recordNo = 1;
		log.debug("Started writing BCA DD file with serial {} for clearing house: {}", fileSerialNumber, clearingHouse);
	}

	@Override
	public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		try {
			// Closing flushes the buffered writer into outputStream, so getBytes returns the
			// complete file only after this call; a closed ByteArrayOutputStream still returns its
			// bytes.
			writer.close();
		} catch (IOException e) {
			throw new EJBException("Could not close writer", e);
		}
		log.debug("Finished writing BCA DD file with serial {} for clearing house {}", fileSerialNumber, clearingHouse);
	}

	@Override
	public byte[] getBytes() {
		return outputStream.toByteArray();
	}

	@Override
	public void addPaymentRequest(
		PaymentExportPaymentAgreementData agreement,
		PaymentRequestDO payment,
		PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
		// Read before the try so the failure message can name the payment even when the row cannot
		// be built.
		final String paymentRef = payment.getPaymentRequestFullReference();
		try {
			final BankAccount account = agreement.getBankAccount();
			// The row constructor validates every field, so a bad account number, name or amount
			// throws here before anything is written or totalled, and the catch turns it into
			// PaymentRequestNotAddedException.
			writePaymentRow(new BcaDdOutgoingFilePaymentRow(
				account.getAccountNumber(),
				payment.getRequestedAmount(),
				account.getAccountHolder(),
				paymentRef,
				person.getExternalId()));
			// Added only after the row is written, so the header total matches the rows actually
			// in the section.
			totalAmount = totalAmount.add(payment.getRequestedAmount());
		} catch (Exception e) {
			throw new PaymentRequestNotAddedException(String.format("Could not add payment %s: %s", paymentRef, e), e);
		}
	}

	@Override
	public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
		this.creditor = Objects.requireNonNull(creditor);
		this.requestDate = Objects.requireNonNull(requestDate);
		// Total and count are per section: each header reports only its own section's rows.
		totalAmount = BigDecimal.ZERO;
		recordNo = 1;
		try {
			// Flushing first makes outputStream.size() count every character written so far,
			// including earlier sections and their headers.
			writer.flush();
		} catch (IOException e) {
			throw new EJBException("Could not flush writer", e);
		}
		sectionStart = outputStream.size();
		// Only the first section names the file; later sections with other dates keep that name.
		if (filename == null) {
			final String date = requestDate.getLocalDate().format(DateTimeFormatter.ofPattern("ddMMyyyy"));
			filename = new OutgoingFileName(String.format(DEFAULT_FILENAME, date, fileSerialNumber));
		}
	}

	@Override
	public void endPaymentSection() throws IllegalFormatException {
		// Runs after all rows, so total and count are final; recordNo - 1 is the row count, e.g.
		// three payments take recordNo from 1 to 4, giving 3. Needs the creditor and date stored
		// by startPaymentSection.
		writeHeaderRow(new BcaDdOutgoingFileHeaderRow(
			requestDate,
			getCreditorField(BcaDdConfiguration.COMPANY_BANK_ACCOUNT),
			getCreditorField(BcaDdConfiguration.COMPANY_CODE),
			totalAmount,
			recordNo - 1,
			creditor.getName()));
	}

	@Override
	public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		throw new UnsupportedOperationException("Payment request reversals not supported for BCA DD");
	}

	@Override
	public void endPaymentReversalSection() throws IllegalFormatException {
		throw new UnsupportedOperationException("Payment request reversals not supported for BCA DD");
	}

	@Override
	public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
	}

	@Override
	public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
	}

	@Override
	public String getFileReference() {
		return String.valueOf(fileSerialNumber);
	}

	@Override
	public Optional<Integer> getMaximumRecordsNumber() {
		// Caps records per file at 99998, within the five-digit count field of the header row.
		return Optional.of(99998);
	}

	private void writePaymentRow(BcaDdOutgoingFilePaymentRow row) throws IOException {
		// Every row, payment or header, ends with the configured newline.
		writer.write(row.toString() + config.getFileNewline());
		recordNo++;
		log.debug("Wrote payment to BCA DD outgoing file: {}, serial: {}, row: {}", filename, fileSerialNumber, row);
	}

	/**
	 * Closes the writer to flush the body, decodes it with the same charset, then starts a fresh
	 * stream holding the earlier sections, the header and then the current section's body. The new
	 * writer stays open for endFile to close.
	 */
	private void writeHeaderRow(BcaDdOutgoingFileHeaderRow header) {
		try {
			writer.close();
			final byte[] bytes = outputStream.toByteArray();
			// sectionStart was taken after a flush, so it falls between whole encoded characters
			// and both halves decode cleanly.
			final String previous = new String(bytes, 0, sectionStart, config.getFileCharset());
			final String body = new String(bytes, sectionStart, bytes.length - sectionStart, config.getFileCharset());
			// Swaps in a new stream and writer; the old stream is dropped once its text has been
			// copied.
			createOutputStream();
			writer.write(previous);
			writer.write(header.toString() + config.getFileNewline());
			// The rebuilt text stays in the new writer's buffer until the next flush or close.
			writer.write(body);
		} catch (Exception e) {
			throw new EJBException("Failed to write BCA DD header row", e);
		}
		log.debug("Wrote header to BCA DD outgoing file: {}, serial: {}, row: {}", filename, fileSerialNumber, header);
	}

	private void createOutputStream() {
		outputStream = new ByteArrayOutputStream();
		writer = new BufferedWriter(new OutputStreamWriter(outputStream, config.getFileCharset()));
	}

	private String getCreditorField(ClearingHouseCreditorField field) {
		// Throws if no payment section has started, since creditor is only set there.
		return Objects.requireNonNull(creditor, "Creditor must not be null").getCreditorFields().getValue(field);
	}
}

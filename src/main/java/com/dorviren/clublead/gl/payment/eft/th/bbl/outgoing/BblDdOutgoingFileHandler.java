/*
 * Produces a BBL direct-debit file in memory by writing header, payment and footer records into a
 * UTF-8 byte buffer. Callers must go through startFile, startPaymentSection, one addPaymentRequest
 * per payment, endPaymentSection, endFile and only then getBytes. startFile creates the writer,
 * startPaymentSection stores the creditor and resets the count and total that the footer later
 * reports, and endFile's close pushes the buffered text into the byte buffer. Reversal sections
 * throw UnsupportedOperationException and account sections do nothing.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl.outgoing;

import com.dorviren.clublead.gl.payment.eft.th.bbl.BblDdConfiguration;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BblDdOutgoingFileHandler implements IPaymentRequestOutFileHandler {

	private static final Logger log = LoggerFactory.getLogger(BblDdOutgoingFileHandler.class);

	/**
	 * Encoding applied to every character the handler writes.
	 */
	static final Charset CHARSET = StandardCharsets.UTF_8;

	private static final String REVERSALS_NOT_SUPPORTED = "Reversals are not supported for BBL DD";

	private final int fileSerialNumber;
	private final LocalDateTime timestamp;

	/**
	 * Created by startFile; every writing method uses it, so they must not be called before
	 * startFile.
	 */
	private Writer writer;
	private ByteArrayOutputStream outputStream;
	/**
	 * Payment count for the current section; reset to zero by startPaymentSection and written into
	 * the footer.
	 */
	private int records;
	/**
	 * Running sum of amounts written in the current section, also reset per section and written
	 * into the footer.
	 */
	private BigDecimal totalDebitAmount = Prices.ZERO;

	/**
	 * Set by startPaymentSection; addPaymentRequest reads the company id and product code from its
	 * creditor fields.
	 */
	private ClearingHouseAccountDO creditor;

	public BblDdOutgoingFileHandler(final int fileSerialNumber, final LocalDateTime timestamp) {
		this.fileSerialNumber = fileSerialNumber;
		this.timestamp = Objects.requireNonNull(timestamp);
	}

	@Override
	public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
		this.outputStream = new ByteArrayOutputStream();
		this.writer = new BufferedWriter(new OutputStreamWriter(outputStream, CHARSET));
		log.debug("Started writing BBL DD file with serial {} for clearing house: {}", this.fileSerialNumber,
				clearingHouse);
	}

	@Override
	public void startPaymentSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate)
			throws IllegalFormatException {

		this.creditor = creditor;
		this.records = 0;
		this.totalDebitAmount = Prices.ZERO;

		final String companyId = creditor.getCreditorFields().getValue(BblDdConfiguration.COMPANY_ID);
		final String companyTaxId = creditor.getCreditorFields().getValue(BblDdConfiguration.COMPANY_TAX_ID);
		final String companyAccountNo = creditor.getCreditorFields().getValue(BblDdConfiguration.COMPANY_ACCOUNT_NO);

		// IOException is wrapped in the unchecked EJBException, so callers only see
		// IllegalFormatException as a checked error here.
		try {
			writer.write(new BblDdHeader(companyId, companyTaxId, companyAccountNo, getFileReference(), requestDate,
					timestamp).get());
		} catch (IOException e) {
			throw new EJBException("Error writing header", e);
		}

	}

	@Override
	public void addPaymentRequest(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request,
			final PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {

		try {

			final String companyId = creditor.getCreditorFields().getValue(BblDdConfiguration.COMPANY_ID);
			final String productCode = creditor.getCreditorFields().getValue(BblDdConfiguration.PRODUCT_CODE);
			final String memberAccountNumber = agreement.getBankAccount().getAccountNumber();
			final SimpleDate date = request.getRequestedPaymentDate();
			final BigDecimal amount = request.getRequestedAmount();
			final String memberAccountName = agreement.getBankAccount().getAccountHolder();
			final String reference = request.getPaymentRequestFullReference();

			// Pre-increment gives the first payment sequence number 1. After the write, records
			// equals the number of payments written so far in this section.
			writer.write(new BblDdPayment(++records, companyId, productCode, memberAccountNumber, date, amount,
					memberAccountName, reference).get());

			// The amount is added only after the write returned, so a write that throws adds
			// nothing to the total.
			totalDebitAmount = totalDebitAmount.add(amount);

		} catch (IOException e) {
			// Write failures become PaymentRequestNotAddedException naming the request's full
			// reference; format errors still propagate as IllegalFormatException.
			throw new PaymentRequestNotAddedException(String.format("Could not add payment request with reference: %s",
					request.getPaymentRequestFullReference()), e);
		}
	}

	@Override
	public void endPaymentSection() throws IllegalFormatException {
		try {
			// The footer carries what was gathered since the last startPaymentSection, e.g. three
			// payments of 100.00 give a count of 3 and a total of 30000.
			writer.write(new BblDdFooter(records, totalDebitAmount).get());
		} catch (IOException e) {
			throw new EJBException("Error writing trailer", e);
		}
	}

	@Override
	public void startPaymentReversalSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		throw new UnsupportedOperationException(REVERSALS_NOT_SUPPORTED);
	}

	@Override
	public void endPaymentReversalSection() throws IllegalFormatException {
		throw new UnsupportedOperationException(REVERSALS_NOT_SUPPORTED);
	}

	@Override
	public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		// Nothing to do
	}

	@Override
	public void endAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		// Nothing to do
	}

	@Override
	public void endFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
		try {
			// Closing flushes the BufferedWriter into outputStream; a failure is only logged, so
			// getBytes may then return incomplete content.
			writer.close();
		} catch (IOException e) {
			log.warn("Could not close writer", e);
		}
		log.debug("Finished writing BBL DD file with serial {} for clearing house {}", this.fileSerialNumber,
				clearingHouse);
	}

	@Override
	public byte[] getBytes() {
		// Returns whatever has reached the byte buffer so far, which holds the whole file only
		// after endFile.
		return outputStream.toByteArray();
	}

	@Override
	public String getFileReference() {
		// The serial number as decimal text, e.g. 42 gives "42"; the header uses this as its file
		// reference.
		return String.valueOf(fileSerialNumber);
	}

	@Override
	public Optional<Integer> getMaximumRecordsNumber() {
		// Absent means this handler sets no limit on records per file.
		return Optional.absent();
	}

}

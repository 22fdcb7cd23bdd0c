/*
 * Builds an outgoing payment file in memory as rows written to a byte buffer: one header, one
 * detail row per payment request, agreement signup or refund, and one trailer. The export flow
 * calls startFile first, then section starts that set the creditor, then the add methods, then
 * endFile; getBytes then returns the content. The nested FileHandler holds state shared across the
 * whole file: a running record counter, the detail and trailer builders, and the debit and credit
 * totals the trailer reports. Payment requests and signups become debit rows, refunds become
 * credit rows.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration.CreditorFields;
import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration.PropertyFields;
import com.dorviren.clublead.gl.payment.eft.ca.td.out.TDOutgoing1464DetailRowBuilder.DetailInformationProvider.DetailInformationProviderBuilder;
import com.dorviren.clublead.gl.payment.eft.ca.td.out.TDOutgoing1464HeaderRowBuilder.HeaderInformationProvider;
import com.dorviren.clublead.gl.payment.eft.ca.td.out.TDOutgoing1464TrailerRowBuilder.TrailerInformationProvider.TrailerInformationProviderBuilder;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.TimeZone;

/**
 * Its FileHandler counters and totals only ever grow and the serial number is fixed at
 * construction, so an instance serves a single file.
 */
public class TDOutgoingFileHandler implements
		IPaymentRequestOutFileHandler, IPaymentAgreementOutFileHandler, IRefundOutFileHandler {

	/**
	 * Used as the file creation number in the header, detail and trailer rows, and returned as the
	 * file reference.
	 */
	private final int fileSerialNumber;

	/**
	 * Stays null until startFile, so every add method, endFile and getBytes need startFile to have
	 * run first.
	 */
	private RowStreamWriter streamWriter;
	private ByteArrayOutputStream byteOutStream;

	private final FileHandler fileHandler;

	/**
	 * Rows are separated by CR LF.
	 */
	private static final String LINE_SEPARATOR = "\r\n";

	/**
	 * The retriever chooses where the originator id in the header comes from; a null retriever
	 * makes the FileHandler constructor throw NullPointerException.
	 */
	public TDOutgoingFileHandler(final int fileSerialNumber, final DataSupplierIdRetriever dataSupplierIdRetriever) {
		this.fileSerialNumber = fileSerialNumber;
		this.fileHandler = new FileHandler(dataSupplierIdRetriever);
	}

	@Override
	public void startPaymentSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate) throws IllegalFormatException {
		// requestDate is not used; only the creditor's account fields change what later detail
		// rows carry.
		fileHandler.changeCreditor(creditor);
	}

	@Override
	public void endPaymentSection() throws IllegalFormatException {

	}

	/**
	 * Reversal sections write nothing and leave the current creditor in place.
	 */
	@Override
	public void startPaymentReversalSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

	}

	@Override
	public void endPaymentReversalSection() throws IllegalFormatException {

	}

	@Override
	public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// A fresh buffer on each call, so bytes from an earlier startFile are dropped.
		byteOutStream = new ByteArrayOutputStream();
		streamWriter = new RowStreamWriter(byteOutStream, TDClearingHouseConfiguration.CHARSET, LINE_SEPARATOR);
		try {
			// The header takes record number 1 and seeds the detail and trailer builders with
			// originator id and file number, so it must precede every detail row.
			final Row row = fileHandler.generateHeader(clearingHouse, fileSerialNumber);
			streamWriter.write(row);
		} catch (IOException e) {
			// Only the IOException's message is kept.
			throw new IllegalFormatException(e.getMessage());
		}
	}

	@Override
	public void endFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
		try {
			// Written last, so the trailer's record count and totals cover every detail row
			// written before it.
			streamWriter.write(fileHandler.generateTrailer());
			byteOutStream.close();
			streamWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		fileHandler.changeCreditor(creditor);
	}

	@Override
	public void endAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

	}

	@Override
	public byte[] getBytes() {
		// ByteArrayOutputStream returns a copy of what has reached it so far; call after endFile
		// for the complete file.
		return byteOutStream.toByteArray();
	}

	@Override
	public String getFileReference() {
		// For example, serial number 42 gives "42".
		return String.valueOf(fileSerialNumber);
	}

	@Override
	public void addPaymentRequest(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO paymentRequest,
			final PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
		try {
			// Writes one debit row; an IOException or missing bank account details both surface as
			// PaymentRequestNotAddedException with the cause attached.
			streamWriter.write(fileHandler.generatePaymentRequest(agreement, paymentRequest, person));
		} catch (IOException | BankAccountDetailsNotFoundException e) {
			throw new PaymentRequestNotAddedException("addPaymentRequest", e);
		}
	}

	@Override
	public void addPaymentRequestReversal(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO paymentRequestReversal, final PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException {
	}

	@Override
	public void startSignupSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		fileHandler.changeCreditor(creditor);
	}

	@Override
	public void endSignupSection() throws IllegalFormatException {

	}

	/**
	 * Unlike signup, a signoff section does not change the creditor, and signoffAgreement writes
	 * nothing.
	 */
	@Override
	public void startSignoffSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

	}

	@Override
	public void endSignoffSection() throws IllegalFormatException {

	}

	@Override
	public void signupAgreement(final PersonDO person, final PaymentAgreementDO agreeDto) throws IllegalFormatException {

		// A signup is written as a payment request of amount one,
		// referenced by the agreement's clublead identifier.
		final String paymentRequestBasedOnAgreementRefOnly = TDClearingHouseConfiguration.formatNewAgreementPaymentReference(agreeDto.getClubleadIdentifier());

		// Dated today in the default time zone; once added it counts as one debit transaction, and
		// its amount is included in the trailer's debit total.
		final PaymentRequestDO oneAmountRequest = new PaymentRequestDO(agreeDto.getId().getCenter(), agreeDto.getId().getId(), agreeDto.getId().getSubId(),
				SimpleDate.getToday(TimeZone.getDefault()), BigDecimal.ONE, BigDecimal.ONE, "", paymentRequestBasedOnAgreementRefOnly, "", false, PaymentRequestType.PAYMENT, "",
				null, null, null, BigDecimal.ZERO, BigDecimal.ZERO);

		try {
			// The agreement is passed as export agreement data, so it picks up the same detail
			// fields as a normal payment request.
			this.addPaymentRequest(agreeDto, oneAmountRequest, person);
		} catch (PaymentRequestNotAddedException e) {
			// Only the message of the wrapped failure is kept.
			throw new IllegalFormatException(e.getMessage());
		}
	}

	@Override
	public void signoffAgreement(final PersonDO person, final PaymentAgreementDO agreeDto) throws IllegalFormatException, AgreementException {
	}

	/**
	 * Supplies the originator id written into the header and copied to every detail and trailer
	 * row.
	 */
	public static interface DataSupplierIdRetriever {
		public String getDataSupplierId(ClearingHouseDO clearingHouse);
	}

	private static class FileHandler {
		/**
		 * Next record number. Trace with two detail rows: header takes 1, the details take 2 and
		 * 3, the trailer takes 4, so the trailer's count equals the total number of rows.
		 */
		private int internalCounter = 1;
		private DetailInformationProviderBuilder detailInformationProviderBuilder = new DetailInformationProviderBuilder();
		private TrailerInformationProviderBuilder trailerInformationProviderBuilder = new TrailerInformationProviderBuilder();
		/**
		 * Transaction counts are kept as BigDecimal and raised by one per row; amounts are summed
		 * as absolute values.
		 */
		private BigDecimal totalCreditTransactions = BigDecimal.ZERO;
		private BigDecimal totalDebitTransactions = BigDecimal.ZERO;
		private BigDecimal totalCreditAmount = BigDecimal.ZERO;
		private BigDecimal totalDebitAmount = BigDecimal.ZERO;
		private final DataSupplierIdRetriever dataSupplierIdRetriever;

		FileHandler(final DataSupplierIdRetriever dataSupplierIdRetriever) {
			this.dataSupplierIdRetriever = Preconditions.checkNotNull(dataSupplierIdRetriever);
		}

		/**
		 * Returns the current number, then advances it.
		 */
		private int count() {
			return internalCounter++;
		}

		public Row generateHeader(final ClearingHouseDO clearingHouse, final int fileId) {

			final String originatorId = dataSupplierIdRetriever.getDataSupplierId(clearingHouse);

			final HeaderInformationProvider headerInformationProvider = new HeaderInformationProvider.HeaderInformationProviderBuilder()
					.setFileCreationDate(SimpleDate.getToday(TimeZone.getDefault()))
					.setOriginatorIdNumber(originatorId)
					.setFileCreationNumber(fileId)
					.setRecordCount(count())
					.build();

			// The property must hold an Integer: another type throws ClassCastException, and null
			// throws NullPointerException on unboxing.
			final int cpaCode = (int) clearingHouse.getClearingHouseProperties().getValue(PropertyFields.CPA_CODE);
			final String shortCompanyName = (String) clearingHouse.getClearingHouseProperties().getValue(PropertyFields.SHORT_COMPANY_NAME);
			// Copying the header's originator id here makes every detail row carry the same id as
			// the header.
			this.detailInformationProviderBuilder = this.detailInformationProviderBuilder.setOriginatorIdNumber(headerInformationProvider.getOriginatorIdNumber())
					.setFileCreationNumber(fileId)
					.setShortCompanyName(shortCompanyName)
					.setCanadianPaymentAssociationCode(cpaCode);

			// The trailer builder receives the same originator id and file number as the header.
			trailerInformationProviderBuilder = this.trailerInformationProviderBuilder.setOriginatorIdNumber(headerInformationProvider.getOriginatorIdNumber())
					.setFileCreationNumber(fileId)
					.setFileCreationNumber(fileId);

			return new TDOutgoing1464HeaderRowBuilder().build(headerInformationProvider);
		}

		/**
		 * Reads account number, company name, institution id and transit number from the creditor,
		 * and the short company name from the creditor's clearing house, replacing the one set by
		 * generateHeader; rows use these until the next change.
		 */
		public void changeCreditor(final ClearingHouseAccountDO creditor) {
			final String accountNumber = creditor.getCreditorFields().getValue(CreditorFields.ACCOUNT_NUMBER);
			final String companyName = creditor.getCreditorFields().getValue(CreditorFields.COMPANY_NAME);
			final String shortCompanyName = (String) creditor.getClearingHouseDO().getClearingHouseProperties().getValue(PropertyFields.SHORT_COMPANY_NAME);
			final String institutionId = creditor.getCreditorFields().getValue(CreditorFields.INSTITUTION_ID);
			final String transitNumber = creditor.getCreditorFields().getValue(CreditorFields.TRANSIT_NUMBER);

			this.detailInformationProviderBuilder =
					this.detailInformationProviderBuilder
							.setAccountNumber(accountNumber)
							.setCompanyName(companyName)
							.setShortCompanyName(shortCompanyName)
							.setInstitutionId(institutionId)
							.setTransitNumber(transitNumber);
		}

		public Row generatePaymentRequest(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request,
				final PersonDO person) throws BankAccountDetailsNotFoundException {

			TDOutgoing1464DetailRowBuilder detailRowBuilder = null;
			// Every payment request row is a debit.
			detailRowBuilder = TDOutgoing1464DetailRowBuilder.debit();
			detailInformationProviderBuilder = detailInformationProviderBuilder
					.setPaymentRequestDO(request)
					.setPerson(person)
					.setAgreementDO(agreement)
					.setRecordCount(internalCounter);

			final Row row = detailRowBuilder.build(detailInformationProviderBuilder.build());
			count();
			// Taking the absolute value ignores the sign: a requested amount of -25.00 adds 25.00
			// to the debit total.
			totalDebitAmount = totalDebitAmount.add(request.getRequestedAmount().abs());
			totalDebitTransactions = totalDebitTransactions.add(BigDecimal.ONE);
			return row;
		}

		public Row generateRefund(final PaymentAgreementDO agreement, final RefundDO refund, final PersonDO person) throws BankAccountDetailsNotFoundException {

			TDOutgoing1464DetailRowBuilder detailRowBuilder = null;

			// Every refund row is a credit.
			detailRowBuilder = TDOutgoing1464DetailRowBuilder.credit();
			detailInformationProviderBuilder = detailInformationProviderBuilder
					.setPaymentRequestDO(refund)
					.setPerson(person)
					.setAgreementDO(agreement)
					.setRecordCount(internalCounter);

			// As with payment requests, the counter and the credit totals change only after the
			// row is built.
			final Row row = detailRowBuilder.build(detailInformationProviderBuilder.build());
			count();
			// A refund of -10.00 adds 10.00 to the credit total.
			totalCreditAmount = totalCreditAmount.add(refund.getRequestedAmount().abs());
			totalCreditTransactions = totalCreditTransactions.add(BigDecimal.ONE);
			return row;
		}

		public Row generateTrailer() {

			// Takes the next record number, so the count includes the trailer itself.
			trailerInformationProviderBuilder
					.setRecordCount(count())
					.setTotalCreditTransactions(totalCreditTransactions)
					.setTotalDebitTransactions(totalDebitTransactions)
					.setTotalCreditAmount(totalCreditAmount)
					.setTotalDebitAmount(totalDebitAmount);

			return new TDOutgoing1464TrailerRowBuilder().build(trailerInformationProviderBuilder.build());
		}
	}

	/**
	 * Takes the originator id directly from the clearing house.
	 */
	public static final DataSupplierIdRetriever PAYMENT_DATA_SUPPLIER_ID = new DataSupplierIdRetriever() {
		@Override
		public String getDataSupplierId(final ClearingHouseDO clearingHouse) {
			return clearingHouse.getDataSupplierId();
		}
	};

	/**
	 * Takes the originator id from the clearing house's agreement data supplier property; the
	 * value must be a String or the cast throws.
	 */
	public static final DataSupplierIdRetriever AGREEMENT_DATA_SUPPLIER_ID = new DataSupplierIdRetriever() {
		@Override
		public String getDataSupplierId(final ClearingHouseDO clearingHouse) {
			return (String) clearingHouse.getClearingHouseProperties().getValue(PropertyFields.AGREEMENT_DATA_SUPPLIER_ID);
		}
	};

	@Override
	public Optional<Integer> getMaximumRecordsNumber() {
		// Reports no maximum number of records.
		return Optional.absent();
	}

	@Override
	public void startRefundSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate)
			throws IllegalFormatException {
		// Like payment and signup sections, a refund section sets the creditor for the rows that
		// follow.
		fileHandler.changeCreditor(creditor);
	}

	@Override
	public void endRefundSection() throws IllegalFormatException {
	}

	@Override
	public void addRefund(final PaymentAgreementDO agreement, final RefundDO refund, final PersonDO person)
			throws IllegalFormatException, RefundNotAddedException {
		try {
			// Writes one credit row; both failures surface as RefundNotAddedException with the
			// cause attached.
			streamWriter.write(fileHandler.generateRefund(agreement, refund, person));
		} catch (IOException | BankAccountDetailsNotFoundException e) {
			throw new RefundNotAddedException("addRefund", e);
		}
	}
}

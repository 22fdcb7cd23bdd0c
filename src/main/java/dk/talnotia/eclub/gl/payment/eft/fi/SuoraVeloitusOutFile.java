/*
 * Builds an outgoing fixed-format direct debit file by driving a SuoraVeloitusFileWriter through
 * the base class's begin and end hooks, and reports a record length of 120. Each section starts
 * with its own start record built from that section's creditor account and service code. Each
 * payment request then adds one debit line. One end record closes the file and carries the counts
 * and sums gathered over every section. The section type stored by doBeginSection decides whether
 * a request counts as a payment (1) or a cancellation (3), so a section must begin before any
 * request is written. Sign-ups, sign-offs and reversals throw UnsupportedOperationException.
 */
package dk.talnotia.eclub.gl.payment.eft.fi;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.EFTOutFile;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.fi.marshal.out.SuoraVeloitusFileWriter;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuoraVeloitusOutFile extends EFTOutFile {
	private static final Logger log = LoggerFactory.getLogger(SuoraVeloitusOutFile.class);
	/**
	 * Built once per file from the data supplier id. Each new section overwrites the invoicer
	 * account and service code it holds.
	 */
	private SuoraVeloitusFileWriter debitFileWriter;
	
	/**
	 * These four totals run across the whole file and are never reset when a new section begins,
	 * so the single end record covers all sections. A file with no requests ends with zero counts
	 * and zero sums.
	 */
	private int noOfPaymentRequests = 0;
	private int noOfCancellations = 0;
	private BigDecimal paymentRequestsAmount = new BigDecimal("0");
	private BigDecimal cancellationsAmount = new BigDecimal("0");
	
	/**
	 * Stays -1 until the first section begins. A request that arrives before then is still
	 * written, and then fails in the switch because no case matches -1.
	 */
	private int currentSection = -1;
	
	private final int RECORD_LENGTH = 120;		

	protected SuoraVeloitusOutFile(String datasupplierId,String externalId,String clearingHousePK, int serialNumber) {
		super(datasupplierId,clearingHousePK,serialNumber);		
		debitFileWriter = new SuoraVeloitusFileWriter(datasupplierId);
	}
	
	@Override
	protected int getRecordLength() {
		return RECORD_LENGTH;
	}

	@Override
	protected void doBeginSection(int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException {
		currentSection = sectionType;
		// Bank registration number, account number and service id are read from the creditor's own
		// fields, so each section's start record names the creditor for that section.
		debitFileWriter.setInvoicersAccountInfo(creditor.getCreditorFields().getValue(SuoraVeloitusConfiguration.BANK_REGISTRATION_NUMBER), creditor.getCreditorFields().getValue(SuoraVeloitusConfiguration.BANK_ACCOUNT_NUMBER));
		debitFileWriter.setInvoicerServiceCode(creditor.getCreditorFields().getValue(SuoraVeloitusConfiguration.SERVICE_ID));
		// The start record is written here rather than in doBeginFile, so a file with several
		// creditors gets one start record for each section.
		writeLine(debitFileWriter.getStartRec());
	}

	@Override
	protected void doBeginFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// The start record is written in the section
	}

	@Override
	protected void doEndFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// The end record is written in the end of the file where the sum sent, sum canceled and 
		// number of records sent are known
		writeLine(debitFileWriter.getEndRec(noOfPaymentRequests, paymentRequestsAmount, noOfCancellations, cancellationsAmount));
	}

	@Override
	protected void doEndSection(int sectionType) throws IllegalFormatException {		
	}
	
	/**
	 * SimpleDateFormat is not thread-safe, and this instance is static and shared by every out
	 * file, so getFileReference formats inside a synchronized block on it.
	 */
	private final static DateFormat DDMMYYFormat = new SimpleDateFormat("ddMMyy");

	@Override
	public String getFileReference() {
		String s;
		synchronized(DDMMYYFormat) {
			// The six-digit ddMMyy of the server date is followed by the serial with no padding.
			// Serial 12 gives an eight-character reference, and serial 7 gives only seven.
			s = DDMMYYFormat.format(ServerTimeSource.getDate()) + serialNumber;
		}
		return s;
	}

	/**
	 * Holds only what section 1 added. Amounts added in section 3 go to cancellationsAmount and
	 * are not part of this figure.
	 */
	public BigDecimal getTotalPaymentRequestAmount() {
		return paymentRequestsAmount;
	}

	public BigDecimal getTotalPaymentRequestReversalAmount() {
		throw new UnsupportedOperationException("Payment reversals for Direct debiting not possible");
	}

	@Override
	public void doPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
		SimpleDate dueDate = request.getRequestedPaymentDate();
		BigDecimal requestedAmount = request.getRequestedAmount();
		String debitorName = person.getName().getLastNameCommaFirstName();
		
		// Check that due date is not before close of business today. That one wouldn't work...
		SimpleDate now = SimpleDate.getToday(TimeZone.getDefault());
		// Today's date in the default time zone is used for the comparison. A due date of today
		// passes, because only a date strictly before it is rejected.
		if(dueDate.before(now)) {
			String msg = "Cannot send payment requests that have due dates in the past.. " +
					"Due date was: " + dueDate.toString() + " on payment request with ref: " + request.getPaymentRequestReference() + " " +
					"for person " + person.getPersonId() + " amount: " + request.getRequestedAmount();
			IllegalFormatException e = new IllegalFormatException(msg);
			// The PaymentRequestException is chained as the cause so that callers can tell a bad
			// request apart from other format failures.
			e.initCause(new PaymentRequestException(msg));
			throw e;
		}

		// The comparison is <= 0, so a zero amount is rejected as well as a negative one.
		if (requestedAmount.compareTo(new BigDecimal("0")) <= 0) {
			String msg = "Cannot send payment requests with negative requested amounts for person " + person.getPersonId() + ": " + requestedAmount.toString();
			IllegalFormatException e = new IllegalFormatException(msg);
			e.initCause(new PaymentRequestException(msg));
			throw e;
		}
		
		// This check comes before the writer call, which reads the registration and account
		// numbers from the bank account.
		if(agreement.getBankAccount() == null) {
			String msg = "Null bank account for person " + person.getPersonId() + " and agreement " + agreement.getClubleadIdentifier(); 
			IllegalFormatException e = new IllegalFormatException(msg);
			e.initCause(new PaymentRequestException(msg));
			throw e;
		}
		
		// The creditor reference is always passed to the debit line as an empty string.
		String creditorReference = "";
		
		// Get the payment ref with check sum
		writeLine(debitFileWriter.getDebitReq(dueDate, agreement.getBankAccount().getRegistrationNumber(), 
				agreement.getBankAccount().getAccountNumber(), requestedAmount, 
				DirectDebitPaymentRefHelper.getPaymentRequestRefWithCheckSum(agreement.getClubleadIdentifier(), request.getPaymentRequestReference()), 
				debitorName, creditorReference));
		
		// Update metadata
		switch(currentSection) {
		// The debit line is already written when this runs, so an unknown section throws after
		// writing it. Section 1 adds to the payment request count and amount. Section 3 adds to
		// the cancellation count and amount.
		case 1:
			noOfPaymentRequests++;
			// BigDecimal is immutable, so the sum must be reassigned from the result of add.
			paymentRequestsAmount = paymentRequestsAmount.add(requestedAmount);
			break;
		case 3:
			noOfCancellations++;
			cancellationsAmount = cancellationsAmount.add(requestedAmount);
			break;
		default:
			throw new IllegalFormatException("Current Section state " + currentSection + " is unknown.");
		}
	}
	
	/**
	 * Sign-up, sign-off and reversal all throw, so only payment requests can be written to this
	 * file.
	 */
	public void doSignUp(PaymentAgreementDO paymentAgreement, PersonDO person) throws IllegalFormatException {
		throw new UnsupportedOperationException("SignUp for Direct debiting not possible");
	}

	public void doSignOff(PaymentAgreementDO paymentAgreement, PersonDO person) throws IllegalFormatException {
		throw new UnsupportedOperationException("SignOff for Direct debiting not possible");
	}

	@Override
	public void doPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO paymentRequestDO, PersonDO person) throws IllegalFormatException {
		throw new UnsupportedOperationException("Payment reversals for Direct debiting not possible");
	}

	@Override
	public boolean isMultipleCreditorsAllowedInFile() {
		// Direct Debiting supports multiple creditors - there can be several sections in a file
		return true;
	}

	/**
	 * Nothing is written per account. The creditor's details go into the section start record
	 * instead.
	 */
	@Override
	protected void doBeginClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {
	}

	@Override
	protected void doEndClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {		
	}
	
}

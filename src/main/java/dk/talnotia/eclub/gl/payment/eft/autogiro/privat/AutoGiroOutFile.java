/*
 * Writes outgoing AutoGiro files as 80-byte lines. Each record object is serialized by getRecord
 * and passed to writeLine. doBeginSection must run first: it stores the section type and the
 * creditor's bank number and writes a TC01 opening record. Later payment calls then write TC82
 * debits in section 1 or TC25 reversals in section 3, adding to running totals. Any other section
 * causes an IllegalStateException. Sign-ups write TC04 records and sign-offs write TC03 records,
 * both carrying the stored creditor bank number. File and account begin/end hooks write nothing.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.payment.eft.EFTOutFile;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.AutoGiroBaseOutgoingRecord;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC01;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC03;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC04;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC25;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC82;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoGiroOutFile extends EFTOutFile {

	private static final Logger log = LoggerFactory.getLogger(AutoGiroOutFile.class);

    /**
     * Set by doBeginSection from the creditor's BANK_ACCOUNT_NUMBER field; every record built
     * afterwards uses it.
     */
    private String creditorBankNumber;
	/**
	 * Both totals add the requested amount in crowns, not the öre value written into the records.
	 */
	private BigDecimal totalPaymentRequestAmount = new BigDecimal("0.0");
	private BigDecimal totalPaymentReversalAmount = new BigDecimal("0.0");
	/**
	 * -1 means no section has begun, so doPaymentRequest rejects it.
	 */
	private int currentSection = - 1;

    public AutoGiroOutFile(String dataSupplier, int clearingHouseSerial) {
        super(dataSupplier, "AUTOGIRO", clearingHouseSerial);
    }

    @Override
	protected int getRecordLength() {
		return AutoGiroBaseRecord.RECORD_LENGTH;
	}

	@Override
	protected void doBeginSection(int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException {
		currentSection = sectionType;
		creditorBankNumber = creditor.getCreditorFields().getValue(AutoGiroConfiguration.BANK_ACCOUNT_NUMBER);

		// Sections 1, 3, 4 and 5 all write the same TC01 opening record; any other type throws
		// before anything is written.
		switch (sectionType) {
			case 1:
				TC01 tc01 = new TC01(ServerTimeSource.getDate(), dataSupplierID, creditorBankNumber);
				writeLine(getRecord(tc01));
				break;

			case 3:
				tc01 = new TC01(ServerTimeSource.getDate(), dataSupplierID, creditorBankNumber);
				writeLine(getRecord(tc01));
				break;

			case 4:
				tc01 = new TC01(ServerTimeSource.getDate(), dataSupplierID, creditorBankNumber);
				writeLine(getRecord(tc01));
				break;

			case 5:
				tc01 = new TC01(ServerTimeSource.getDate(), dataSupplierID, creditorBankNumber);
				writeLine(getRecord(tc01));
				break;

			default:
				throw new IllegalArgumentException("Cannot start section " + sectionType);
		}
		
	}

    @Override
    protected void doBeginClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // nothing to do here
    }

	@Override
	protected void doBeginFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// Nothing to print here.		
}

	@Override
    protected void doEndClearingHouseAccount(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // nothing to do here
    }

	@Override
	protected void doEndFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
	}

	/**
	 * @return true if allowed
	 */
	@Override
	public boolean isMultipleCreditorsAllowedInFile() {
		return true;
	}

    @Override
	protected void doEndSection(int sectionType) throws IllegalFormatException {
		// Nothing
	}

	/**
	 * SimpleDateFormat is not thread-safe, so getFileReference formats inside a lock on this
	 * shared instance.
	 */
	private static final DateFormat CCYYMMDDFormat = new SimpleDateFormat("yyyyMMdd");

    @Override
	public String getFileReference() {
		synchronized (CCYYMMDDFormat) {
			// The reference is the yyyyMMdd server date followed by the serial number without
			// padding, so serial 7 adds one character and serial 12 adds two.
			return (CCYYMMDDFormat.format(ServerTimeSource.getDate()) + serialNumber);
		}	}

	@Override
	public BigDecimal getTotalPaymentRequestAmount() {
		return totalPaymentRequestAmount;
	}

	@Override
	public BigDecimal getTotalPaymentRequestReversalAmount() {
		return totalPaymentReversalAmount;
	}

	@Override
	public void doPaymentRequestReversal(PaymentExportPaymentAgreementData agreement,
			PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
			// Reversals use the same path as payments, so the current section decides which record
			// is written: TC82 in section 1, TC25 in section 3.
			doPaymentRequest(agreement, request, person);
	}

	@Override
	public void doPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException {

		String payerNumber = agreement.getClubleadIdentifier();
		BigDecimal amount = request.getRequestedAmount();
		// Converts crowns to öre; for example, 125.50 becomes 12550.0. Because longValue drops any
		// fraction, 125.505 is written as 12550.
		BigDecimal amountOre = amount.movePointRight(2);
		amountOre = amountOre.setScale(5);

    	switch (currentSection) {
    	  case 1:
			TC82 tc82 = new TC82(request.getRequestedPaymentDate(), (byte)'0', null, payerNumber, amountOre.longValue(), creditorBankNumber, request.getPaymentRequestReference());
			log.debug("Creating TC82 record for payment requests " + agreement.getClubleadIdentifier() + "- " + request.getPaymentRequestReference());
			writeLine(getRecord(tc82));
			// Only TC82 debits add to the request total; TC25 reversals add to the reversal total.
			totalPaymentRequestAmount = totalPaymentRequestAmount.add(request.getRequestedAmount());
			break;

    	  case 3:
    			// Reversal record that points back to transaction code 82, the debit record type
    			// written in section 1.
    			TC25 rec = new TC25(
    					creditorBankNumber, // Our Bank number
    					payerNumber, // Payer number
    					request.getRequestedPaymentDate(), // due date
    					amountOre.longValue(), // Amount in öre
    					82 					// Transactioncode
    					);
    			log.debug("Creating TC25 record for payment requests reversal " + agreement.getClubleadIdentifier() + "- " + request.getPaymentRequestReference());
    			writeLine(getRecord(rec));
    			totalPaymentReversalAmount = totalPaymentReversalAmount.add(request.getRequestedAmount());
    		break;


    	  default:
    		// Sections 4 and 5, or -1 before any section has begun, cannot carry payments.
    		throw new IllegalStateException("Current Section state " + currentSection + " is unknown.");
    	}

	}

	/**
	 * intValue drops any fractional part of the maximum amount; a null maximum is passed as null.
	 */
	private void signUp(String customerId, BigDecimal maxAmount, String bankRegNo, String bankAccountNo, String identity) throws IllegalFormatException {
		TC04 record = new TC04(
			creditorBankNumber, 	// Our Bank number
			customerId,				// Customers SSN/agreement number
            bankRegNo, 				// Bank we collect direct users payments from. 
            bankAccountNo,			// Users account
            identity,				// SSN
            maxAmount == null ? null : maxAmount.intValue(), // maximum amount to deduct per payment request
            false);
		writeLine(getRecord(record));
	}
	
	@Override
	public void doSignUp(PaymentAgreementDO agreeDto, PersonDO person) throws IllegalFormatException {
		String payerId = agreeDto.getClubleadIdentifier();
		String bankRegNo = agreeDto.getBankAccount().getRegistrationNumber();
		String bankAccNo = agreeDto.getBankAccount().getAccountNumber();
		signUp(payerId, agreeDto.getMaximumDeductionAmount(), bankRegNo, bankAccNo, person.getIdentitySimple());
	}

	@Override
	public void doSignOff(PaymentAgreementDO agreeDto, PersonDO person) throws IllegalFormatException, AgreementException {
		String payerId = agreeDto.getClubleadIdentifier();

		String bankRegNo = null;
		String bankAccNo = null;
		if ( agreeDto.getBankAccount() != null) {
			bankRegNo = agreeDto.getBankAccount().getRegistrationNumber();
			bankAccNo = agreeDto.getBankAccount().getAccountNumber();
		}
		// A sign-off needs a bank registration number and account number that are not blank, plus
		// a non-null identity; otherwise an AgreementException keyed by the payer id is thrown and
		// no TC03 record is written.
		if ( null == bankRegNo || "".equals(bankRegNo.trim())) {
			StringBuffer errorBuf = new StringBuffer("Bank registration number was '");
			errorBuf.append(bankRegNo==null?"null":bankRegNo).append(" ");
			errorBuf.append("The agreement state has been set to ").append(PaymentAgreementState.CS_AGR_SENT_END.getResourceKeyName());
			throw new AgreementException(payerId, errorBuf.toString());
		}
		if ( null == bankAccNo || "".equals(bankAccNo.trim())) {
			StringBuffer errorBuf = new StringBuffer("Bank account number was '");
			errorBuf.append(bankAccNo==null?"null":bankAccNo).append(" ");
			errorBuf.append("The agreement state has been set to ").append(PaymentAgreementState.CS_AGR_SENT_END.getResourceKeyName());
			throw new AgreementException(payerId, errorBuf.toString());
		}

		String identity = person.getIdentitySimple();
		// Only null is rejected here, so an empty identity string still reaches the TC03 record.
		if ( identity == null) {
			StringBuffer errorBuf = new StringBuffer("SSN was '");
			errorBuf.append(identity==null?"null":identity).append(" ");
			errorBuf.append("The agreement state has been set to ").append(PaymentAgreementState.CS_AGR_SENT_END.getResourceKeyName());
			throw new AgreementException(payerId, errorBuf.toString());
		}
		signOff(payerId, agreeDto.getMaximumDeductionAmount(), bankRegNo, bankAccNo, identity);
	}

	private void signOff(String customerId, BigDecimal maxAmount, String bankRegNo, String bankAccountNo, String identity) throws IllegalFormatException {
		TC03 record = new TC03(
			creditorBankNumber, 		// Our Bank number
			customerId,				// Customers SSN/agreement number
            bankRegNo, 				// Bank we collect direct users payments from.
            bankAccountNo,			// Users account
            identity,				// SSN
            maxAmount == null ? null : maxAmount.intValue()); // maximum amount to deduct per payment request
		writeLine(getRecord(record));
	}

	private byte[] getRecord(AutoGiroBaseOutgoingRecord autoGiroRecord) {
		// The record is written to an in-memory buffer, and its bytes become one line of the file.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			autoGiroRecord.writeRecord(os);
		} catch (IOException e) {
			// Should never happen
			throw new RuntimeException("IOException while writing to ByteArrayOutputStream()!", e);
		}
		return os.toByteArray();
	}

}

package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.za.ZABankservConfiguration;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns a Bankserv unpaids file into payment and agreement messages. The cached clearing house
 * account is set at the start of each call and read by the helper methods, so those helpers only
 * work while a call is in progress.
 */
public class ZABankservUnpaidsFileHandler implements IClearingHouseIncomingFileHandler{
	
	/**
	 * Maps the two-character reason code in an unpaid record to a constant. Only codes in FAILED
	 * or ENDED lead to an agreement message.
	 */
	enum ReasonCode {
		
	/*
	 * The codes are used to map the messages from the bankserv unpaids files to our internal status messages
	 */
	/*Account frozen (as in divorce etc.) - payment agreement state Failed*/
	ACCOUNT_FROZEN("06", "Account frozen (as in divorce etc.) - payment agreement state"),
	/*Debits and credits are not allowed to this account - payment agreement state Failed*/
	DEBITS_AND_CREDITS_NOT_ALLOWED ("03", "Debits and credits are not allowed to this account - payment agreement state"),
	/*Account transferred (to another banking group) - payment agreement state Failed*/
	ACC_TRANSFERED_TO_ANOTHER_BANKING_GROUP("16", "Account transferred (to another banking group) - payment agreement state"),
	/*Account transferred (within a banking group) - payment agreement state Failed*/
	ACC_TRANSFERED_WITHIN_BANKING_GROUP("14", "Account transferred (within a banking group) - payment agreement state"),
	/**
	 * These codes are in neither FAILED nor ENDED, so a record with one of them only produces a
	 * revoked payment message, with no agreement change.
	 */
	NOT_PROVIDED("02", "Not provided for (equivalent to R/D on a cheque) - payment agreement state"),
	ACCOUNT_IN_SEQUESTRATION("08", "Account in sequestration (private individual) - payment agreement state"),
	ACCOUNT_IN_LIQUIDATION("10", "Account in liquidation (company) - payment agreement state"),
	ACCOUNT_EFFECTS_NOT_CLEARED("22", "Account effects not cleared - payment agreement state"),
	NOT_FICA_COMPLIANT("56", "Not FICA compliant - payment agreement state"),
	RECALL_WITHDRAWAL("28", "Recall/Withdrawal - payment agreement state"),
	DEBIT_IN_CONTRAVENTION("32", "Debit in contravention of payer\u0092s authority - payment agreement state"),
	AUTHORISATION_CANCELLED("34", "Authorisation cancelled - payment agreement state"),
	PREVIOUSLY_STOPPED("36", "Previously stopped via stop payment advice - payment agreement state"),
	/*Payment stopped (by a/c holder) - payment agreement state Ended*/
	PAYMENT_STOPPED_BY_ACC_HOLDER("04", "Payment stopped (by a/c holder) - payment agreement state"),
	/*Account closed (with no forwarding details) - payment agreement state Ended*/
	ACCOUNT_CLOSED("12", "Account closed (with no forwarding details) - payment agreement state"),
	/*No such account - payment agreement state Ended*/
	NO_SUCH_ACCOUNT("26", "No such account - payment agreement state"),
	/*No authority to debit - payment agreement state Ended*/
	NO_AUTHORITY_TO_DEBIT("30", "No authority to debit - payment agreement state"),
	/*Account holder deceased - payment agreement state Ended*/
	ACCOUNT_HOLDER_DECEASED("18", "Account holder deceased - payment agreement state");
	
	private String code;
	private String details;
	
	private ReasonCode(String code, String details) {
		this.code = code;
		this.details = details;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getDetails() {
		return details;
	}
	
	/**
	 * Matches the code exactly by linear scan. An unknown or null code throws
	 * IllegalArgumentException. handleIncomingFile catches only IOException and ParseException, so
	 * this aborts the whole file.
	 */
	public static ReasonCode getByCode(String code) {
		for(ReasonCode rc: ReasonCode.values()) {
			if(rc.getCode().equals(code)) return rc;
		}
		throw new IllegalArgumentException("Code not found in the valid codes. Please update the list");
	}
	
}
	
	/*
	 * The list of codes above that indicate that the agreement could not be created (the signup failed)
	 */
	private static final List<ReasonCode> FAILED = Arrays.asList(ReasonCode.ACCOUNT_FROZEN, ReasonCode.DEBITS_AND_CREDITS_NOT_ALLOWED, ReasonCode.ACC_TRANSFERED_TO_ANOTHER_BANKING_GROUP,
									ReasonCode.ACC_TRANSFERED_WITHIN_BANKING_GROUP);
	
	/*
	 * The list of codes above that indicate that the agreement has been ended.
	 */
	private static final List<ReasonCode> ENDED = Arrays.asList(ReasonCode.ACCOUNT_CLOSED, ReasonCode.NO_SUCH_ACCOUNT, ReasonCode.NO_AUTHORITY_TO_DEBIT, 
									ReasonCode.ACCOUNT_HOLDER_DECEASED, ReasonCode.PAYMENT_STOPPED_BY_ACC_HOLDER);
	/** 
	 * Cached ClearingHouseAccountDO to be used in messages.
	 */
	private ClearingHouseAccountDO clearingHouseAcount = null;
	
	/** 
	 * Parses and handles the given byte array as an incoming file from the bank. 
	 * The exception is only used to present something went wrong with the format, it is not to be used
	 * if one record has an error. In this case the errors should be handled by the ParsedIncomingFileDO
	 * @throws IllegalFormatException 
	 */
	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
		// Zero-based position of the record in the file, used as the error index.
		int counter = 0;
		ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
		// Decodes the bytes with the platform default charset.
		ZABankservUnpaidsFile unpaidsFile = new ZABankservUnpaidsFile(new String(file));
		
		try {
			Iterator<ZABankservUnpaidRecord> recordIterator = unpaidsFile.getFileIterator();
			// The account is resolved once from the file's own account and abbreviated name, which
			// are known once the file is parsed and before any record is handled. Every message
			// built below refers to it.
			clearingHouseAcount = getClearingHouseAccount(unpaidsFile.getOwnAccount(), unpaidsFile.getAbbName());
			while (recordIterator.hasNext()) {
				ZABankservUnpaidRecord record = recordIterator.next();
				// A malformed record is logged as an error at its position and skipped, and the
				// rest of the file is still processed.
				if (!record.isCorrect()) {
					incomingFile.addError(counter, record.getErrorMessage());
				} else {					
					// Added for every correct record before the reason is classified. A record
					// with a FAILED or ENDED code therefore yields both a payment message and an
					// agreement message.
					incomingFile.addPaymentRecord(getPaymentMessageDO(record));
					ReasonCode code = ReasonCode.getByCode(record.getReasonCode());
					// if the code from this record say that the signup failed, then add a "Signup failed" message
					if (FAILED.contains(code)) {
						PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo(code.getDetails(), code.getCode(), record.getReturnDate());
						/*
						 * Create the specific message regarding the failed signup
						 */
						incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getSignupFailed(
									record.getRecordNo(), record.getBankAccount(), 
									FullPaymentReference.fromAgreementRef(record.getClubLeadreference()), clearingHouseAcount, info));		
					}
					// if the record has a reason code mentioned in the "ENDED" list, then handle.
					else if (ENDED.contains(code)) {
						// Can return null when the message type is not one of the three handled
						// types. The null is added as it is.
						incomingFile.addAgreementRecord(createEndedAgreementMessageDO(code, record));
					}
					
				}
				// Advances for erroneous records too, so error indices stay aligned with record
				// positions.
				counter++;
			}
		} catch (IOException e) {
			e.printStackTrace();
			// -1 marks a failure to read the file as a whole, not a particular record.
			incomingFile.addError(-1, "Could not read the file.");
		} catch (ParseException e) {
			e.printStackTrace();
			// counter still holds the index of the record being read when parsing failed. Reading
			// stops there, and messages added before it remain in the result.
			incomingFile.addError(counter, "Parse error");
		}
		
		return incomingFile;
	}
	
	/** 
	 * Populates the required fields to the ClearingHouseAccountDO from the account number and abbreviated name given in the input.
	 */
	private ClearingHouseAccountDO getClearingHouseAccount(String accountNumber, String abbreviatedName) {
		// The lookup is driven by the nominated account number and abbreviated name, not by a
		// clearing house id.
		ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

		// clearing house creditor fields holding the nominated account number.
		Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
		fieldValues.put(ZABankservConfiguration.USER_NOMINATED_ACCOUNT_NUMBER, accountNumber);
		ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);
		
		// the abbreviated name used to look up the account
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(ZABankservConfiguration.USER_ABBREVIATED_NAME, abbreviatedName);
				
		return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null, null, configuration);
	}
	
	/**
	 * The record's message type chooses the kind of "ended" message. The reason code and its
	 * details travel in the change info.
	 */
	private AgreementMessageDO createEndedAgreementMessageDO(ReasonCode code, ZABankservUnpaidRecord record) {
		FullPaymentReference paymentAgreementReference = FullPaymentReference.fromAgreementRef(record.getClubLeadreference());
		int recordNo = record.getRecordNo();
		BankAccount bankAccount = record.getBankAccount();
		PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo(code.getDetails(), code.getCode(), record.getReturnDate());
				
		AgreementMessageFactory factory = AgreementMessageFactory.getInstance();
		// Switching on a null message type throws NullPointerException. Any other unlisted type
		// falls through to null.
		switch(record.getMessageType()) {	
			case PAYMENT_REJECTED_BANK: 
				return factory.getEndedByBank(recordNo, bankAccount, paymentAgreementReference, clearingHouseAcount, info);
			case PAYER_DECEASED: 
				return factory.getPayerDeceased(recordNo, bankAccount, paymentAgreementReference, clearingHouseAcount, info);
			case PAYMENT_REJECTED_DEBTOR: 
				return factory.getEndedByDebitor(recordNo, bankAccount, paymentAgreementReference, clearingHouseAcount, info);
		} 
		return null;
	}

	/** Creates a PaymentMessageDO from the fields in a record. */
	private PaymentMessageDO getPaymentMessageDO(ZABankservUnpaidRecord record) {
		/* 
		 * The agreement reference and the payment reference are read from the record as two separate fields
		 * and combined into one full reference.
		 */
		String paymentAgreementReference = record.getClubLeadreference();
		String paymentReference = record.getPaymentReference();
		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(paymentAgreementReference, paymentReference);
		
		// The agreement reference is also kept separately as the clearing house agreement
		// reference on the combined reference.
		ref.setClearingHouseAgreementRef(paymentAgreementReference);
		SimpleDate paymentDate = record.getReturnDate();
		BigDecimal payedAmount = record.getAmount();
		
		switch(record.getMessageType()) {	
			// Rejections by bank and by debtor are treated alike: the confirmed payment is revoked
			// and the configured rejection fee is applied.
			case PAYMENT_REJECTED_BANK:
			case PAYMENT_REJECTED_DEBTOR: 
				return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(record.getRecordNo(), paymentDate, payedAmount, ref, clearingHouseAcount, 
							record.getReason(), Optional.of(RejectionFee.withConfiguredProduct()), record.getReasonCode());
			// Unlike the rejection cases, no rejection fee is attached, and the agreement
			// reference is passed in its place.
			case PAYER_DECEASED: 
				return PaymentMessageFactory.getInstance().getPayerDeceased(record.getRecordNo(), paymentDate, payedAmount, ref, clearingHouseAcount, 			
							record.getClubLeadreference(), record.getReasonCode());
		} 
		// Reached for any message type not listed above.
		return null;
	}
	
}

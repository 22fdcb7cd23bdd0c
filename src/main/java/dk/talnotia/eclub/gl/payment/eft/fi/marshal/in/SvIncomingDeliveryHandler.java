/*
 * Turns parsed direct-debit records into agreement and payment messages and appends them to a
 * caller-supplied parsed-file object, which both handlers return. Agreement records yield
 * signup-confirmed or ended-by-clearing-house messages keyed by a normalised debitor reference;
 * payment records yield confirmation or rejection messages keyed by a reference split from the
 * record's reference number. The two private lookups translate a numeric bank feedback code into a
 * message type and a readable reason, and both reject codes outside 0 to 9. One shared instance is
 * created lazily by getInstance.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.fi.SuoraVeloitusConfiguration;
import dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01.FinvoiceFormatUtil;
import dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01.ReferenceNumber;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.FI.FIBankAccountValidator;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SvIncomingDeliveryHandler {

    private static final Logger log = LoggerFactory.getLogger(SvIncomingDeliveryHandler.class);

    private static SvIncomingDeliveryHandler instance = null;

    /**
     * Creates the handler on the first call and returns that same object afterwards; the handler
     * keeps no state between calls.
     */
    public static SvIncomingDeliveryHandler getInstance() {
        if (instance == null)
            instance = new SvIncomingDeliveryHandler();
        return instance;
    }

    private SvIncomingDeliveryHandler() {}

    /**
     * Every element of agreementRecords must be an AuthorizationRecord, or the cast inside the
     * loop throws ClassCastException; creditor is passed unchanged into every message built.
     */
    public ParsedIncomingFileDO handleAgreements(List<InRecord> agreementRecords,
                                                 ParsedIncomingFileDO fileDo,
                                                 ClearingHouseAccountDO creditor) {
        
    	log.debug("Records length: " + agreementRecords.size());
        for (InRecord inRecord:agreementRecords) {
            AuthorizationRecord rec = (AuthorizationRecord)inRecord;
            int lineNumberInFile = rec.getLineNumber();
            String debitorData = rec.getIdentificationData(); // Only used when no debitor ref is available
            String debitorRef = rec.getRef();
            // The record's reference wins over its identification data; the identification data is
            // used only when the reference is null.
            String debitorId = (debitorRef != null ? debitorRef : debitorData);
            if (debitorId != null) {
            	// Leading zeros are stripped and the result capped at 13 characters, e.g.
            	// "00000012345" becomes "12345", and a 16-digit id without leading zeros keeps its
            	// first 13 digits.
            	debitorId = StringUtils.stripStart(debitorId, "0");
            	if (debitorId.length() > 13){
            		debitorId = debitorId.substring(0, 13);
            	}
            }

            log.debug("Record, debitorRef="+debitorRef+", debitorData="+debitorData+" accountClass=" + rec.getFormattedAccountNo());
            String formattedAccountNo = String.valueOf(rec.getFormattedAccountNo());
            // The formatted account number is split into registration and account parts, which are
            // recombined into a BankAccount for each message.
            String regNo = FIBankAccountValidator.getRegNoFromFormatted(formattedAccountNo);
            String accNo = FIBankAccountValidator.getAccNoFromFormatted(formattedAccountNo);

            // Parsing to an int normalises the code, so "01" becomes 1 and is stored in the change
            // info as "1"; a non-numeric code throws NumberFormatException.
            int processingID = Integer.valueOf(rec.getProcessingCode());
            PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(null, String.valueOf(processingID), null);

            FullPaymentReference ref = FullPaymentReference.fromAgreementRef(debitorId);

            // Only codes 1 and 3 produce a message; any other code leaves fileDo unchanged for
            // this record.
            switch (processingID) {
                case 1:
                    // Agreed
                    agreementChangeInfo.setInfo("Signup confirmed");
                    AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getSignupConfirmed(
                                lineNumberInFile,
                                BankAccount.getNewInstanceWithRegAndAccNumber(regNo, accNo),
                                ref, creditor, agreementChangeInfo);

                    fileDo.addAgreementRecord(agrNtf);
                    break;
                case 3:
                    // Agreement ended by service
                    agreementChangeInfo.setInfo("Agreement cancelled");
                    agrNtf = AgreementMessageFactory.getInstance().getEndedByClearingHouse(
                                lineNumberInFile,
                                BankAccount.getNewInstanceWithRegAndAccNumber(regNo, accNo),
                                ref, creditor, agreementChangeInfo);
                    
                    fileDo.addAgreementRecord(agrNtf);
                    break;
                default:
                    // Other processing codes are ignored
                    break;
            }
        }
        return fileDo;
    }

    /**
     * Every element must be an EftPaymentRecord. A feedback code outside 0 to 9 throws
     * IllegalFormatException out of the loop, so records after it are not added, while those
     * before it stay in fileDo.
     */
    public ParsedIncomingFileDO handlePayments(List<InRecord> paymentRecords,
                                               ParsedIncomingFileDO fileDo,
                                               ClearingHouseDO clearingHouse) throws NumberFormatException, IllegalFormatException {
        log.debug("Records length: " + paymentRecords.size());
        for (InRecord inRecord:paymentRecords) {
            EftPaymentRecord rec = (EftPaymentRecord)inRecord;
            int lineNumberInFile = rec.getLineNumber();

            rec.getRegistrationDate();
            SimpleDate paymentDate = rec.getPaymentDate();
            BigDecimal paidAmount = rec.getMonetaryAmount();
            String archiveId = rec.getArchiveNumber();

            // The invoicer's account is split into registration and account numbers and used as
            // the creditor fields when looking up the clearing-house account for this record, so
            // each payment can resolve to a different creditor.
            String formattedInvoicerAccountNumber = String.valueOf(rec.getInvoicersBankAccountNumber());
            String invoicerRegNo = FIBankAccountValidator.getRegNoFromFormatted(formattedInvoicerAccountNumber);
            String invoicerAccNo = FIBankAccountValidator.getAccNoFromFormatted(formattedInvoicerAccountNumber);

            HashMap<ClearingHouseCreditorField, String> map = new HashMap<ClearingHouseCreditorField, String>();
            map.put(SuoraVeloitusConfiguration.BANK_REGISTRATION_NUMBER, invoicerRegNo);
            map.put(SuoraVeloitusConfiguration.BANK_ACCOUNT_NUMBER, invoicerAccNo);
            ClearingHouseAccountDO eftCreditor =
            		ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
            				clearingHouse,
            				null,
            				new ClearingHouseCreditorFields(map),
            				null,
            				null,
            				null);

            // Parse the ref no.
            ReferenceNumber referenceNumber = FinvoiceFormatUtil.parseReferenceNumberIncomingForAck(rec.getReferenceNumber());

            // The parsed reference number supplies both halves of the payment reference: the
            // request sequence and the debitor's agreement reference.
            String requestRef = referenceNumber.getPaymentRequestSequence();
            String debitorId = referenceNumber.getAgreementReference();

            FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(debitorId, requestRef);

            // Should be either '0' for ok or the bank status code for rejection...
            String feedbackCode = StringUtils.trimToNull(rec.getFeedBackCode());
            log.debug(feedbackCode);
            
            // trimToNull turns a missing or blank feedback code into null, so blank, null and "0"
            // are all treated as a confirmed payment.
            if (null == feedbackCode || feedbackCode.equals("0")) {
            	
                PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getPaymentConfirmation(lineNumberInFile,
                        paymentDate, paidAmount, ref, eftCreditor, archiveId, null);
                fileDo.addPaymentRecord(ntf);
                
            } else {
            	
                // Example: feedback "4" gives PAYMENT_REJECTED_DEBTOR with reason "cancelled by
                // payer"; the raw code string and a rejection fee with the configured product are
                // attached as well. A non-numeric code throws NumberFormatException, which this
                // method declares.
                PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getRejected(lineNumberInFile,
                        getPaymentMessageType(Integer.parseInt(feedbackCode)),
                        paymentDate, paidAmount, ref, eftCreditor,
                        getFeedBackCodeName(Integer.parseInt(feedbackCode)), Optional.of(RejectionFee.withConfiguredProduct()), feedbackCode);
                
                fileDo.addPaymentRecord(ntf);
            }
        }
        return fileDo;
    }
    
	/**
	 * Codes 1, 2, 3, 5, 7, 8 and 9 map to a bank rejection, 4 to a debtor rejection, 6 to a
	 * clearing-house rejection and 0 to a confirmation.
	 */
	private static PaymentMessageType getPaymentMessageType(int feedbackCode) throws IllegalFormatException {
		switch (feedbackCode) {
			case 0: // success
				return PaymentMessageType.PAYMENT_CONFIRMED;
			case 1: // account cannot be located
				return PaymentMessageType.PAYMENT_REJECTED_BANK;
			case 2: // insufficient balance
				return PaymentMessageType.PAYMENT_REJECTED_BANK;
			case 3: // non-payment-service account
				return PaymentMessageType.PAYMENT_REJECTED_BANK;
			case 4: // cancelled by payer
				return PaymentMessageType.PAYMENT_REJECTED_DEBTOR;
			case 5: // cancelled by bank
				return PaymentMessageType.PAYMENT_REJECTED_BANK;
			case 6: // non-allocation of cancellation
				return PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE;
			case 7: // non-authorised
				return PaymentMessageType.PAYMENT_REJECTED_BANK;
			case 8: // erroneous due date
				return PaymentMessageType.PAYMENT_REJECTED_BANK;
			case 9: // formal error
				return PaymentMessageType.PAYMENT_REJECTED_BANK;
			default:
				throw new IllegalFormatException("Unknown feedback: " + feedbackCode);
		}
	}
	
	/**
	 * Gives the readable reason stored on a rejection, using the same 0 to 9 range as
	 * getPaymentMessageType, so both accept and reject the same codes.
	 */
	private String getFeedBackCodeName(int feedbackCode) throws IllegalFormatException {
		switch (feedbackCode) {
			case 0:
				return "success";
			case 1:
				return "account cannot be located";
			case 2:
				return "insufficient balance";
			case 3:
				return "non-payment-service account";
			case 4:
				return "cancelled by payer";
			case 5:
				return "cancelled by bank";
			case 6:
				return "non-allocation of cancellation";
			case 7:
				return "non-authorised";
			case 8:
				return "erroneous due date";
			case 9:
				return "formal error";
			default:
				throw new IllegalFormatException("Unknown feedback: " + feedbackCode);
		}
	}

}

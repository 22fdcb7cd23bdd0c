/*
 * Turns an incoming Elixir result file into a ParsedIncomingFileDO. Each row that parses correctly
 * becomes a payment message, and each faulty row becomes an error under its row number. A
 * confirmed payment also adds its amount to the running total and yields a signup-confirmed
 * agreement message for the same reference, so a first successful deduction confirms the
 * agreement. The record's message type picks the payment message factory method, and the creditor
 * account is rebuilt from the bank id and account number in the row.
 */
package dk.talnotia.eclub.gl.payment.eft.pl;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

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
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.localization.bank.IBANUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PLElixirIncomingFileHandler implements
		IClearingHouseIncomingFileHandler {
	/**
	 * Sum of the amounts of confirmed payments; it is set on the result as its total amount.
	 */
	private BigDecimal totalAmount = new BigDecimal(0);
	private ClearingHouseDO clearinghouse;

	public PLElixirIncomingFileHandler(ClearingHouseDO clearinghouse) {
		this.clearinghouse = clearinghouse;
	}

	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file)
			throws IllegalFormatException {
		// Counts every row, correct or not, and becomes the total record count. It stays equal to
		// each record's row number, since both start at zero and advance once per row.
		int counter = 0;
		ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
		PLElixirIncomingFile incomingFileParser = new PLElixirIncomingFile(file);

		try {
			Iterator<PLElixirRecord> recordIterator = incomingFileParser
					.getFileIterator();

			while (recordIterator.hasNext()) {
				PLElixirRecord record = recordIterator.next();
				// Faulty rows give no payment message and add nothing to the total.
				if (!record.isCorrect()) {
					incomingFile.addError(record.getRecordNo(),
							record.getErrorMessage());
				} else {
					PaymentMessageDO paymentMessageDO = getPaymentMessageDO(record);
					incomingFile.addPaymentRecord(paymentMessageDO);
					if (paymentMessageDO.getType() == PaymentMessageType.PAYMENT_CONFIRMED) {
						totalAmount = totalAmount.add(record
								.getRequestedAmount());
						incomingFile
								.addAgreementRecord(createConfirmAgreementMessage(
										paymentMessageDO, record, counter));
					}
				}
				counter++;
			}
		} catch (IOException e) {
			// All rows are read before the loop starts, so a read failure leaves no records. The
			// error is recorded under row -1, and the result still comes back with zero records.
			incomingFile.addError(-1, "Could not read the file.");
		}
		incomingFile.setTotalAmount(totalAmount);
		incomingFile.setTotalRecords(counter);
		return incomingFile;
	}

	private AgreementMessageDO createConfirmAgreementMessage(
			PaymentMessageDO paymentMessageDO, PLElixirRecord record,
			int counter) {
		// The row's reference is read as the agreement reference, so the value that identifies the
		// payment also names the agreement to confirm.
		String clubLeadAgreementReference = record.getReference();
		FullPaymentReference ref= FullPaymentReference.fromAgreementRef(clubLeadAgreementReference);
		return AgreementMessageFactory.getInstance().getSignupConfirmed(
				counter, null, ref, paymentMessageDO.getClearingHouseAccount(),
				null);
	}

	private PaymentMessageDO getPaymentMessageDO(PLElixirRecord record) {
		String reference = record.getReference();
		SimpleDate paymentDate = record.getPaymentDate();
		BigDecimal payedAmount = record.getRequestedAmount();
		String creditorBankRegNo = record.getCreditorBankId();
		String creditorBankAccount = record.getCreditorAccountNumber();
		ClearingHouseAccountDO creditor = getClearingHouseAccount(
				creditorBankRegNo, creditorBankAccount);
		// A confirmation uses the reference only as the agreement reference. Every rejection and
		// revocation passes it as both the agreement reference and the clearing house reference.
		FullPaymentReference refConfirm= FullPaymentReference.fromAgreementRef(reference);
		FullPaymentReference ref= FullPaymentReference.fromAgreementAndClearingHouseRef(reference, reference);
		// Debtor rejections and any unlisted message type are reported as clearing house
		// rejections; only PAYMENT_REJECTED_BANK uses the debtor's bank variant. Each rejection
		// and revocation carries the configured-product rejection fee.
		switch (record.getMessageType()) {
		case PAYMENT_CONFIRMED:
			return PaymentMessageFactory.getInstance().getPaymentConfirmation(
					record.getRecordNo(), paymentDate, payedAmount,
					refConfirm , creditor, null, null);
		case PAYMENT_REJECTED_CLEARINGHOUSE:
			return PaymentMessageFactory.getInstance().getRejectedByClearingHouse(
					record.getRecordNo(), paymentDate, payedAmount,
					ref, creditor,
					record.getErrorCode(), Optional.of(RejectionFee.withConfiguredProduct()),
					record.getRejectionInfo(), false);
		case PAYMENT_REJECTED_DEBTOR:
			return PaymentMessageFactory.getInstance().getRejectedByClearingHouse(
					record.getRecordNo(), paymentDate, payedAmount,
					ref, creditor,
					record.getErrorCode(), Optional.of(RejectionFee.withConfiguredProduct()),
					record.getRejectionInfo(), false);
		case PAYMENT_REJECTED_BANK:
			return PaymentMessageFactory.getInstance().getRejectedByDebitorsBank(
					record.getRecordNo(), paymentDate, payedAmount,
					ref, creditor,
					record.getErrorCode(), Optional.of(RejectionFee.withConfiguredProduct()),
					record.getRejectionInfo(), false);
		case PAYMENT_CONFIRMATION_REVOKED:
			return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
					record.getRecordNo(), paymentDate, payedAmount,
					ref, creditor,
					record.getErrorCode(), Optional.of(RejectionFee.withConfiguredProduct()),
					record.getRejectionInfo());
		default:
			return PaymentMessageFactory.getInstance().getRejectedByClearingHouse(
					record.getRecordNo(), paymentDate, payedAmount,
					ref, creditor,
					record.getErrorCode(), Optional.of(RejectionFee.withConfiguredProduct()),
					record.getRejectionInfo(), false);
		
		}
	}

	/*
	 * Builds the creditor account from the incoming account number, with the
	 * check digits taken from the generated PL IBAN.
	 */

	private ClearingHouseAccountDO getClearingHouseAccount(
			String creditorBankRegNo, String creditorBankAccount) {
			ClearingHouseDO clearingHouse = ClearingHouseFactory
				.getInstance().getClearingHouseWithoutId();

			Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
			// An IBAN is the country code, two check digits, then the domestic number. Dropping
			// the first two characters keeps the check digits plus the number, e.g. an 8-digit
			// bank id and a 16-digit account give a 26-character value.
			String accountWithoutCheckDigits = creditorBankRegNo + creditorBankAccount;
			String accountWithCheckDigit = IBANUtil.generateIban("PL",accountWithoutCheckDigits).substring(2);
			// Only the incoming account number field is set; the other creditor fields stay
			// absent.
			fieldValues.put(PLElixirConfiguration.INCOMING_ACCOUNT_NUMBER, accountWithCheckDigit);
		ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(
				fieldValues);

		return ClearingHouseAccountFactory.getInstance()
				.getClearingHouseAccount(clearingHouse, null, fields, null,
						null, null);
	}
}

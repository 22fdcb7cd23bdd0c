/*
 * Handles one layout D or F section of an Autogiro delivery. Each 32 (credit) or 82 (debit) record
 * becomes refund, payment or agreement messages added to the shared ParsedIncomingFileDO, and
 * running counts and sums are checked against the 09 end record. Amounts arrive in öre and are
 * converted to kronor by moving the decimal point two places left. execute keeps all per-section
 * state in local variables and sends each record to one of three private helpers. Each helper
 * turns the record's status code into messages or throws IllegalFormatException, which execute
 * rethrows as EJBException.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroBaseIncomingRecord;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroSection;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC09;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC_82_32_Base;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Iterator;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Layout D and F parser
 * 
 */
public class CmdLayout_D_F {
	private static final Logger log = LoggerFactory.getLogger(CmdLayout_D_F.class);

	/**
	 * Created eagerly, with a private constructor, so getInstance always returns this one object;
	 * the class has no per-call fields.
	 */
	private static final CmdLayout_D_F INSTANCE = new CmdLayout_D_F();

	public static CmdLayout_D_F getInstance() {
		return INSTANCE;
	}

	private CmdLayout_D_F() {
	}

	/**
	 * This method will handle the records from an incomming file.
	 * 
	 * @param section
	 */
	ParsedIncomingFileDO execute(AutoGiroSection section, ClearingHouseAccountDO creditor,
			ParsedIncomingFileDO fileDo) {
		// The sums start at scale 3, while record amounts have scale 2. The 09 checks use
		// compareTo, which ignores scale: 2372.240 compareTo 2372.24 is 0, whereas equals would
		// report them as different.
		BigDecimal sumDebit = new BigDecimal("0.000");
		BigDecimal sumCredit = new BigDecimal("0.000");
		long countDebitRecords = 0;
		long countCreditRecords = 0;

		// layouts D (68) and F (70)
		if (section.getLayout() != 68
				&& section.getLayout() != 70) {
			throw new EJBException("Tried to process layout" + section.getLayout()
					+ " (lookup in sourcecode) as layout D or F");
		}

		Iterator<AutoGiroBaseIncomingRecord> iter = section.getRecordListIterator();
		while (iter.hasNext()) {
			AutoGiroBaseIncomingRecord rec = iter.next();
			try {
				int transactionCode = rec.getTransactionCode();
				// If we have a payment or a credit just get a few values and
				// handle counting debits and credits. The debit and credit
				// count and sum is
				// needed to verify the sum of the incomming records in
				// transaction code 09
				if ((transactionCode == 32)
						|| (transactionCode == 82)) {
					TC_82_32_Base record = (TC_82_32_Base) rec;
					BigDecimal amountOre = new BigDecimal(record.getAmount());
					// The raw amount is in öre; moving the point two places turns 237224 into
					// 2372.24 kronor.
					BigDecimal amount = amountOre.movePointLeft(2);
					if (transactionCode == 32) {
						countCreditRecords = countCreditRecords + 1;
						sumCredit = sumCredit.add(amount);
						amount = amount.negate();
					} else {
						countDebitRecords = countDebitRecords + 1;
						sumDebit = sumDebit.add(amount);
					}
				}

				log.debug("Processing line " + rec.getLineNumber() + " and transaction code "
						+ transactionCode + " for layout D / F");
				switch (transactionCode) {

				case 9:
					// Compare the counted and summed items with the totals in the 09 end record.
					TC09 endRecord = (TC09) rec;
					long endRecordTotalCreditCount = endRecord.getTotalCreditCount();
					long endRecordTotalDebitCount = endRecord.getTotalDebitCount();
					// The end record's sums are also in öre and are scaled the same way, so both
					// sides of each comparison are in kronor.
					BigDecimal endRecordTotalCreditSum = new BigDecimal(endRecord
							.getTotalCreditSum()).movePointLeft(2);
					BigDecimal endRecordTotalDebitSum = new BigDecimal(endRecord.getTotalDebitSum())
							.movePointLeft(2);
					String msg = null;
					if (endRecordTotalCreditCount != countCreditRecords) {
						msg = "The number of credit records: " + endRecordTotalCreditCount
								+ " in the end transaction does NOT match the count: "
								+ countCreditRecords;
						log.debug(msg);
						throw new EJBException(msg);
					}
					msg = "The number of credit records: " + endRecordTotalCreditCount
							+ " in the end transaction matches the count: "
							+ endRecordTotalCreditCount;
					log.debug(msg);

					if (sumCredit.compareTo(endRecordTotalCreditSum) != 0) {
						msg = "The sum of credit records: " + endRecordTotalCreditSum
								+ " in the end transaction does NOT match the processed sum: "
								+ sumCredit;
						log.debug(msg);
						throw new EJBException(msg);
					}
					msg = "The sum of credit records: " + endRecordTotalCreditSum
							+ " in the end transaction matches the processed sum: " + sumCredit;
					log.debug(msg);

					if (endRecordTotalDebitCount != countDebitRecords) {
						msg = "The number of debit records: " + endRecordTotalDebitCount
								+ " in the end transaction does NOT match the count: "
								+ countDebitRecords;
						log.debug(msg);
						throw new EJBException(msg);
					}
					msg = "The number of debit records: " + endRecordTotalDebitCount
							+ " in the end transaction matches the count: " + countDebitRecords;
					log.debug(msg);
					if (sumDebit.compareTo(endRecordTotalDebitSum) != 0) {
						msg = "The sum of debit records: " + endRecordTotalDebitSum
								+ " in the end transaction does NOT match the processed sum: "
								+ sumDebit;
						log.debug(msg);
						throw new EJBException(msg);
					}
					msg = "The sum of debit records: " + endRecordTotalDebitSum
							+ " in the end transaction matches the processed sum: " + sumDebit;
					log.debug(msg);

					// Returning here ends the section, so any records after the 09 record are not
					// processed.
					return fileDo;
				// Opening records (code 01) carry nothing to act on and are skipped.
				case 1:
					continue;
				case 32:
					/* Intentionally no break */
				case 82:
					// Records 32 and 82 share field extraction. In layout D, a 32 goes to credit
					// handling and an 82 to debit handling; in layout F, both go to the layout F
					// handler, which works from the comment code.
					TC_82_32_Base record = (TC_82_32_Base) rec;
					BigDecimal amountOre = new BigDecimal(record.getAmount());
					// Amount format: 00000000237224 ==> 237224 øre / 2372
					// kr and 24 øre
					BigDecimal amount = amountOre.movePointLeft(2);
					SimpleDate paymentDate = record.getPaymentDate();
					String paymentId = record.getRef().trim();
					String debitorId = record.getPayerNo();

					if (record.getLayout() == 68) {
						if (transactionCode == 32) {
							internalProcessCreditTransaction(creditor, fileDo, rec.getLineNumber(),
									amount, record.getPaymentSpecification(), paymentDate,
									paymentId, debitorId);
						} else {
							internalProcessLayout_D(creditor, fileDo, rec.getLineNumber(), amount,
									record.getPaymentSpecification(), paymentDate, paymentId,
									debitorId);
						}
					} else {
						internalProcessLayout_F(creditor, fileDo, rec.getLineNumber(), amount,
								record.getCommentCode(), paymentDate, paymentId, debitorId);
					}
					break;
				// Any code other than 01, 09, 32 or 82 stops the section with an EJBException.
				default:
					throw new EJBException("Unidentified transactioncode for layout D: "
							+ transactionCode);
				}
			} catch (IllegalFormatException e1) {
				String msg = "Could not read the transactioncode";
				log.debug(msg);
				throw new EJBException(msg, e1);
			}

		}
		// Reached only when the section has no 09 record, in which case no totals check has been
		// made.
		return fileDo;
	}

	/**
	 * A specification of exactly one space means the refund was accepted: a confirmation is added
	 * and the method returns. Codes 1, 2 and 9 add a refund rejection plus an error entry for the
	 * line. Any other value throws.
	 */
	private void internalProcessCreditTransaction(ClearingHouseAccountDO creditor,
			ParsedIncomingFileDO fileDo, int lineNumber, BigDecimal amount,
			String paymentSpecification, SimpleDate paymentDate, String paymentId, String debitorId)
			throws IllegalFormatException {
		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(debitorId,
				paymentId);

		String info = "";
		// The match is on a single space only; an empty or longer blank specification falls
		// through to the numbered codes and finally to the exception.
		if (paymentSpecification.equalsIgnoreCase(" ")) {
			// [Small b]OK. Refund was accepted
			// XXX Should refund messages really have a clearing house?
			info = "OK";
			fileDo.addRefundRecord(RefundMessageFactory.getInstance().getRefundConfirmation(
					lineNumber, paymentDate, amount, ref, creditor, info));
			return;
		}
		if (paymentSpecification.equalsIgnoreCase("1")) {
			// Insufficient funds
			info = "D01: Insufficient funds";
		} else if (paymentSpecification.equalsIgnoreCase("2")) {
			// Account closed/cancelled
			info = "D02: Account closed/cancelled";
		} else if (paymentSpecification.equalsIgnoreCase("9")) {
			// Insufficient funds Retry
			info = "D01: Insufficient funds Retry";
		} else {
			throw new IllegalFormatException("The paymentspecification '" + paymentSpecification
					+ "' is not recognized in recordno: " + lineNumber);
		}
		
		// The rejection is recorded twice: as a refund message and as a file error tied to the
		// same line number.
		String error = "Credit transaction on debitor " + debitorId
				+ " as unsuccesfull and rejected by clearinghouse. The following code was returned: " + info;
		log.info(error);
		RefundMessageDO ntf = RefundMessageFactory.getInstance().getRefundRejected(lineNumber, paymentDate, amount, ref,
				creditor, info, paymentSpecification);
		fileDo.addRefundRecord(ntf);
		fileDo.addError(lineNumber, error);
	}

	/**
	 * Every recognised comment code ends in a payment rejected by the clearing house with a
	 * configured rejection fee. Code 01 also ends the agreement by the clearing house, and code 03
	 * ends it by the debitor. Codes 02, 06 and 07 only reject the payment.
	 */
	private void internalProcessLayout_F(ClearingHouseAccountDO creditor,
			ParsedIncomingFileDO fileDo, int recordNo, BigDecimal amount, String comment,
			SimpleDate paymentDate, String paymentId, String debitorId)
			throws IllegalFormatException {
		// for Layout F
		PaymentAgreementChangeInfo changeInfo = new PaymentAgreementChangeInfo(null, comment,
				paymentDate);
		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(debitorId,
				paymentId);
		String info;
		if (comment.equalsIgnoreCase("01")) {
			// Mandate lacking
			info = "F01: Omitted, mandate lacking";
			changeInfo.setInfo(info);
			AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndedByClearingHouse(
					recordNo, null, ref, creditor, changeInfo);
			fileDo.addAgreementRecord(agrNtf);
		} else if (comment.equalsIgnoreCase("02")) {
			// Account not yet approved
			info = "F02: Account not yet approved";
		} else if (comment.equalsIgnoreCase("03")) {
			// Mandate cancelled
			info = "F03: Omitted, mandate cancelledg";
			changeInfo.setInfo(info);
			AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndedByDebitor(
					recordNo, null, ref, creditor, changeInfo);
			fileDo.addAgreementRecord(agrNtf);
		} else if (comment.equalsIgnoreCase("06")) {
			// Amount exceeds maximum
			info = "F06: Amount exceeds maximum";
		} else if (comment.equalsIgnoreCase("07")) {
			// Account not yet debitable
			info = "F07: Account not yet debitable";
		} else {

			throw new IllegalFormatException("The comment code '" + comment
					+ "' is not recognized in recordno: " + recordNo);
		}
		// Reached only by recognised codes, since an unknown code has already thrown.
		PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getRejectedByClearingHouse(
				recordNo, paymentDate, amount, ref, creditor, info,
				Optional.of(RejectionFee.withConfiguredProduct()), comment, false);
		fileDo.addPaymentRecord(ntf);
	}

	/**
	 * A single space confirms the debit. Code 1 rejects it on the debitor's bank side with a
	 * rejection fee. Code 2 does the same and also ends the agreement by the bank. Code 9 is only
	 * logged and adds nothing to fileDo. Any other value throws.
	 */
	private void internalProcessLayout_D(ClearingHouseAccountDO creditor,
			ParsedIncomingFileDO fileDo, int recordNo, BigDecimal amount, String paymentSpec,
			SimpleDate paymentDate, String paymentId, String debitorId)
			throws IllegalFormatException {
		// handle layout D
		// parse the ref

		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(debitorId,
				paymentId);
		String info = null;
		// Get the message
		if (paymentSpec.equalsIgnoreCase(" ")) {
			// [Small b]OK. Amount debited
			info = "OK";
			PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getPaymentConfirmation(
					recordNo, paymentDate, amount, ref, creditor, info, null);
			fileDo.addPaymentRecord(ntf);
		} else if (paymentSpec.equalsIgnoreCase("1")) {
			// Insufficient funds
			info = "D01: Insufficient funds";
			PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getRejectedByDebitorsBank(
					recordNo, paymentDate, amount, ref, creditor, info,
					Optional.of(RejectionFee.withConfiguredProduct()), paymentSpec, false);
			fileDo.addPaymentRecord(ntf);
		} else if (paymentSpec.equalsIgnoreCase("2")) {
			// Account closed/cancelled
			info = "D02: Account closed/cancelled";
			PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getRejectedByDebitorsBank(
					recordNo, paymentDate, amount, ref, creditor, info,
					Optional.of(RejectionFee.withConfiguredProduct()), paymentSpec, false);
			fileDo.addPaymentRecord(ntf);
			// Account cancelled the agreement. Reflect this in the system
			PaymentAgreementChangeInfo changeInfo = new PaymentAgreementChangeInfo(info,
					paymentSpec, paymentDate);
			AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndedByBank(
					recordNo, null, ref, creditor, changeInfo);
			fileDo.addAgreementRecord(agrNtf);
		} else if (paymentSpec.equalsIgnoreCase("9")) {
			// Insufficient funds Retry
			// Code 9 is not handled, so only log this occurence.
			log.debug("Received unhandled payment rejection with later retry for debitorId: " + debitorId + " for the amount: " + amount);
		} else {
			throw new IllegalFormatException("The paymentspecification '" + paymentSpec
					+ "' is not recognized in recordno: " + recordNo);
		}
	}
}

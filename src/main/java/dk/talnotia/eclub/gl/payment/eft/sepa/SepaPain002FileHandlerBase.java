/*
 * Parses a pain.002 customer payment status report from raw bytes into a ParsedIncomingFileDO of
 * rejected payments, rejected refunds and agreement cancellations. handleIncomingFile rewrites the
 * subclass's namespace and schemaLocation to the pain.002.001.03 values, parses the text with
 * XmlBeans, then walks every transaction of every original payment information block. For each
 * transaction, reject reasons are taken from the transaction, else its block, else the group.
 * End-to-end ids starting with "RR" become refund rejections; others become revoked payment
 * messages plus, when the reasons call for it, an agreement cancellation. Subclasses supply the
 * namespace and schema location and may choose to skip ACSP transactions.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles SEPA incoming (return) files.
 */
public abstract class SepaPain002FileHandlerBase extends SepaFileHandlerBase implements IClearingHouseIncomingFileHandler {

	private static final Logger log = LoggerFactory.getLogger(SepaPain002FileHandlerBase.class);
	
	/**
	 * Marks an original end-to-end id as a refund request: "RR123" takes the refund path, while
	 * "123RR" and a null id take the payment path.
	 */
	private static final String REFUND_PAYMENT_REQUEST_PREFIX = "RR";
	
	public SepaPain002FileHandlerBase(ClearingHouseDO clearingHouse) {
		super(clearingHouse);
	}

	/**
	 * Record indices, the record count and the total amount cover only transactions that were not
	 * skipped. Malformed XML surfaces as IllegalFormatException carrying only the parser's
	 * message.
	 */
	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {

		ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

		DocumentDocument documentHandle;
		try {
			// The bytes are always decoded as UTF-8, whatever encoding the XML prolog declares.
			String xmlAsString = new String(file, StandardCharsets.UTF_8);
			
			String schemaLocation = getSchemaLocation();
			if(schemaLocation != null) {
				// The match is on the exact attribute text with double quotes, so a single-quoted
				// attribute or different spacing is left untouched and the document keeps its
				// original schemaLocation.
				xmlAsString = xmlAsString.replace("schemaLocation=\"" + schemaLocation + "\"", "schemaLocation=\"urn:iso:std:iso:20022:tech:xsd:pain.002.001.03 pain.002.001.03.xsd\"");
			}
			
			String namespace = getNamespace();
			if(namespace != null) {
				// Rewriting the default namespace lets one set of v03 XmlBeans types parse files
				// whose bank-specific namespace differs; as above, only an exact double-quoted
				// match is replaced.
				xmlAsString = xmlAsString.replace("xmlns=\"" + namespace + "\"", "xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.002.001.03\"");
			}
			
			documentHandle = DocumentDocument.Factory.parse(xmlAsString);
		} catch (XmlException e) {
			throw new IllegalFormatException(e.getMessage());
		}

		CustomerPaymentStatusReportV03 cstmrPmtStsRpt = documentHandle.getDocument().getCstmrPmtStsRpt();
		GroupHeader36 grpHdr = cstmrPmtStsRpt.getGrpHdr();
		OriginalGroupInformation20 orgnlGrpInfAndSts = cstmrPmtStsRpt.getOrgnlGrpInfAndSts();
		
		// recordIndex is both the running count of processed transactions and the index given to
		// each message and parse error; skipped transactions consume no index, so indices run 0,
		// 1, 2 without gaps.
		int recordIndex = 0;
		int skippedRecords = 0;
		// Sums the instructed amount of processed transactions only; e.g. processed amounts 10.00
		// and 5.50 with one skipped 20.00 give 15.50.
		BigDecimal totalAmount = Prices.ZERO;
		
		for (OriginalPaymentInformation1 orgnlPmtInfAndSts : cstmrPmtStsRpt.getOrgnlPmtInfAndStsList()) {

			for (PaymentTransactionInformation25 txInfAndSts : orgnlPmtInfAndSts.getTxInfAndStsList()) {

				// Ignore transactions reported with status code (ACSP)
				if (skipSuccessTransactions() && txInfAndSts.getTxSts() != null && txInfAndSts.getTxSts() == TransactionIndividualStatus3Code.ACSP) {
					log.debug("Ignoring transaction with successful status (ACSP): {}", txInfAndSts.getOrgnlEndToEndId());
					// Skipped transactions are counted separately and add nothing to the total
					// amount.
					skippedRecords++;
					continue;
				}
				
				RejectReasonsResult result = getRejectReasons(txInfAndSts, orgnlPmtInfAndSts, orgnlGrpInfAndSts);

				// A message is created even when no reasons were found; it then gets an empty
				// reason list, and the matching parse error is recorded under the same index.
				createRejectionMessage(txInfAndSts, recordIndex, grpHdr, result, incomingFile);
				
				// Errors must be added before recordIndex is incremented so they attach to the
				// same record as the message just created.
				for (String parseError : result.parseErrors) {
					incomingFile.addError(recordIndex, parseError);
				}
				
				recordIndex++;
				BigDecimal requestedCollectionAmount = txInfAndSts.getOrgnlTxRef().getAmt().getInstdAmt().getBigDecimalValue();
				totalAmount = totalAmount.add(requestedCollectionAmount);
			}
		}

		// The file reference and generated date both come from the group header (MsgId and
		// CreDtTm).
		incomingFile.setFileReference(grpHdr.getMsgId());
		incomingFile.setGeneratedDate(new SimpleDate(grpHdr.getCreDtTm()));
		// After the loops recordIndex equals the number of processed transactions, excluding
		// skipped ones.
		incomingFile.setTotalRecords(recordIndex);
		incomingFile.setTotalAmount(totalAmount);
		incomingFile.setSkippedRecords(skippedRecords);
		
		log.debug("Processed records : {} Skipped Records : {}", recordIndex, skippedRecords);
		return incomingFile;
	}

	/**
	 * Routes one transaction to the refund or the payment path by its end-to-end id; only the
	 * payment path can also produce an agreement record.
	 */
	private void createRejectionMessage(PaymentTransactionInformation25 txInfAndSts, int recordIndex, GroupHeader36 grpHdr, RejectReasonsResult result, ParsedIncomingFileDO incomingFile) {
		if (isRefund(txInfAndSts.getOrgnlEndToEndId())) {
			RefundMessageDO refundMessage = createRefundMessage(recordIndex, txInfAndSts, grpHdr, result.rejectReasons);
			log.debug("Processed refund record: {}", refundMessage.getClearingHousePaymentReference());
			incomingFile.addRefundRecord(refundMessage);
		} else {
			PaymentMessageDO paymentMessage = createPaymentRevokedMessage(recordIndex, txInfAndSts, grpHdr, result.rejectReasons);
			log.debug("Processed payment record: {}", paymentMessage.getClearingHousePaymentReference());
			incomingFile.addPaymentRecord(paymentMessage);
			
			AgreementMessageDO agreementMessage = createAgreementMessage(recordIndex, txInfAndSts, grpHdr, result.rejectReasons);
			// createAgreementMessage returns null when the reasons do not warrant cancelling the
			// agreement, so no agreement record is added.
			if (agreementMessage != null) {
				incomingFile.addAgreementRecord(agreementMessage);
				log.debug("Processed agreement record: {}", agreementMessage.getClearingHouseAgreementReference());
			}
		}
	}

	private boolean isRefund(String paymentRequestReference) {
		return paymentRequestReference != null && paymentRequestReference.startsWith(REFUND_PAYMENT_REQUEST_PREFIX);
	}

	/**
	 * Resolves reasons through three levels, using the first non-empty list: e.g. a transaction
	 * with no reasons inside a block listing "AC04" yields ["AC04"]. When all three levels are
	 * null or empty, the result has no reasons and one parse error quoting the status id and
	 * end-to-end id.
	 */
	private RejectReasonsResult getRejectReasons(final PaymentTransactionInformation25 txInfAndSts, final OriginalPaymentInformation1 orgnlPmtInfAndSts, final OriginalGroupInformation20 orgnlGrpInfAndSts) {
		List<String> parseErrors = new ArrayList<>();

		String clubleadPaymentReference = txInfAndSts.getOrgnlEndToEndId();
		// Extract return reasons
        List<StatusReasonInformation8> stsRsnInfList = txInfAndSts.getStsRsnInfList();
        if (stsRsnInfList == null || stsRsnInfList.isEmpty()) {
            // Fall back to the reasons given for the payment information block
            stsRsnInfList = orgnlPmtInfAndSts.getStsRsnInfList();

            if (stsRsnInfList == null || stsRsnInfList.isEmpty()) {
            	
            	// Fall back to the reasons given for the whole group
            	stsRsnInfList = orgnlGrpInfAndSts.getStsRsnInfList();
            	
            	if (stsRsnInfList == null || stsRsnInfList.isEmpty()) {
	                String parseError = "[" + txInfAndSts.getStsId() + "] No reasons for reject found. Payment request reference: " + clubleadPaymentReference;
	                parseErrors.add(parseError);
	                return new RejectReasonsResult(Collections.emptyList(), parseErrors);
            	}
            }
        }

        List<String> rejectReasons = getRejectionReason(stsRsnInfList);
        return new RejectReasonsResult(rejectReasons, parseErrors);
	}

	/**
	 * Collects the Cd of each reason entry in document order; duplicates are kept, so two entries
	 * with "MS02" give ["MS02", "MS02"].
	 */
	protected List<String> getRejectionReason(List<StatusReasonInformation8> stsRsnInfList) {
		List<String> rejectReasons = new ArrayList<>();
		for (StatusReasonInformation8 stsRsnInf : stsRsnInfList) {
			String reasonCode = stsRsnInf.getRsn().getCd();
			rejectReasons.add(reasonCode);
		}

		return rejectReasons;
	}

	/**
	 * Builds a revoked-payment message whose reference combines the mandate id with the end-to-end
	 * id. The rejection text, fee and reason codes are all derived from the same reason list; the
	 * fee lookup is given no second argument.
	 */
	protected PaymentMessageDO createPaymentRevokedMessage(final int recordIndex, final PaymentTransactionInformation25 txInfAndSts, final GroupHeader36 grpHdr, final List<String> reasonsForReject) {
		OriginalTransactionReference13 orgnlTxRef = txInfAndSts.getOrgnlTxRef();

		SimpleDate paymentDate = new SimpleDate(orgnlTxRef.getReqdColltnDt());
		BigDecimal amount = orgnlTxRef.getAmt().getInstdAmt().getBigDecimalValue();

		String clubleadAgreementIdentifier = orgnlTxRef.getMndtRltdInf().getMndtId(); //clubleadAgreementReference
		String paymentRequestReference = txInfAndSts.getOrgnlEndToEndId(); //clubleadPaymentReference
		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementIdentifier, paymentRequestReference);

		// The transaction-level creditor agent BIC wins; when it is missing or blank, the group
		// header's creditor agent BIC is used instead.
		String creditorBic = orgnlTxRef.getCdtrAgt() == null ? null : orgnlTxRef.getCdtrAgt().getFinInstnId().getBIC();
		if(StringUtils.isBlank(creditorBic)) {
			creditorBic = grpHdr.getCdtrAgt().getFinInstnId().getBIC();
		}
		
		String creditorIban = orgnlTxRef.getCdtrAcct().getId().getIBAN();
		// Only the first Othr entry of the creditor scheme's private identification is read.
		String creditorId = orgnlTxRef.getCdtrSchmeId().getId().getPrvtId().getOthrArray(0).getId();
		String creditorReference = getCreditorReference(orgnlTxRef);

		ClearingHouseAccountDO creditor = getClearingHouseAccount(creditorBic, creditorIban, creditorId, creditorReference, txInfAndSts.getOrgnlEndToEndId());

		return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(recordIndex, paymentDate, amount, ref, creditor, formatRejectionReasons(reasonsForReject), getRejectionFee(reasonsForReject, null), getReasonCodes(reasonsForReject));
	}

	/**
	 * Returns null unless shouldCancelAgreement accepts the reasons. The bank account is built
	 * from the debtor agent's BIC (null when the agent or its institution id is absent) and the
	 * debtor IBAN.
	 */
	protected AgreementMessageDO createAgreementMessage(final int recordIndex, final PaymentTransactionInformation25 txInfAndSts, final GroupHeader36 grpHdr, final List<String> reasonsForReject) {
		if (!shouldCancelAgreement(reasonsForReject)) {
			return null;
		}
		
		OriginalTransactionReference13 orgnlTxRef = txInfAndSts.getOrgnlTxRef();

		// The debtor agent's BIC, if present, is used as the bank registration number
		String bankRegNumber = null;
		if (orgnlTxRef.getDbtrAgt() != null && orgnlTxRef.getDbtrAgt().getFinInstnId() != null) {
			bankRegNumber = orgnlTxRef.getDbtrAgt().getFinInstnId().getBIC();
		}

		String bankAccountNumber = orgnlTxRef.getDbtrAcct().getId().getIBAN();
		
		// Unlike the payment message, the agreement reference is built from the mandate id alone.
		FullPaymentReference clubleadAgreementReference = FullPaymentReference.fromAgreementRef(orgnlTxRef.getMndtRltdInf().getMndtId());

		// Only the payment path calls this method, so extractCreditor takes its non-refund branch
		// here.
		ClearingHouseAccountDO creditor = extractCreditor(txInfAndSts, grpHdr);
		
		// A missing creation timestamp gives a null processed date instead of failing.
		SimpleDate processedDate = grpHdr.getCreDtTm() != null ? new SimpleDate(grpHdr.getCreDtTm()) : null;
		
		return getCancellationMessage(reasonsForReject, recordIndex, BankAccount.getNewInstanceWithRegAndAccNumber(bankRegNumber, bankAccountNumber), clubleadAgreementReference, creditor, processedDate);
	}
	
	/**
	 * Describes the account a message concerns. For refunds it is the debtor side, carrying no
	 * creditor id or reference; otherwise it repeats the creditor lookup used for revoked
	 * payments, with the same BIC fallback.
	 */
	private ClearingHouseAccountDO extractCreditor(final PaymentTransactionInformation25 txInfAndSts, final GroupHeader36 grpHdr) {
		OriginalTransactionReference13 orgnlTxRef = txInfAndSts.getOrgnlTxRef();
		
		String creditorId = null;
		String creditorReference = null;
		final String creditorIban;
		String creditorBic;

		if (isRefund(txInfAndSts.getOrgnlEndToEndId())) {
			// Creditor account is actually account to refund
			
			creditorIban = orgnlTxRef.getDbtrAcct().getId().getIBAN();

			creditorBic = orgnlTxRef.getDbtrAgt() != null && orgnlTxRef.getDbtrAgt().getFinInstnId() != null ? orgnlTxRef.getDbtrAgt().getFinInstnId().getBIC() : null;
			
			if(StringUtils.isBlank(creditorBic)) {
				// The group-level debtor agent is checked for null at both levels; if both levels
				// lack a BIC, creditorBic stays null or blank.
				if(grpHdr.getDbtrAgt() != null && grpHdr.getDbtrAgt().getFinInstnId() != null) {
					creditorBic = grpHdr.getDbtrAgt().getFinInstnId().getBIC();
				}
			}
			
		} else {
			creditorBic = orgnlTxRef.getCdtrAgt() == null ? null : orgnlTxRef.getCdtrAgt().getFinInstnId().getBIC();
			if(StringUtils.isBlank(creditorBic)) {
				creditorBic = grpHdr.getCdtrAgt().getFinInstnId().getBIC();
			}
			
			creditorIban = orgnlTxRef.getCdtrAcct().getId().getIBAN();
			creditorId = orgnlTxRef.getCdtrSchmeId().getId().getPrvtId().getOthrArray(0).getId();
			creditorReference = getCreditorReference(orgnlTxRef);
		}

		return getClearingHouseAccount(creditorBic, creditorIban, creditorId, creditorReference, txInfAndSts.getOrgnlEndToEndId());
	}

	/**
	 * The refund reference is parsed from the end-to-end id alone, with no mandate id. Unlike
	 * revoked payments, no rejection fee is passed to the factory.
	 */
	protected RefundMessageDO createRefundMessage(final int recordIndex, final PaymentTransactionInformation25 txInfAndSts, final GroupHeader36 grpHdr, final List<String> reasonsForReject) {
		OriginalTransactionReference13 orgnlTxRef = txInfAndSts.getOrgnlTxRef();

		SimpleDate paymentDate = new SimpleDate(orgnlTxRef.getReqdColltnDt());
		BigDecimal amount = orgnlTxRef.getAmt().getInstdAmt().getBigDecimalValue();
		String paymentRequestReference = txInfAndSts.getOrgnlEndToEndId(); //clubleadPaymentReference
		FullPaymentReference ref = FullPaymentReference.fromFullPaymentReference(paymentRequestReference);

		ClearingHouseAccountDO creditor = extractCreditor(txInfAndSts, grpHdr);
		
		return RefundMessageFactory.getInstance().getRefundRejected(recordIndex, paymentDate, amount, ref, creditor, formatRejectionReasons(reasonsForReject), getReasonCodes(reasonsForReject));
	}

	/**
	 * Reads the creditor reference from the first structured remittance entry only; returns null
	 * when remittance information, the structured list, its first entry or its creditor reference
	 * information is absent.
	 */
	protected String getCreditorReference(final OriginalTransactionReference13 orgnlTxRef) {
		String creditorReference = null;
		if (orgnlTxRef.getRmtInf() != null
				&& orgnlTxRef.getRmtInf().getStrdList() != null
				&& !orgnlTxRef.getRmtInf().getStrdList().isEmpty()
				&& orgnlTxRef.getRmtInf().getStrdList().get(0) != null
				&& orgnlTxRef.getRmtInf().getStrdList().get(0).getCdtrRefInf() != null) {
			creditorReference = orgnlTxRef.getRmtInf().getStrdList().get(0).getCdtrRefInf().getRef();
		}
		return creditorReference;
	}

	/**
	 * Builds an account on a clearing house created without an id. The IBAN entry is always put in
	 * the field map, while the creditor id is added only when it is not blank, so an empty or
	 * whitespace id leaves that key out. The remaining factory arguments are passed as null.
	 */
	protected ClearingHouseAccountDO getClearingHouseAccount(String bic, String iban, String creditorId, String creditorReference, String paymentRequestRef) {
			ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

			Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
			fieldValues.put(SepaConfigurationBase.IBAN, iban);
			if(StringUtils.isNotBlank(creditorId)) {
				fieldValues.put(SepaConfigurationBase.CREDITOR_ID, creditorId);
			}
			ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);

			return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null, null, null);
	}
	
	/**
	 * Returning null from either hook leaves the corresponding attribute text unchanged before
	 * parsing.
	 */
	protected abstract String getNamespace();
	protected abstract String getSchemaLocation();

	/**
	 * Hook for implementation which should skip transactions reported as successful.
	 * 
	 * @return true if transactions with status ACSP should be skipped
	 */
	protected boolean skipSuccessTransactions() {
		// By default ACSP transactions are handled like any other, so they produce rejection
		// messages and count toward the totals.
		return false;
	}

}

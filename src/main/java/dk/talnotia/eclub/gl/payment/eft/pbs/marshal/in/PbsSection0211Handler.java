/*
 * Turns the detail records of one incoming section into payment, refund and agreement messages,
 * and appends them to the parsed-file object it is given. execute walks the section's entries and
 * keeps only the 211-type detail records. Each record's transaction code, and for codes 236 and
 * 237 its sign code, picks the message. Building the messages is left to the message factories and
 * to helpers inherited from the abstract handler. An unknown transaction code throws and ends the
 * walk, but records added before it stay in fileDo, because fileDo is changed in place.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PbsSection0211Handler extends AbstractPbsSectionHandler {

    private static final Logger log = LoggerFactory.getLogger(PbsSection0211Handler.class);

    /**
     * Created lazily on the first getInstance call and then reused, so every caller shares one
     * handler; the handler keeps no per-file state of its own.
     */
    private static PbsSection0211Handler instance = null;

    public static PbsSection0211Handler getInstance() {
        if (instance == null) {
            instance = new PbsSection0211Handler();
        }
        return instance;
    }

    private PbsSection0211Handler() {
    }
    /**
     * Returns the same fileDo it receives, with new records added in entry order. An entry of any
     * other record class is skipped without an error.
     */
    @Override
    public ParsedIncomingFileDO execute(ParsedIncomingFileDO fileDo, PbsInputRecord012 rec, ClearingHouseAccountDO creditor) throws IllegalFormatException {

        List<PbsInputRecord> list = rec.getEntries();
        for (PbsInputRecord nextRec : list) {
            if (nextRec instanceof PbsInputRecord042Sec211) {
                PbsInputRecord042Sec211 rec042 = (PbsInputRecord042Sec211) nextRec;
                short transCode = rec042.getTransCode();
                int lineNoInFile = rec042.getLineNoInFile();
                String debitorId = rec042.getCustomerNoAsString();
                int agreementNo = rec042.getAgreementNo();
                String paymentId = rec042.getRefInfo();
                BigDecimal paidAmount = rec042.getPaidAmount();
                SimpleDate date = rec042.getDate();
                SimpleDate paymentDate = rec042.getBookkeepingDate();
                SimpleDate actualPaymentDate = rec042.getActualPaymentDate();
                BigDecimal requestedAmount = rec042.getRequestedAmount();
                // The payment reference joins the customer number with the record's reference
                // info, and then gets the agreement number as text. A value of 0 or below counts
                // as no agreement, so 0 gives null and 42 gives "42".
                FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(debitorId, paymentId);
                ref.setClearingHouseAgreementRef(agreementNo <= 0 ? null : "" + agreementNo);
                // If the bookkeeping date is missing, the actual payment date is used instead.
                // This fallback applies to every branch below that uses paymentDate.
                if (paymentDate == null) {
                    paymentDate = actualPaymentDate;
                }
                // For codes 236 and 237, a sign code other than '1' or '2' adds nothing and raises
                // no error.
                switch (transCode) {
                    case 236: {
                        // Sign code '1' marks a payment, '2' a refund
                        if (rec042.getSignCode() == '1') {
                            fileDo.addPaymentRecord(paymentSuccesfull(creditor, lineNoInFile, paidAmount, paymentDate, ref, "PBS bank bet."));
                        } else if (rec042.getSignCode() == '2') {
                            RefundMessageDO ntf = RefundMessageFactory.getInstance().getRefundConfirmation(lineNoInFile, paymentDate, paidAmount, ref, creditor, "Refund OK");
                            fileDo.addRefundRecord(ntf);
                        }
                        break;
                    }
                    case 237: {
                        if (rec042.getSignCode() == '1') {
                            // With sign '1', a positive paid amount means money was received and
                            // then taken back, so it becomes a revoked confirmation for that
                            // amount. Zero or a negative amount means nothing was collected, so it
                            // becomes a rejection for the requested amount. Both use the record
                            // date rather than paymentDate, and both carry a reason such as
                            // "237,1".
                            if (paidAmount.signum() > 0) {
                                fileDo.addPaymentRecord(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                                        lineNoInFile, date, paidAmount, ref, creditor, "PBS tilbageført", Optional.of( RejectionFee.withConfiguredProduct()), transCode + "," + rec042.getSignCode()));
                            } else {
                                fileDo.addPaymentRecord(paymentRejected(creditor, lineNoInFile, requestedAmount, date, ref, "PBS afvist", transCode + "," + rec042.getSignCode()));
                            }
                        } else if (rec042.getSignCode() == '2') {
                            RefundMessageDO ntf = RefundMessageFactory.getInstance().getRefundRejected(lineNoInFile, paymentDate, paidAmount, ref, creditor, "Refund rejected", transCode + "," + rec042.getSignCode());
                            fileDo.addRefundRecord(ntf);
                        }
                        break;
                    }
                    // One record here yields two messages: a rejection of the requested payment
                    // and a cancellation of the debtor's agreement. Both use reason "238" and the
                    // same date.
                    case 238: {
                        fileDo.addPaymentRecord(paymentRejected(creditor, lineNoInFile, requestedAmount, paymentDate, ref, "PBS afmeldt", String.valueOf(transCode)));
                        PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo("PBS afmeldt", String.valueOf(transCode), paymentDate);
                        fileDo.addAgreementRecord(agreementCancelledByDebitor(creditor, lineNoInFile, debitorId, agreementChangeInfo));
                        break;
                    }
                    // Unlike code 237, this revocation uses paymentDate, does not check the
                    // amount's sign and gives only the bare code "239" as its reason.
                    case 239: {
                        PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                                lineNoInFile, paymentDate, paidAmount, ref, creditor, "PBS tilbageført", Optional.of( RejectionFee.withConfiguredProduct()), String.valueOf(transCode));
                        fileDo.addPaymentRecord(ntf);
                        break;
                    }
                    // Throwing here stops the rest of this section from being read.
                    default: {
                        throw new IllegalFormatException(PbsUtil.getErrorInfo("unexpected transcode (recordtype) for section 211 record 42", "236, 237, 238, or 239", transCode + "", rec042.getLineNoInFile()));
                    }
                }
            }
        }

        return fileDo;
    }


    /**
     * Builds a rejection through the payment factory's debtor-rejection method and adds a
     * rejection fee from the configured product. It logs the reference and amount at debug level,
     * and the caller adds the result to the file.
     */
    private PaymentMessageDO paymentRejected(ClearingHouseAccountDO creditor, int recordNo, BigDecimal amount, SimpleDate paymentDate, FullPaymentReference ref, String info, String reasonCode) {
        PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getRejectedByDebitor(recordNo, paymentDate, amount, ref, creditor, info, Optional.of( RejectionFee.withConfiguredProduct()), reasonCode, false);
        log.debug("Processed matched payment rejection for debitor {} and amount {} ", ref, amount);
        return ntf;
    }
}

/*
 * Turns a parsed HyperPay payment response into a payment message for the clearing-house
 * framework. The result code, and the acquirer code from the result details when present, pick a
 * HyperPayResultReasonCodeEnum entry. That entry chooses one of three paths inherited from the
 * base handler: success, a refusal that cancels the payment agreement, or an error. The acquirer
 * message is preferred over the generic result description whenever it is present.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayPaymentResponseDTO;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayResultDetailsDTO;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HyperPayCreditCardResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler {

    /**
     * The response is never inspected for a card brand, so every successful payment is recorded
     * with this constant.
     */
    protected static final String PAYMENT_CARD_TYPE = "UNKNOWN";
    protected final Logger log = LoggerFactory.getLogger(HyperPayCreditCardResponseMessageHandler.class);

    protected HyperPayCreditCardResponseMessageHandler(Clock clock, int paymentRequestCenterId, int paymentAgreementCenterId,
            BigDecimal requestedAmount, FullPaymentReference reference) {
        // Empty checker and mapper instances are passed here, while the per-code refusal data
        // comes from the enum value given to handleRefusedPayment.
        super(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, reference,
                RejectionFeeChecker.empty(), AgreementCancellationChecker.empty(), ReasonCodeMapper.empty());
    }

    public BaseMessageDO handleResponse(HyperPayPaymentResponseDTO paymentsResponse) {
        // getResult() is read without a null check, so a response without a result block fails
        // here with a NullPointerException.
        String resultCode = paymentsResponse.getResult().getCode();
        Optional<HyperPayResultDetailsDTO> resultDetails = Optional.ofNullable(paymentsResponse.getResultDetails());
        // Optional.map yields empty when getAcquirerMessage returns null, so the fallback applies
        // both when there are no details and when the details carry no message.
        String resultDescription = resultDetails
                .map(HyperPayResultDetailsDTO::getAcquirerMessage)
                .orElse(paymentsResponse.getResult().getDescription());
        // A null acquirer code matters only for enum entries with sub-codes, because it is never
        // in their lists.
        String acquirerCode = resultDetails.map(HyperPayResultDetailsDTO::getAcquirerCode).orElse(null);

        // The lookup never returns null; codes that match nothing specific come back as UNKNOWN,
        // which is not successful.
        HyperPayResultReasonCodeEnum refusalReasonEnum = HyperPayResultReasonCodeEnum.findByMatchingRegexp(resultCode, acquirerCode);

        log.debug("handleResponse resultCode {} resultDescription {} refusalReasonEnum {}", resultCode, resultDescription,
                refusalReasonEnum);

        if (refusalReasonEnum.isSuccessful()) {
            // success
            PaymentMessageDO result = handleSuccessfulPayment(PAYMENT_CARD_TYPE);
            // Pending and manual-review codes also reach this branch, because the enum marks them
            // successful.
            result.setExternalPaymentId(paymentsResponse.getId());
            String authCode = resultDetails.map(HyperPayResultDetailsDTO::getAuthCode).orElse(null);
            result.setAuthCode(authCode);
            return result;
        } else if (refusalReasonEnum.isAgreementToCancel()) {
            // cancel PA
            BaseMessageDO cancelPAResult = handleRefusedPayment(refusalReasonEnum, resultCode, resultDescription);
            return cancelPAResult;
        } else {
            //failure - error
            PaymentMessageDO errorResponse = handleErrorResponse(resultCode, resultDescription);
            // Reached for UNKNOWN and for every refusal that isAgreementToCancel rejects. For
            // example, "800.100.152" with acquirer code "05" misses the cancel entry's sub-codes
            // and lands on REJECTED_BANK.
            return errorResponse;
        }

    }

}

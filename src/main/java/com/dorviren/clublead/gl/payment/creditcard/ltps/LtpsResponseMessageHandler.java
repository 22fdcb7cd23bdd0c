package com.dorviren.clublead.gl.payment.creditcard.ltps;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsAuthResponse;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsClientException;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsCreditTranId;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsRefundResponse;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Extension of DefaultClearingHouseResponseMessageHandler for handling LTPS responses.
 */
class LtpsResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler {

    LtpsResponseMessageHandler(Clock clock,
            Integer paymentRequestCenterId,
            @Nullable Integer paymentAgreementCenterId,
            BigDecimal requestedAmount,
            FullPaymentReference reference) {
        // The empty checkers mean LTPS results never add rejection fees, never cancel agreements
        // and get no reason code mapping.
        super(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, reference,
                RejectionFeeChecker.empty(), AgreementCancellationChecker.empty(), ReasonCodeMapper.empty());
    }

    /**
     * Handling of payment response from LTPS.
     * The response cannot be <code>null</code>.
     * If the auth status is 1, then the payment request was approved.
     * In all other cases, the payment request was declined.
     */
    PaymentMessageDO handlePaymentResponse(LtpsAuthResponse response) {
        // A reply without an authResponse counts as a declined payment with code "Error", not as
        // an exception.
        if (response.getAuthResponse() == null) {
            return handleErrorResponse("Error", "No authResponse in LTPS reply");
        }
        LtpsAuthResponse.LtpsAuth auth = response.getAuthResponse();
        // Only a status of exactly 1 is approved. Every other value, including 0, declines.
        final boolean success = auth.getAuthStatus() == 1L;
        final String code = auth.getAuthErrorCode();
        final String description = auth.getResponseMessage();
        LtpsCreditTranId creditTranId = auth.getCreditTranId();

        // A missing transaction id leaves the external reference null. Otherwise the id is turned
        // into text, e.g. 98765 becomes "98765".
        String externalPaymentRef = creditTranId != null ? String.valueOf(creditTranId.getCreditTranId()) : null;

        if (success) {
            PaymentMessageDO result = handleSuccessfulPayment(auth.getCardTypeCode());
            // On approval, the auth error code field is stored as the auth code.
            result.setAuthCode(code);
            result.setExternalPaymentId(externalPaymentRef);
            // The same reference is used for both the external payment id and the clearing house
            // reference.
            result.getFullPaymentReference().setClearingHousePaymentRef(externalPaymentRef);
            return result;
        }
        else {
            return handleErrorResponse(code, description);
        }
    }

    /**
     * Handling of refund response from LTPS.
     *
     * The response should <strong>never</strong> be {@code null}, but we handle it anyway: We'll assume
     * everything went fine. NB: In this case the external payment id cannot be set on
     * the payment message.
     */
    RefundMessageDO handleRefundResponse(@Nullable LtpsRefundResponse response) {
        // A null response or a missing postTransactionResponse still gives a successful refund,
        // with both references left null.
        LtpsCreditTranId creditTranId = response!=null && response.getPostTransactionResponse()!=null ?
                response.getPostTransactionResponse().getCreditTranId()
                : null;

        String externalPaymentRef = creditTranId != null ? String.valueOf(creditTranId.getCreditTranId()) : null;

        RefundMessageDO result = handleSuccessfulRefund();
        result.setExternalPaymentId(externalPaymentRef);
        result.getFullPaymentReference().setClearingHousePaymentRef(externalPaymentRef);
        return result;
    }

    PaymentMessageDO handlePaymentException(LtpsClientException exception) {
        return handleErrorResponse(exception.getErrorCode(), exception.getMessage());
    }

    RefundMessageDO handleRefundException(LtpsClientException exception) {
        // handleRefundFault takes the message first and the code second, the reverse of
        // handleErrorResponse. The cast requires it to return a RefundMessageDO.
        return (RefundMessageDO)handleRefundFault(exception.getMessage(), exception.getErrorCode());
    }
}

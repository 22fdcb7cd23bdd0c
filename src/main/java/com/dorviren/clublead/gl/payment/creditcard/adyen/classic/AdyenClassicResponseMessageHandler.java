/*
 * Turns an AdyenClassicResponse into a BaseMessageDO for payment, EFT payment and refund calls,
 * using helpers inherited from DefaultClearingHouseResponseMessageHandler. Each public method
 * checks the payment response first, then the fault response, then falls back to the HTTP status
 * line. A refused payment is classified by the inherited reason code mapper, rejection fee checker
 * and agreement cancellation checker, all keyed by the refusal reason text. The EFT variant reuses
 * the payment path except when a payment response is present.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdyenClassicResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler {
    
    private static final Logger log = LoggerFactory.getLogger(AdyenClassicResponseMessageHandler.class);
    
    public AdyenClassicResponseMessageHandler(Clock clock, int paymentRequestCenterId, int paymentAgreementCenterId, BigDecimal requestedAmount, final FullPaymentReference reference, final ReasonCodeMapper reasonCodeMapper,
            final RejectionFeeChecker rejectionFeeChecker, final AgreementCancellationChecker agreementCancellationChecker) {
        super(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, reference, rejectionFeeChecker, agreementCancellationChecker, reasonCodeMapper);
    }
    
    /**
     * reasonCode is Adyen's result code and reasonInfo its refusal reason. All three lookups below
     * use reasonInfo, not the code.
     */
    private BaseMessageDO handleRefusedPayment(final String reasonCode, final String reasonInfo) {
        log.debug("Payment refused by Adyen: {} - {}", reasonCode, reasonInfo);

        final String errorMessage = getReasonCodeMapper().getMessage(reasonInfo);
        final boolean isRejectionFeeApplied = getRejectionFeeChecker().isFeeApplied(reasonInfo);
        final boolean isAgreementCancelled = getAgreementCancellationChecker().isAgreementCancelled(reasonInfo);

        // This only logs. The result still follows whatever the checkers returned for the unmapped
        // reason.
        if (ReasonCodeMapper.isDefaultMessage(errorMessage)) {
            log.error("Adyen refusal reason '{}' is not configured for this response (classic). Therefore we do not know if the agreement should be cancelled. The payment is rejected without rejection fee"
                    + " and cancellation of the agreement.", reasonInfo);
        }

        if (isAgreementCancelled) {
            // The argument types (String, String, boolean) select the inherited overload rather
            // than this two-argument private method, so there is no recursion. The fee flag is
            // passed as a plain boolean here.
            return handleRefusedPayment(errorMessage, reasonCode, isRejectionFeeApplied);
        } else {
            // Without cancellation, the fee flag becomes an optional RejectionFee for
            // handleErrorResponse.
            Optional<RejectionFee> rejectionFee = Optional.absent();

            if (isRejectionFeeApplied) {
                rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
            }

            return handleErrorResponse(reasonCode, errorMessage, rejectionFee);
        }
    }
    
    public BaseMessageDO handlePaymentResponse(AdyenClassicResponse response) {
        if (response.getAdyenResponse().isPresent()) {
            final AdyenClassicPaymentResponse adyenPaymentResponse = response.getAdyenResponse().get();
            // The card type is null when the response carries no additional data, and that null is
            // passed on to handleSuccessfulPayment.
            final String paymentCardType = adyenPaymentResponse.getAdditionalData() != null ? adyenPaymentResponse.getAdditionalData().getPaymentMethodVariant() : null;
            
            // isSuccess decides the branch; a refused payment still arrives as a payment response,
            // not as a fault.
            if (adyenPaymentResponse.isSuccess()) {
                return handleSuccessfulPayment(paymentCardType);
            } else {
                return handleRefusedPayment(adyenPaymentResponse.getResultCode(), adyenPaymentResponse.getRefusalReason());
            }
        } else if (response.getFaultResponse().isPresent()) {
            final AdyenClassicFaultResponse adyenFaultResponse = response.getFaultResponse().get();
            final String reasonCode = adyenFaultResponse.getErrorCode();
            // For example, message "Invalid card" and error type "validation" give "Invalid card -
            // validation". A null part is concatenated as "null".
            final String info =  adyenFaultResponse.getMessage() + " - " + adyenFaultResponse.getErrorType();

            return handleErrorResponse(reasonCode, info);
        } else {
            final int httpStatus = response.getHttpStatusCode();
            final String httpMessage = response.getHttpStatusCodeMessage();
            final String info = httpStatus + " - " + httpMessage;

            // The HTTP message doubles as the reason code. Status 500 with "Internal Server Error"
            // gives info "500 - Internal Server Error".
            return handleErrorResponse(httpMessage, info);
        }            
    }
    
    /**
     * Like handlePaymentResponse(), but a returned Adyen response is treated as a pending payment
     * carrying the pspReference as clearing house payment reference.
     */
    public BaseMessageDO handleEftPaymentResponse(AdyenClassicResponse response) {
        // Any payment response, successful or refused, yields a pending message here. Only faults
        // and bare HTTP errors reach handlePaymentResponse.
        if (response.getAdyenResponse().isPresent()) {
            final AdyenClassicPaymentResponse adyenResponse = response.getAdyenResponse().get();
            final PaymentMessageDO paymentPendingMessage = handlePendingPayment();
            // The pspReference is written into the reference object of the message that
            // handlePendingPayment returned.
            paymentPendingMessage.getFullPaymentReference().setClearingHousePaymentRef(adyenResponse.getPspReference());
            return paymentPendingMessage;
        } else {
            return handlePaymentResponse(response);
        }
    }
        
    public BaseMessageDO handleRefundResponse(final AdyenClassicResponse response) {
        if (response.getAdyenResponse().isPresent()) {
            final AdyenClassicPaymentResponse adyenResponse = response.getAdyenResponse().get();
            
            // Exact string match: "[refund-received]" means accepted and returns null, so callers
            // must read null as success. Any other text, including null, becomes a "Refund
            // rejected" fault with that text as info.
            if ("[refund-received]".equals(adyenResponse.getResponse())) {
                return null;
            }
            
            return handleRefundFault("Refund rejected", adyenResponse.getResponse());
        } else if (response.getFaultResponse().isPresent()) {
            final AdyenClassicFaultResponse fault = response.getFaultResponse().get();
            return handleRefundFault(fault.getErrorCode(), fault.getMessage() + " - " + fault.getErrorType());
        } else {
            final int status = response.getHttpStatusCode();
            final String message = response.getHttpStatusCodeMessage();
            // Here the separator is a space, not " - ", so status 404 gives "404 Not Found".
            return handleRefundFault(message, status + " " + message);
        }
        
    }
    
}

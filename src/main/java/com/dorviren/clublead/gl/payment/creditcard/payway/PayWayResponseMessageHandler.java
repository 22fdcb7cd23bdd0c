/*
 * Turns the outcome of a PayWay call into the club's payment messages: a confirmation for a
 * successful payment, and a rejection for faults, empty replies and refused payments. Faults and
 * empty replies all become clearing-house rejections without a fee, with the HTTP status or ERROR
 * as the reason code. Refused payments are classified through PayWayRefusalReason, which chooses
 * between a plain rejection, with or without a rejection fee, and a rejection that also moves the
 * payment agreement into a cancelled state. The handler holds no instance state.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for navigating around PayWayResponse objects, and building custom
 * PaymentMessageDO objects based on this.
 */
public class PayWayResponseMessageHandler {

	private static final Logger log = LoggerFactory.getLogger(PayWayResponseMessageHandler.class);
	
	private static final String INFO_OK = "OK";
	private static final String REJECTION_REASON_CODE = "ERROR";

	private static final String YEAR_PREFIX = "20"; // i.e. '30' becomes '2030'
   /**
    * Every message built here uses record number 1.
    */
   private static final int RECORD_NUMBER = 1;
	private static final int DEFAULT_EXPIRATION_DAY = 1;

	private static final Optional<RejectionFee> NO_REJECTION_FEE = Optional.absent(); // i.e. none are applied

	/**
	 * Passed as the invoice fee argument of every confirmation built here.
	 */
	private static final BigDecimal NO_INVOICE_FEE = null;
	
	/**
	 * Used when no PayWay response is available; the reason code is the fixed text ERROR and the
	 * message comes from the caller.
	 */
	public BaseMessageDO handleFault(SimpleDate today, final BigDecimal requestedAmount, final FullPaymentReference ref, String message) {
		return buildRejectedMessage(today, requestedAmount, ref, message, REJECTION_REASON_CODE);
	}

	public PaymentMessageDO handleFaultResponse(SimpleDate today, final BigDecimal requestedAmount, final FullPaymentReference ref, PayWayResponse response) {

		int httpStatus = response.getHttpStatusCode();
		// Precondition: the response must carry a fault body, because Optional.get throws
		// IllegalStateException otherwise. When the fault body has no data, the message falls back
		// to the status line; for example, 503 with Service Unavailable gives "503 - Service
		// Unavailable".
		PayWayFaultResponse payWayFaultResponse = response.getFaultResponse().get();
		String info = payWayFaultResponse.containsNoData() ? getInfoMessageForEmptyResponse(response) : payWayFaultResponse.getInfoMessage();
		
		// The HTTP status, as text such as "400", becomes the rejection reason code.
		return buildRejectedMessage(today, requestedAmount, ref, info, String.valueOf(httpStatus));
	}

	public BaseMessageDO handleEmptyResponse(SimpleDate today, final BigDecimal requestedAmount, final FullPaymentReference ref, PayWayResponse response) {

		int httpStatus = response.getHttpStatusCode();
		String info = getInfoMessageForEmptyResponse(response);
		
		return buildRejectedMessage(today, requestedAmount, ref, info, String.valueOf(httpStatus));
	}
	
	private String getInfoMessageForEmptyResponse(PayWayResponse response) {
		return String.format("%s - %s", String.valueOf(response.getHttpStatusCode()), response.getHttpStatusCodeMessage());
	}
	
	/**
	 * All fault paths share this builder, passing a null argument after the reference, no
	 * rejection fee and false as the last argument.
	 */
	private PaymentMessageDO buildRejectedMessage(SimpleDate today, final BigDecimal requestedAmount, final FullPaymentReference ref, String message, String rejectionReasonCode) {
	    return PaymentMessageFactory
                .getInstance()
                .getRejected(RECORD_NUMBER,
                        PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                        today,
                        requestedAmount,
                        ref,
                        null,
                        message,
                        NO_REJECTION_FEE,
                        rejectionReasonCode,
                        false);
	}
	
	public BaseMessageDO handleRefusedPayment(SimpleDate today, final BigDecimal requestedAmount, final FullPaymentReference ref, PayWayPaymentResponse response) {

	    // Unmapped codes resolve to UNKNOWN rather than null, so the calls below never fail on the
	    // lookup result.
	    PayWayRefusalReason refusal = PayWayRefusalReason.getByCode(response.getResponseCode());
	    // UNKNOWN has no cancelled state and no fee, so an unmapped code is logged and then
	    // handled as a plain rejection without a fee.
	    if(refusal == PayWayRefusalReason.UNKNOWN) {
	        log.error("Refusal reason '{}' is not mapped to enum {}. "
	                + "Therefore we do not know if the agreement should be cancelled.",
                    response.getResponseCode(),
                    PayWayRefusalReason.class.getSimpleName());
	    }
	    
        // For example, code 43 has a cancelled state and takes the agreement path, while 51 has
        // none and takes the plain path with a fee.
        if(refusal.isAgreementToCancel()) {
            return handleRejectedAgreementPayment(today, requestedAmount, ref, response, refusal);
        }
        return handleRejectedPayment(today, requestedAmount, ref, response, refusal);

	}

    private BaseMessageDO handleRejectedAgreementPayment(SimpleDate today,
            final BigDecimal requestedAmount,
            final FullPaymentReference ref,
            PayWayPaymentResponse response, 
            PayWayRefusalReason refusal) {
        // PayWay's response text and code, dated today, are recorded as the reason for the
        // agreement change.
        PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo(response.getResponseText(), response.getResponseCode(), today);
        // get is reached only after isAgreementToCancel returned true, so the state is present
        // here. The same state selects both the agreement message type and the payment message
        // type.
        PaymentAgreementState paymentAgreementState = refusal.getCancelledState().get();
        AgreementMessageType agreementMessageType = AgreementMessageType.fromPaymentAgreementState(paymentAgreementState);
        PaymentMessageType paymentMessageType = PaymentMessageType.fromPaymentAgreementState(paymentAgreementState);
        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(RECORD_NUMBER, null, ref, null, info, agreementMessageType, paymentMessageType, today, requestedAmount, refusal.isApplyRejectionFee());
    }

    private BaseMessageDO handleRejectedPayment(SimpleDate today,
            final BigDecimal requestedAmount,
            final FullPaymentReference ref,
            PayWayPaymentResponse response, 
            PayWayRefusalReason refusal) {
        // The fee product is attached only when the refusal is flagged for a fee. The PayWay
        // response code itself becomes the rejection reason code.
        Optional<RejectionFee> rejectionFee = refusal.isApplyRejectionFee() ? Optional.of(RejectionFee.withConfiguredProduct()) : NO_REJECTION_FEE;
        return PaymentMessageFactory
                .getInstance()
                .getRejected(RECORD_NUMBER,
                        PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                        today,
                        requestedAmount,
                        ref,
                        null,
                        response.getResponseText(),
                        rejectionFee,
                        response.getResponseCode());
    }

	public PaymentMessageDO handleSuccessfulPayment(SimpleDate today, final BigDecimal requestedAmount, final FullPaymentReference ref, PayWayCreditCardResponse creditCard) {
		// The confirmation text is OK, with a null argument after the reference and no invoice
		// fee.
		PaymentMessageDO message = PaymentMessageFactory.getInstance().getPaymentConfirmation(RECORD_NUMBER, today, requestedAmount, ref, null, INFO_OK, NO_INVOICE_FEE);

		// Copy card type, number and expiration date from the credit card details.
		message.setPaymentCardType(creditCard.getCardScheme());
		message.setBankAccNo(creditCard.getCardNumber());

		// The expiry year is expected as two digits: "30" with "07" for the month gives 1 July
		// 2030. A non-numeric year or month makes parseInt throw NumberFormatException.
		int year = Integer.parseInt(YEAR_PREFIX + creditCard.getExpiryDateYear()); // i.e. '30' becomes '2030'
		int month = Integer.parseInt(creditCard.getExpiryDateMonth());
		message.setExpirationDate(new SimpleDate(year, month, DEFAULT_EXPIRATION_DAY)); // i.e. 1st of month

		return message;
	}
}

/*
 * Each handle method turns one Adyen answer into a message built by the inherited helpers, which
 * also hold the clock, center ids, amount, reference and the three reason lookups given to the
 * constructor. Payment answers route on the result code. A refused answer passes one reason text
 * to the mapper, the fee checker and the cancellation checker, and the adoptRawReason flag alone
 * decides which text that is.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout;

import com.adyen.model.checkout.PaymentsResponse;
import com.adyen.model.modification.ModificationResult;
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
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns the answers of Adyen's checkout API into payment and refund messages.
 * <ul>
 * <li>An authorised payment is confirmed with the card variant Adyen reports; a pending or received
 * one is pending. Both keep Adyen's psp reference as the clearing house reference.</li>
 * <li>A refused or cancelled payment is rejected. Its reason (Adyen's refusal reason, or the raw
 * acquirer reason when the clearing house adopts raw reasons and Adyen sent one) chooses the
 * message, the rejection fee and whether the agreement is cancelled, as configured.</li>
 * <li>Any other result is a fault.</li>
 * </ul>
 */
public final class AdyenCheckoutResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler {

	private static final Logger log = LoggerFactory.getLogger(AdyenCheckoutResponseMessageHandler.class);

	/**
	 * Keys into the response's additionalData map, and the exact response text Adyen returns for
	 * an accepted refund.
	 */
	static final String PAYMENT_METHOD_VARIANT = "paymentMethodVariant";
	static final String REFUSAL_REASON_RAW = "refusalReasonRaw";
	static final String REFUND_RECEIVED = "[refund-received]";

	private final boolean adoptRawReason;

	public AdyenCheckoutResponseMessageHandler(final Clock clock, final Integer paymentRequestCenterId, final Integer paymentAgreementCenterId,
			final BigDecimal requestedAmount, final FullPaymentReference reference, final ReasonCodeMapper reasonCodeMapper,
			final RejectionFeeChecker rejectionFeeChecker, final AgreementCancellationChecker agreementCancellationChecker,
			final boolean adoptRawReason) {
		super(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, reference, rejectionFeeChecker,
				agreementCancellationChecker, reasonCodeMapper);
		this.adoptRawReason = adoptRawReason;
	}

	public BaseMessageDO handlePaymentResponse(final PaymentsResponse response) {
		final PaymentsResponse.ResultCodeEnum resultCode = response.getResultCode();
		// A missing code becomes a fault coded ERROR; the refusal reason is joined even when null,
		// giving "No result code - null".
		if (resultCode == null) {
			return handlePaymentFault("No result code - " + response.getRefusalReason(), "ERROR");
		}
		switch (resultCode) {
			case AUTHORISED:
				// If additionalData or its variant entry is missing, null is passed on as the
				// variant.
				return withPspReference(handleSuccessfulPayment(additionalData(response, PAYMENT_METHOD_VARIANT)), response);
			case PENDING:
			case RECEIVED:
				return withPspReference(handlePendingPayment(), response);
			case REFUSED:
			case CANCELLED:
				// Code and text are resolved separately: a REFUSED answer without
				// refusalReasonCode gets the code "REFUSED" but keeps its own reason text.
				return handleRefused(reasonCodeOf(response), reasonOf(response));
			default:
				// Every remaining result code ends here, and its name serves both in the text and
				// as the fault code.
				return handlePaymentFault(resultCode + " - " + response.getRefusalReason(), resultCode.toString());
		}
	}

	/**
	 * @return null when Adyen received the refund (it confirms it later by notification), else a
	 *         refund fault
	 */
	public BaseMessageDO handleRefundResponse(final ModificationResult response) {
		// The constant is compared first, so a null response text just fails the match; a null
		// response becomes a fault with a null detail.
		if (response != null && REFUND_RECEIVED.equals(response.getResponse())) {
			return null;
		}
		return handleRefundFault("Refund rejected", response == null ? null : response.getResponse());
	}

	private BaseMessageDO handleRefused(final String reasonCode, final String reasonInfo) {
		log.debug("Payment refused by Adyen: {} - {}", reasonCode, reasonInfo);

		// All three lookups key on the reason text, never on reasonCode, so configuration must
		// list the texts as Adyen or the acquirer sends them.
		final String errorMessage = getReasonCodeMapper().getMessage(reasonInfo);
		final boolean isRejectionFeeApplied = getRejectionFeeChecker().isFeeApplied(reasonInfo);
		final boolean isAgreementCancelled = getAgreementCancellationChecker().isAgreementCancelled(reasonInfo);

		// An unconfigured reason is only logged; the payment is still rejected with the default
		// message and with whatever the fee and cancellation checkers return for it.
		if (ReasonCodeMapper.isDefaultMessage(errorMessage)) {
			log.error("Adyen refusal reason '{}' is not configured (checkout). The payment is rejected as configured for unknown reasons.",
					reasonInfo);
		}

		// A cancelled agreement takes the refused-payment path with the fee as a plain flag;
		// otherwise the fee becomes an optional rejection fee on an error response.
		if (isAgreementCancelled) {
			return handleRefusedPayment(errorMessage, reasonCode, isRejectionFeeApplied);
		}
		final Optional<RejectionFee> rejectionFee = isRejectionFeeApplied ? Optional.of(RejectionFee.withConfiguredProduct())
				: Optional.<RejectionFee>absent();
		return handleErrorResponse(reasonCode, errorMessage, rejectionFee);
	}

	/**
	 * The raw acquirer reason when raw reasons are adopted and Adyen sent a non-blank one, else
	 * Adyen's refusal reason.
	 */
	String reasonOf(final PaymentsResponse response) {
		// E.g. with the flag on, raw "R1" and refusal reason "Refused" give "R1"; a blank raw
		// value or a missing entry gives "Refused", as does any raw value when the flag is off.
		if (adoptRawReason) {
			final String raw = additionalData(response, REFUSAL_REASON_RAW);
			if (StringUtils.isNotBlank(raw)) {
				return raw;
			}
		}
		return response.getRefusalReason();
	}

	private static String reasonCodeOf(final PaymentsResponse response) {
		// Falls back to the result code's name, so REFUSED or CANCELLED stands in for a missing
		// reason code.
		return response.getRefusalReasonCode() != null ? response.getRefusalReasonCode() : String.valueOf(response.getResultCode());
	}

	private static String additionalData(final PaymentsResponse response, final String key) {
		final Map<String, String> data = response.getAdditionalData();
		return data == null ? null : data.get(key);
	}

	private static PaymentMessageDO withPspReference(final PaymentMessageDO message, final PaymentsResponse response) {
		// The message is changed in place and returned; without a psp reference or a full payment
		// reference it comes back untouched.
		if (response.getPspReference() != null && message.getFullPaymentReference() != null) {
			message.getFullPaymentReference().setClearingHousePaymentRef(response.getPspReference());
		}
		return message;
	}
}

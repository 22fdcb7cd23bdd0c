/*
 * Turns a PPS payment response into a platform message for a single request, whose centers, amount
 * and reference are fixed at construction. The response type picks the branch: "return" means a
 * refund, and any other type means a payment. The status then selects success, refusal or fault,
 * and each message is produced by the inherited default handler. Rejection fees, agreement
 * cancellation and reason-code mapping are all disabled by passing empty checkers.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentResponse;
import com.dorviren.clublead.gl.payment.generic.pps.PPSResponseMessageHandler;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

public class PPSCardResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler implements PPSResponseMessageHandler {

	public PPSCardResponseMessageHandler(final Clock clock, final int paymentRequestCenterId, final int paymentAgreementCenterId, final BigDecimal requestedAmount, final FullPaymentReference reference) {
		// The empty checker and mapper give the base handler no rejection-fee, cancellation or
		// reason-code rules to apply.
		super(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, reference, RejectionFeeChecker.empty(), AgreementCancellationChecker.empty(), ReasonCodeMapper.empty());
	}

	@Override
	public BaseMessageDO handleResponse(final PPSPaymentResponse paymentsResponse) {
		// The switches below use the mapped status, while the fault branches pass on the raw
		// status string.
		PPSPaymentStatus status = PPSPaymentStatus.findByValue(paymentsResponse.getStatus());
		// The comparison ignores case, so "RETURN" also counts as a refund; a null type counts as
		// a payment because equalsIgnoreCase returns false for null.
		if ("return".equalsIgnoreCase(paymentsResponse.getType())) {
			return getRefundMessage(paymentsResponse, status);
		} else {
			return getPaymentMessage(paymentsResponse, status);
		}
	}

	private BaseMessageDO getRefundMessage(final PPSPaymentResponse paymentsResponse, final PPSPaymentStatus status) {
		switch (status) {
			case APPROVED:
				return handleSuccessfulRefund();
			case VOIDED:
			case DECLINED:
				// Voided and declined are both refusals; the auth message is searched for a known
				// refusal reason, and the status value and raw message go along with it.
				final PPSPaymentRefusalCode refusalCode = PPSPaymentRefusalCode.containsReason(paymentsResponse.getAuthMessage());
				return handleRefusedRefund(refusalCode, status.getValue(), paymentsResponse.getAuthMessage());
			default:
				// Any other status becomes a refund fault whose code is the raw status string.
				return handleRefundFault(paymentsResponse.getStatus(), paymentsResponse.getAuthMessage());
		}
	}

	private BaseMessageDO getPaymentMessage(final PPSPaymentResponse paymentsResponse, final PPSPaymentStatus status) {
		switch (status) {
			case APPROVED:
				// Approval requires both a card account and a card type; if either is missing,
				// checkNotNull throws NullPointerException before any message is built.
				Preconditions.checkNotNull(paymentsResponse.getCardAccount());
				Preconditions.checkNotNull(paymentsResponse.getCardAccount().getCardType());
				final PaymentMessageDO result = handleSuccessfulPayment(paymentsResponse.getCardAccount().getCardType());
				// The auth code and PPS payment id are copied onto the success message, and the
				// PPS reference goes into the clearing-house field of the full payment reference.
				result.setAuthCode(paymentsResponse.getAuthCode());
				result.setExternalPaymentId(paymentsResponse.getId());
				result.getFullPaymentReference().setClearingHousePaymentRef(paymentsResponse.getReference());
				return result;
			case VOIDED:
			case DECLINED:
				final PPSPaymentRefusalCode refusalCode = PPSPaymentRefusalCode.containsReason(paymentsResponse.getAuthMessage());
				// Refused payment, handled as in the refund branch: the refusal reason is looked
				// up from the auth message.
				return handleRefusedPayment(refusalCode, status.getValue(), paymentsResponse.getAuthMessage());
			default:
				// Any other status becomes a payment fault keyed by the raw status string.
				return handlePaymentFault(paymentsResponse.getStatus(), paymentsResponse.getAuthMessage());
		}
	}

}

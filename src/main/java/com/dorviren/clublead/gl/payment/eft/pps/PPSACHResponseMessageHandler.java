/*
 * Maps a PPS payment response onto the default clearing-house response handling, which is built
 * here with empty rejection-fee, agreement-cancellation and reason-code helpers. Approved
 * responses produce no message, declined and voided ones become refusals, and every other status
 * becomes a payment fault.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.dorviren.clublead.gl.payment.creditcard.pps.PPSPaymentRefusalCode;
import com.dorviren.clublead.gl.payment.creditcard.pps.PPSPaymentStatus;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentResponse;
import com.dorviren.clublead.gl.payment.generic.pps.PPSResponseMessageHandler;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

public class PPSACHResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler implements PPSResponseMessageHandler {
    public PPSACHResponseMessageHandler(Clock clock, int paymentRequestCenterId, int paymentAgreementCenterId, BigDecimal requestedAmount,
            FullPaymentReference reference) {
        super(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, reference, RejectionFeeChecker.empty(),
                AgreementCancellationChecker.empty(), ReasonCodeMapper.empty());
    }

    @Override
    public BaseMessageDO handleResponse(PPSPaymentResponse paymentsResponse) {

        // The enum value drives the branch, while the raw status string is what the fault path
        // reports.
        PPSPaymentStatus status = PPSPaymentStatus.findByValue(paymentsResponse.getStatus());
        switch (status) {

        case APPROVED:
            // Null means an approved payment yields no response message.
            return null;
        case DECLINED:
        case VOIDED:
            // The refusal code is found inside the free-text auth message, and that same message
            // is passed on as the refusal text.
            PPSPaymentRefusalCode refusalCode = PPSPaymentRefusalCode.containsReason(paymentsResponse.getAuthMessage());
            return handleRefusedPayment(refusalCode, status.getValue(), paymentsResponse.getAuthMessage());
        default:
            return handlePaymentFault(paymentsResponse.getStatus(), paymentsResponse.getAuthMessage());
        }
    }
}

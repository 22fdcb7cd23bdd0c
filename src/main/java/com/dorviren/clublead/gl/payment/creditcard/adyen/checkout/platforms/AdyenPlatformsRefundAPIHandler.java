/*
 * Implements the refund-out handler interface for the Adyen platforms integration with no
 * behaviour of its own. The constructor discards the payment service it is given. Both refund
 * methods return null without sending anything or throwing their declared exceptions, so callers
 * receive null for card-on-file refunds and agreement refunds alike.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.platforms;

import com.dorviren.clublead.gl.payment.APIPaymentService;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

public class AdyenPlatformsRefundAPIHandler implements IRefundOutAPIHandler {

    /**
     * The service argument is not stored, so nothing in this class can reach the payment service.
     */
    public AdyenPlatformsRefundAPIHandler(APIPaymentService service) {
    }

    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancelPaymentRequestDO, PersonDO personDO)
            throws RefundNotAddedException {
        return null;
    }

	@Override
	public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refundDO, PersonDO personDO)
			throws PaymentRequestNotSentException {
		return null;
	}
}

/*
 * Refunds a GlobalPay card payment by choosing between a void and a refund. sendRefundRequest
 * parses the original payment's clearing house reference into order id, pas ref and auth code. It
 * then builds a positive refund amount in the home center's currency and asks GlobalPay for the
 * original payment's details. A pending payment refunded in full is voided, and every other case
 * is sent as a refund carrying the amount and auth code. Results come back as refund confirmations
 * or rejections from a GlobalPayMessageBuilder, and failures inside the try become rejections with
 * no error code.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.handler;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClient;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientException;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayAmount;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayPaymentStatus;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayGetPaymentDetailsRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayGetPaymentDetailsResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayRefundRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayRefundResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayVoidRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayVoidResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPayAmountUtil;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPayPaymentReferenceUtil;

import dk.talnotia.eclub.base.scope.DefaultLocaleProvider;
import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

import java.math.BigDecimal;
import java.util.Currency;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalPayRefundHandler implements IRefundOutAPIHandler {

    private static final Logger log = LoggerFactory.getLogger(GlobalPayRefundHandler.class);

    /**
     * The client is created from the same config in the constructor. The config also supplies the
     * merchant id and account on each request.
     */
    private final GlobalPayClient apiClient;
    private final GlobalPayClientConfig clientConfig;

    public GlobalPayRefundHandler(GlobalPayClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        this.apiClient = new GlobalPayClient(clientConfig);
    }

    @Override
    public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refundDO, PersonDO personDO)
            throws PaymentRequestNotSentException {
        log.debug("Sending refund request to GlobalPay: {} for person: {}", refundDO.getId(), personDO.getName());

        // The builder keeps the refund amount exactly as given, so it may be negative, while
        // GlobalPay receives the positive value. For example, a refund of -25.00 produces messages
        // with -25.00, but GlobalPay is sent 25.00. The builder is created before the try so that
        // the catch block can use it.
        GlobalPayMessageBuilder msg = getMessageBuilder(paymentAgreementDO, refundDO);
        try {
            // Parse the original payment reference
            GlobalPayPaymentReferenceUtil.GlobalPayReferences ref =
                    GlobalPayPaymentReferenceUtil.parseReference(refundDO.getOriginalPaymentRequestClearinghouseReference());
            // These three values come from the combined reference written when the payment was
            // confirmed. A failed parse is handled by the catch below.
            String originalPaymentOrderId = ref.getOriginalPaymentOrderId();
            String originalPaymentResponsePasRef = ref.getOriginalPaymentResponsePasRef();
            String originalPaymentResponseAuthCode = ref.getOriginalPaymentResponseAuthCode();

            // Prepare refund amount
            GlobalPayAmount refundAmount = createAmount(getGlobalPayCompatibleAmount(refundDO.getRefundAmount()),
                    personDO.getHomeCenter().getCenterId());

            // Get payment details to determine if refund or void operation is needed
            GlobalPayGetPaymentDetailsResponse paymentDetailsResponse = apiClient.getPaymentDetails(
                    new GlobalPayGetPaymentDetailsRequest(clientConfig.getMerchantId(), originalPaymentOrderId));

            // When the details lookup fails, the refund is rejected with the lookup's own result
            // and message, and neither a void nor a refund is attempted.
            if (paymentDetailsResponse.isSuccess()) {
                // A void needs the payment to be PENDING and an amount and currency that exactly
                // match the original. A partial refund of a pending payment, such as 5.00 of
                // 10.00, takes the refund branch, as does any payment that is no longer pending.
                if (mayVoid(paymentDetailsResponse.getPaymentStatus()) && isFullRefund(refundAmount, paymentDetailsResponse.getPaymentAmount())) {
                    // A void cancels the original payment as a whole, so it carries no amount and
                    // no auth code.
                    return executeVoid(msg, originalPaymentOrderId, originalPaymentResponsePasRef, personDO.getExternalId(), String.valueOf(personDO.getHomeCenter().getCenterId()), refundDO.getPaymentRequestFullReference());
                } else {
                    return executeRefund(msg, originalPaymentOrderId, refundAmount, originalPaymentResponsePasRef, originalPaymentResponseAuthCode, personDO.getExternalId(), String.valueOf(personDO.getHomeCenter().getCenterId()), refundDO.getPaymentRequestFullReference());
                }
            } else {
                return msg.refundRejected(paymentDetailsResponse.getResult(), paymentDetailsResponse.getMessage());
            }
        } catch (Exception e) {
            // Reached for parse failures, currency lookup failures, and null responses. A null
            // details response reaches here as a NullPointerException at isSuccess; a null void or
            // refund response arrives as the client exception thrown by those methods.
            return msg.refundRejected(null, e.getMessage());
        }
    }

    @Override
    public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancelPaymentRequestDO, PersonDO personDO) throws RefundNotAddedException {
        return null;
    }

    /**
     * Sends the void and maps its response. The void's pas ref is passed as the refund's id on
     * success, and a null response is thrown so that the caller's catch turns it into a rejection.
     */
    private BaseMessageDO executeVoid(GlobalPayMessageBuilder msg,
                                      String originalPaymentOrderId,
                                      String originalPaymentResponsePasRef,
                                      String personExternalId,
                                      String centerId,
                                      String afId) throws GlobalPayClientException {
        GlobalPayVoidRequest voidRequest = new GlobalPayVoidRequest(
                clientConfig.getMerchantId(),
                clientConfig.getAccount(),
                originalPaymentOrderId,
                originalPaymentResponsePasRef,
                personExternalId,
                centerId,
                afId);
        GlobalPayVoidResponse response = apiClient.sendVoidRequest(voidRequest);
        if (response == null) {
            throw new GlobalPayClientException("Null response received from GlobalPay");
        } else if (response.isSuccess()) {
            return msg.refundConfirmed(response.getPasRef());
        } else {
            return msg.refundRejected(response.getResult(), response.getMessage());
        }

    }

    /**
     * Follows the same flow as executeVoid, but also sends the refund amount and the original auth
     * code so that a partial amount can be returned.
     */
    private BaseMessageDO executeRefund(GlobalPayMessageBuilder msg,
                                        String originalPaymentOrderId,
                                        GlobalPayAmount refundAmount,
                                        String originalPaymentResponsePasRef,
                                        String originalPaymentResponseAuthCode,
                                        String externalPersonId,
                                        String centerId,
                                        String afId) throws GlobalPayClientException {

        GlobalPayRefundRequest refundRequest = new GlobalPayRefundRequest(
                clientConfig.getMerchantId(),
                clientConfig.getAccount(),
                originalPaymentOrderId,
                refundAmount,
                originalPaymentResponsePasRef,
                originalPaymentResponseAuthCode,
                externalPersonId,
                centerId,
                afId);
        GlobalPayRefundResponse response = apiClient.sendRefundRequest(refundRequest);
        if (response == null) {
            throw new GlobalPayClientException("Null response received from GlobalPay");
        } else if (response.isSuccess()) {
            return msg.refundConfirmed(response.getPasRef());
        } else {
            return msg.refundRejected(response.getResult(), response.getMessage());
        }

    }

    /**
     * Mirrors the payment handler's builder setup, but the amount and center are taken from the
     * refund and the reference from the refund's payment request reference.
     */
    private GlobalPayMessageBuilder getMessageBuilder(PaymentAgreementDO agreement, RefundDO refund) {
        BigDecimal amount = refund.getRefundAmount();
        FullPaymentReference paymentRef = FullPaymentReference.fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), refund.getPaymentRequestReference());
        return new GlobalPayMessageBuilder(refund.getCenter(), paymentRef, amount);
    }

    /**
     * Only PENDING qualifies. Every other status, and null, returns false, which leads to a
     * refund.
     */
    private boolean mayVoid(GlobalPayPaymentStatus paymentStatus) {
        return paymentStatus == GlobalPayPaymentStatus.PENDING;
    }

    private boolean isFullRefund(GlobalPayAmount refundAmount, GlobalPayAmount originalPaymentAmount) {
        // compareTo ignores scale, so 10.0 and 10.00 count as equal. The currency codes must also
        // be equal for a full refund.
        return refundAmount.getValue().compareTo(originalPaymentAmount.getValue()) == 0 && refundAmount.getCurrency().equals(originalPaymentAmount.getCurrency());
    }

    /**
     * For example, -12.50 becomes 12.50, while 0 and 12.50 pass unchanged. A null amount throws,
     * and sendRefundRequest's catch turns that into a rejection.
     */
    private BigDecimal getGlobalPayCompatibleAmount(BigDecimal amount) {
        // Negative amounts are sent as their positive value
        return amount.signum() < 0 ? amount.multiply(new BigDecimal(-1)) : amount;
    }

    /**
     * Same currency derivation as the payment handler. Here it runs inside the try, so a lookup
     * failure becomes a rejection instead of propagating.
     */
    private GlobalPayAmount createAmount(BigDecimal amount, int centerId) {
        LocaleProvider localeProvider = new DefaultLocaleProvider();
        Currency currency = Currency.getInstance(localeProvider.getLocale(CenterKey.of(centerId)));
        String currencyCode = currency.getCurrencyCode();
        return GlobalPayAmountUtil.createAmount(amount, currencyCode);
    }

}

/*
 * Sends card-on-file payment requests for an agreement to GlobalPay and turns the outcome into an
 * internal payment message. sendPaymentRequest builds the GlobalPay request from the merchant
 * config, the agreement's clearing house identifier and the amount in the currency of the person's
 * home center. A successful response becomes a confirmation whose reference combines order id, pas
 * ref and auth code. A declined response goes through handlePaymentRejection, which consults the
 * optional checkers in the config. Exceptions inside the call, including a null response, become a
 * fee-free rejection instead of propagating; shop checkout is refused with an exception.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.handler;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClient;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientException;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayAmount;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayPaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayPaymentResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPayAmountUtil;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPayClearingHouseReferenceUtil;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPayPaymentReferenceUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.DefaultLocaleProvider;
import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.Currency;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalPayOutgoingAPIHandler implements IPaymentRequestOutAPIHandler {

    private static final Logger log = LoggerFactory.getLogger(GlobalPayOutgoingAPIHandler.class);

    /**
     * The client is built from the same config in the constructor. The config is also read on each
     * request for the merchant id, the account and the rejection helpers.
     */
    private final GlobalPayClient apiClient;
    private final GlobalPayClientConfig clientConfig;

    public GlobalPayOutgoingAPIHandler(GlobalPayClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        this.apiClient = new GlobalPayClient(clientConfig);
    }

    @Override
    public String getReference() {
        // The reference is a fixed prefix followed by the server clock in milliseconds.
        return "GlobalPay-API-" + ServerTimeSource.getMillis();
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
        log.debug("Sending payment request to GlobalPay: {} for person: {}", request.getId(), person.getName());
        // Splits the identifier stored on the agreement into the payer ref and the payment method
        // sent with the request.
        GlobalPayClearingHouseReferenceUtil clearingHouseIdentifier = new GlobalPayClearingHouseReferenceUtil(agreement.getClearingHouseIdentifier());
        // The request's full reference fills both the third and the last argument. The home center
        // id is sent as a string and also picks the currency. createAmount runs before the try, so
        // a currency lookup failure propagates to the caller instead of becoming a rejection.
        GlobalPayPaymentRequest paymentRequest = new GlobalPayPaymentRequest(
                clientConfig.getMerchantId(),
                clientConfig.getAccount(),
                request.getPaymentRequestFullReference(),
                createAmount(request.getRequestedAmount(), person.getHomeCenter().getCenterId()),
                clearingHouseIdentifier.getPayerRef(),
                clearingHouseIdentifier.getPaymentMethod(),
                person.getExternalId(),
                String.valueOf(person.getHomeCenter().getCenterId()),
                request.getPaymentRequestFullReference()
        );

        // The builder is created before the try so that the catch block can still produce a
        // rejection message.
        GlobalPayMessageBuilder msg = getMessageBuilder(agreement, request);
        try {
            GlobalPayPaymentResponse response = apiClient.sendPaymentRequest(paymentRequest);
            // A null response is turned into a client exception so that it follows the same catch
            // path as transport errors. The result is a rejection carrying the exception message.
            if (response == null) {
                throw new GlobalPayClientException("Null response received from GlobalPay");
            } else if (response.isSuccess()) {
                // The combined reference holds order id, pas ref and auth code. The refund handler
                // reads these three parts back through parseReference from the original payment's
                // clearing house reference.
                return Optional.<BaseMessageDO>of(msg.paymentConfirmed(GlobalPayPaymentReferenceUtil.createReference(response.getOrderId(), response.getPasRef(), response.getAuthCode())));
            } else {
                return Optional.<BaseMessageDO>of(handlePaymentRejection(response, msg));
            }
        } catch (Exception e) {
            log.error("Error while sending payment request to GlobalPay", e);
            return Optional.<BaseMessageDO>of(msg.paymentRejected(null, e.getMessage(), false));
        }
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
        // Shop checkout is not attempted; the caller always receives this exception.
        throw new PaymentRequestNotSentException("Shop checkout requests are not supported by GlobalPay");
    }

    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference, EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(final PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(final PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
            throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(final CenterKey centerKey, final BigDecimal amount, final CheckoutChannel channel, final String shopperReference)
            throws ClearingHouseCommunicationException {
        return null;
    }

    /**
     * The amount is the requested amount, and the reference combines the agreement's identifier
     * with the request's reference. The center comes from the payment itself, while the currency
     * sent to GlobalPay comes from the person's home center.
     */
    private GlobalPayMessageBuilder getMessageBuilder(PaymentAgreementDO agreement, PaymentRequestDO payment) {
        BigDecimal amount = payment.getRequestedAmount();
        FullPaymentReference paymentRef = FullPaymentReference.fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), payment.getPaymentRequestReference());
        return new GlobalPayMessageBuilder(payment.getCenter(), paymentRef, amount);
    }

    private BaseMessageDO handlePaymentRejection(GlobalPayPaymentResponse response, GlobalPayMessageBuilder msg) {
        String reasonCode = response.getResult();
        String reasonInfo = response.getMessage();
        // When a reason code mapper is configured, its text for the code replaces the response
        // message entirely. Without a mapper, the response message is used as is.
        String errorMessage = clientConfig.getReasonCodeMapper() != null ? clientConfig.getReasonCodeMapper().getMessage(reasonCode) : reasonInfo;
        // Each checker is optional. A missing checker counts as false, which means no fee here and
        // no cancellation on the next line.
        boolean applyRejectionFee = clientConfig.getRejectionFeeChecker() != null && clientConfig.getRejectionFeeChecker().isFeeApplied(reasonCode);
        boolean agreementCancelled = clientConfig.getAgreementCancellationChecker() != null && clientConfig.getAgreementCancellationChecker().isAgreementCancelled(reasonCode);
        // Cancellation takes precedence. If the cancellation checker returns true for the code,
        // the agreement-ended rejection is built, and the fee flag is passed along in either
        // branch.
        return agreementCancelled ?
                msg.paymentRejectedAgreementCanceled(reasonCode, errorMessage, applyRejectionFee) :
                msg.paymentRejected(reasonCode, errorMessage, applyRejectionFee);
    }

    /**
     * The currency is the one of the locale configured for the center; for example, a locale of
     * da_DK gives DKK. Currency.getInstance throws IllegalArgumentException when the locale's
     * country has no ISO currency.
     */
    private GlobalPayAmount createAmount(BigDecimal amount, int centerId) {
        LocaleProvider localeProvider = new DefaultLocaleProvider();
        Currency currency = Currency.getInstance(localeProvider.getLocale(CenterKey.of(centerId)));
        String currencyCode = currency.getCurrencyCode();
        return GlobalPayAmountUtil.createAmount(amount, currencyCode);
    }

}

/*
 * Sends a capture for one payment request to EasyPay and maps failures into payment messages.
 * sendPaymentRequest builds an EasyPayPaymentRequest, creates a response handler bound to this
 * request, then posts through the client. On success it returns null; each of the two caught
 * exception types goes to the matching handler overload. The client, clock and checkers are fixed
 * at construction and shared by all calls.
 */
package com.dorviren.clublead.gl.payment.generic.easypay;

import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.generic.easypay.client.EasyPayClient;
import com.dorviren.clublead.gl.payment.generic.easypay.client.EasyPayRestAPIException;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPayPaymentRequest;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPaySanityCheckResponse;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenericEasyPayPaymentService implements APIPaymentService {

    protected final Logger log = LoggerFactory.getLogger(GenericEasyPayPaymentService.class);

    protected final String merchantAccount;

    protected final Clock clock;

    protected final EasyPayClient client;

    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;

    /**
     * Fails with NullPointerException, carrying the given message, on the first missing merchant
     * account, apiKey, accountId, clock or environment type; the two checkers are stored without a
     * check. The apiKey and accountId go only to the client and are not kept here.
     */
    public GenericEasyPayPaymentService(EasyPayEnvironment environmentType, String apiKey, String accountId,
                                        String merchantAccount, Clock clock,
                                        RejectionFeeChecker rejectionFeeChecker,
                                        AgreementCancellationChecker agreementCancellationChecker) {
        this.merchantAccount = Preconditions.checkNotNull(merchantAccount, "Missing 'merchant account'");

        Preconditions.checkNotNull(apiKey, "Missing 'apiKey'");
        Preconditions.checkNotNull(accountId, "Missing 'accountId'");
        this.clock = Preconditions.checkNotNull(clock);
        this.client = new EasyPayClient(apiKey, accountId, Preconditions.checkNotNull(environmentType, "Missing 'environment type'"));
        this.rejectionFeeChecker = rejectionFeeChecker;
        this.agreementCancellationChecker = agreementCancellationChecker;
    }

    /**
     * Stores every argument as given, with no null checks, so a client built elsewhere can be
     * supplied.
     */
    protected GenericEasyPayPaymentService(String merchantAccount, Clock clock, EasyPayClient client, RejectionFeeChecker rejectionFeeChecker, AgreementCancellationChecker agreementCancellationChecker) {
        this.merchantAccount = merchantAccount;
        this.clock = clock;
        this.client = client;
        this.rejectionFeeChecker = rejectionFeeChecker;
        this.agreementCancellationChecker = agreementCancellationChecker;
    }

    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person) {
        // The agreement's clearing-house identifier is the token placed in the capture path.
        String token = agreement.getClearingHouseIdentifier();
        // The full payment reference becomes the transaction key; when the request text is null
        // the description falls back to "payment".
        EasyPayPaymentRequest easyPayPaymentRequest = EasyPayPaymentRequest
                .builder()
                .transactionKey(request.getPaymentRequestFullReference())
                .amount(request.getRequestedAmount())
                .captureDate(request.getRequestedPaymentDate())
                .description(Optional.ofNullable(request.getText()).orElse("payment"))
                .buildGenericRequest();

        // A new handler is needed for each call because it holds this request's center, amount and
        // reference.
        EasyPayResponseServiceMessageHandler responseMessageHandler = new EasyPayResponseMessageHandlerImpl(
                clock,
                request.getCenter(),
                agreement.getId().getCenter(),
                request.getRequestedAmount(),
                FullPaymentReference.fromFullPaymentReference(request.getPaymentRequestFullReference()),
                rejectionFeeChecker,
                agreementCancellationChecker);

        try {
            client.checkOut().payment(token, easyPayPaymentRequest);
        } catch (EasyPayRestAPIException e) {
            EasyPaySanityCheckResponse response = e.getResponse();
            // The parsed response may be null here; it is logged at debug level as it is.
            log.debug("checkout payment for EasyPay api error message {}", response);
            return responseMessageHandler.handleFaultyResponse(e);
        } catch (RestAPIException e) {
            log.warn("RestAPIException when payment in EasyPay:", e);
            return responseMessageHandler.handleFaultyResponse(e);
        }
        // The capture response body is not inspected: any call that throws nothing counts as
        // success and yields null.
        return null;
    }
}

/*
 * Sends recurring payments against a stored card detail to Adyen Classic and turns the HTTP reply
 * into an AdyenClassicResponse. sendPaymentRequest derives currency from the center's locale,
 * formats the amount, builds a reference with an optional prefix and hands an
 * AdyenClassicRecurringPaymentRequest to sendRequest. sendRequest delegates transport to the
 * IAdyenClassicRequestSender and parses the body with Gson as a payment or fault response
 * depending on the status. All fields are fixed at construction, so an instance keeps no state
 * between calls.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenAmountFormatter;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.PaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;

import java.math.BigDecimal;
import java.util.Currency;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdyenClassicClient {

    private static final Logger log = LoggerFactory.getLogger(AdyenClassicClient.class);

    private static final Gson GSON = new Gson();
    private static final String RECURRING_CONTRACT_CODE = "RECURRING";
    private static final String RECURRING_SHOPPER_INTERACTION = "ContAuth";

    private final String merchantAccount;
    private final String authoriseURL;

    private final IAdyenClassicRequestSender requestSender;
    private final Optional<AdyenClearingHouseReferencePrefix> clearingHousePrefix;

    public AdyenClassicClient(String authorizeURL,
                              IAdyenClassicRequestSender requestSender,
                              String merchantAccount,
                              Optional<AdyenClearingHouseReferencePrefix> clearingHousePrefix) {

        // Merchant account, URL and sender must be non-null or a NullPointerException with the
        // given message is thrown; the prefix must be a non-null Optional, though it may be
        // absent.
        this.merchantAccount = Preconditions.checkNotNull(merchantAccount, "Missing 'merchant account'");
        this.authoriseURL = Preconditions.checkNotNull(authorizeURL, "Missing 'authorize URL'");
        this.requestSender = Preconditions.checkNotNull(requestSender, "Missing 'request sender'");
        this.clearingHousePrefix = Preconditions.checkNotNull(clearingHousePrefix);
    }

    public AdyenClassicResponse sendPaymentRequest(final PaymentAgreementDO agreement, final PaymentRequestDO paymentRequest, final PersonDO person)
            throws PaymentRequestException {

        int centerId = paymentRequest.getCenter();
        // Currency comes from the center's locale, not from the payment request;
        // Currency.getInstance throws IllegalArgumentException for a locale whose country has no
        // currency.
        Currency currency = getCurrencyByCenter(centerId);
        BigDecimal requestedAmount = paymentRequest.getRequestedAmount();
        // Formatting with the same currency whose code is sent below keeps the amount and currency
        // code consistent.
        final String amount = AdyenAmountFormatter.format(requestedAmount, currency);

        // The person's external id is sent as the shopper reference.
        String personExternalId = person.getExternalId();

        // Required by request:
        String clearingHouseAgreementReference = agreement.getClearingHouseIdentifier();

        // When present, the prefix's string form is followed by a semicolon, e.g. prefix ABC and
        // full reference R1 give ABC;R1; when absent the reference is just R1.
        final String prefix = clearingHousePrefix.isPresent()?clearingHousePrefix.get()+";":"";

        // it's just reference of payment request that shows up in Adyen and can help identifying payment request
        final String clubleadFullPaymentReference = prefix + paymentRequest.getPaymentRequestFullReference();

        String currencyCode = currency.getCurrencyCode();

        // Every payment from this method uses shopper interaction ContAuth and contract RECURRING;
        // only the account, references and amount vary.
        AdyenClassicRecurringPaymentRequest request = new AdyenClassicRecurringPaymentRequest(
                        merchantAccount,
                        clubleadFullPaymentReference,
                        personExternalId,
                        clearingHouseAgreementReference,
                        RECURRING_SHOPPER_INTERACTION,
                        new AdyenClassicRecurringPaymentRequest.AdyenRecurring(RECURRING_CONTRACT_CODE),
                        new AdyenClassicAmount(amount, currencyCode));

        // A new endpoint object wraps the configured authorise URL on each call.
        return sendRequest( new AdyenClassicEndpoint(authoriseURL),
                            request);
    }

    /**
     * Looks the center up in the global scope, so it depends on that scope being available on the
     * calling thread's path.
     */
    private Currency getCurrencyByCenter(int center) {
        CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(center);
        return Currency.getInstance(centerInfo.getLocale());
    }

    /**
     * Accepts any request type and endpoint; the parsing below does not depend on which request
     * was sent.
     */
    public AdyenClassicResponse sendRequest(AdyenClassicEndpoint endpoint, IAdyenClassicRequest request) throws
            PaymentRequestException {

        // Transport failures surface as PaymentRequestException from the sender; nothing is
        // retried here.
        ResponseRaw responseRaw = requestSender.send(endpoint, request);

        log.debug("Raw response received {}", responseRaw);

        // Both start absent, and at most one of them is filled below.
        Optional<AdyenClassicPaymentResponse> adyenResponseOpt = Optional.absent();
        Optional<AdyenClassicFaultResponse> faultResponseOpt = Optional.absent();

        // A blank body leaves both absent, so the response carries only the status code and
        // message.
        if (!StringUtils.isBlank(responseRaw.getBodyContent())) {
            try {
                // A successful status is read as a payment response and any other status as a
                // fault response, so the status alone picks the target class.
                if (responseRaw.isSuccessful()) {
                    AdyenClassicPaymentResponse adyenResponse =
                            GSON.fromJson(responseRaw.getBodyContent(), AdyenClassicPaymentResponse.class);

                    // fromNullable is needed because Gson returns null for a body that is just the
                    // JSON literal null.
                    adyenResponseOpt = Optional.fromNullable(adyenResponse);
                } else {
                    AdyenClassicFaultResponse faultResponse =
                            GSON.fromJson(responseRaw.getBodyContent(), AdyenClassicFaultResponse.class);

                    faultResponseOpt = Optional.fromNullable(faultResponse);
                }
            } catch (JsonSyntaxException jse) {
                // Malformed JSON is logged, not thrown, so the caller still gets the status with
                // both parsed parts absent.
                log.error("Content received is not valid Json. Could not map to response class.\n" + responseRaw, jse);
            }
        }

        // Built whatever the parsing outcome, so callers must check which optional is present.
        AdyenClassicResponse response = new AdyenClassicResponse(
                responseRaw.getStatusCode(),
                responseRaw.getStatusMessage(),
                adyenResponseOpt,
                faultResponseOpt);

        log.debug("Constructed response object: {}", response);

        return response;
    }
}

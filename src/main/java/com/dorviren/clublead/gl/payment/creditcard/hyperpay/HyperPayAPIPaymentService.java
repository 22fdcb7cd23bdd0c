/*
 * Sends a recurring card charge to the payment gateway against a stored card registration, and
 * turns the reply into a message object. The constructor picks live or test credentials once,
 * based on the running version. Those fixed fields then feed the form parameters, the bearer
 * header and the base URL that the REST client base class uses. sendRequest builds a response
 * handler, posts the form to the registration's payments path, and routes both a parsed reply and
 * either kind of API exception through that same handler, so callers get a message rather than an
 * exception. throwAPIExceptionIfNeeded decides which HTTP replies count as errors.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayPaymentResponseDTO;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayPaymentSourceEnum;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayPaymentTypeEnum;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayRecurringModeEnum;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayRecurringTypeEnum;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayRestAPIException;
import com.google.gson.Gson;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.DefaultLocaleProvider;
import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.SystemClock;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HyperPayAPIPaymentService extends AbstractRestAPIClient implements APIPaymentService {

    private static final Logger log = LoggerFactory.getLogger(HyperPayAPIPaymentService.class);
    private static final Gson GSON = new Gson();

    private final LocaleProvider localeProvider;
    /**
     * Fixed at construction. It selects the credentials in the public constructor and the host in
     * getBaseURL, so both always point at the same environment.
     */
    private final boolean isLiveEnv;
    private final String authToken;
    private final String entityId;

    public HyperPayAPIPaymentService(ClearingHouseDO clearinghouse) {
        PropertyConfiguration configuration = clearinghouse.getClearingHouseProperties();
        this.localeProvider = new DefaultLocaleProvider();
        // Live means neither a test build nor a dev build; any other version uses the test token,
        // the test entity id and the test host.
        isLiveEnv = !Version.getVersion().isTest() && !Version.getVersion().isDev();
        if (isLiveEnv) {
            authToken = configuration.getValue(HyperPayCreditCardConfiguration.LIVE_AUTH_TOKEN);
            entityId = configuration.getValue(HyperPayCreditCardConfiguration.LIVE_ENTITY_ID);
        } else {
            authToken = configuration.getValue(HyperPayCreditCardConfiguration.TEST_AUTH_TOKEN);
            entityId = configuration.getValue(HyperPayCreditCardConfiguration.TEST_ENTITY_ID);
        }
    }

    /**
     * Takes an injected HTTP client and explicit credentials and is always non-live, so requests
     * go to the test host whatever version is running.
     */
    HyperPayAPIPaymentService(HttpClient httpClient, String authToken, String entityId) {
        super(httpClient);
        this.localeProvider = new DefaultLocaleProvider();
        this.isLiveEnv = false;
        this.authToken = authToken;
        this.entityId = entityId;
    }

    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO paymentRequest,
            PersonDO person) throws PaymentRequestNotSentException {
        // Only the request's two references, its center and its amount are forwarded; the person
        // is not used to build the request.
        return sendRequest(agreement, paymentRequest.getPaymentRequestFullReference(),
                paymentRequest.getPaymentRequestReference(), paymentRequest.getCenter(),
                paymentRequest.getRequestedAmount());
    }

    protected BaseMessageDO sendRequest(PaymentAgreementDO agreement, String paymentRequestFullReference,
            String paymentReference, int centerId, BigDecimal requestedAmount) {
        // Rebuilds the full reference from the agreement's identifier and the short payment
        // reference, so the handler can tie the reply back to this request.
        FullPaymentReference fullPaymentReference = FullPaymentReference
                .fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), paymentReference);
        // The handler receives both the request's center and the agreement's own center, which are
        // passed separately and may differ.
        HyperPayCreditCardResponseMessageHandler messageHandler = new HyperPayCreditCardResponseMessageHandler(
                new SystemClock(), centerId, agreement.getId().getCenter(), requestedAmount, fullPaymentReference);
        // The clearing house identifier stored on the agreement is parsed into the token; its card
        // type decides the extra form fields, and its token value forms the URL path.
        HyperPayCreditCardToken token = new HyperPayCreditCardToken(agreement.getClearingHouseIdentifier());
        try {
            List<NameValuePair> paymentRequestFormParams = getRequestParams(token,
                    centerId, paymentRequestFullReference, requestedAmount);
            // The registration token goes into the path, e.g. token abc123 gives
            // /v1/registrations/abc123/payments.
            String requestUrl = String.format("/v1/registrations/%s/payments", token.getToken());
            HyperPayPaymentResponseDTO response = postForm(requestUrl, paymentRequestFormParams,
                    HyperPayPaymentResponseDTO.class);
            return messageHandler.handleResponse(response);
        } catch (HyperPayRestAPIException e) {
            log.warn("HyperPayRestAPIException HyperPayRestAPIException e:", e);
            return messageHandler.handlePaymentFault(e.getHyperPayErrorMessage(), e.getHyperPayErrorCode());
        } catch (RestAPIException e) {
            log.warn("RestAPIException when payment in HyperPay:", e);
            // Other REST failures become a fault whose text appends the HTTP status, e.g. "Bad
            // Request ;status code: 400", and whose second argument is the raw response body.
            return messageHandler.handlePaymentFault(String.format("%s ;status code: %d", e.getMessage(),
                    e.getStatusCode()), e.getResponseBody());
        }
    }

    /**
     * Builds the form in a fixed order; every value passes through add, so a null or empty value
     * drops its field instead of sending it blank.
     */
    private List<NameValuePair> getRequestParams(HyperPayCreditCardToken token,
            int centerId, String paymentRequestFullReference, BigDecimal requestedAmount) {
        // The currency follows the country of the center's locale; Currency.getInstance throws
        // IllegalArgumentException when that locale has no supported country.
        Currency currency = Currency.getInstance(localeProvider.getLocale(CenterKey.of(centerId)));
        List<NameValuePair> params = new ArrayList<>();
        add(params, "entityId", entityId);
        // BigDecimal's string form keeps its scale, so 100.50 is sent as "100.50".
        add(params, "amount", String.valueOf(requestedAmount));
        add(params, "currency", currency.getCurrencyCode());
        add(params, "merchantTransactionId", paymentRequestFullReference);
        add(params, "paymentType", HyperPayPaymentTypeEnum.DB.name());  //debit. DB means pre-auth and capture together

        // GENERIC and MASTERCARD tokens mark the charge as a merchant-initiated, repeated,
        // unscheduled standing instruction; MADA tokens get none of these three fields.
        if ((token.getCardType() == HyperPayCardType.GENERIC) || (token.getCardType() == HyperPayCardType.MASTERCARD)) {
            add(params, "standingInstruction.source", HyperPayPaymentSourceEnum.MIT.name());
            add(params, "standingInstruction.mode", HyperPayRecurringModeEnum.REPEATED.name());
            add(params, "standingInstruction.type", HyperPayRecurringTypeEnum.UNSCHEDULED.name());
        }
        // MASTERCARD also links to the first transaction and to the recurring agreement id; if the
        // token lacks either value, add skips it with a warning.
        if (token.getCardType() == HyperPayCardType.MASTERCARD) {
            add(params, "standingInstruction.initialTransactionId", token.getInitialTransactionId());
            add(params, "customParameters[recurringPaymentAgreement]", token.getRecurringAgreementId());
        }
        // MADA carries the same recurring data through its own field names and custom parameters.
        if (token.getCardType() == HyperPayCardType.MADA) {
            // extra properties specific for mada
            add(params, "recurringType", HyperPayRecurringModeEnum.REPEATED.name());
            add(params, "customParameters[StandingInstruction]", HyperPayRecurringTypeEnum.UNSCHEDULED.name());
            add(params, "customParameters[CardholderInitiatedTransactionID]", token.getInitialTransactionId());
            add(params, "customParameters[PostBridge_MADA_AGREEMENT_ID]", token.getRecurringAgreementId());
        }
        return params;
    }

    @Override
    protected String getBaseURL() {
        if (isLiveEnv) {
            return "https://oppwa.com/";
        } else {
            return "https://test.oppwa.com/";
        }
    }

    @Override
    protected void customizeHttpRequest(HttpRequestBase request) {
        request.addHeader("Authorization", String.format("Bearer %s", authToken));
    }

    /**
     * Any body that parses into the payment reply with a result code is not raised as an error
     * here, whatever the HTTP status, so gateway declines come back as replies carrying their own
     * result code.
     */
    @Override
    protected void throwAPIExceptionIfNeeded(HttpResponse httpResponse, String resultBody) throws RestAPIException {
        //check if it looks like HyperPayResultDTO
        try {
            HyperPayPaymentResponseDTO responseBody = GSON.fromJson(resultBody, HyperPayPaymentResponseDTO.class);
            // A body that parses but lacks a result or a result code is not a payment reply;
            // throwing here lands in the same catch as a parse failure.
            if ((responseBody.getResult() == null) || (responseBody.getResult().getCode() == null)) {
                throw new Exception("Empty body");
            }
        } catch (Exception e) {
            //normal way
            try {
                // Falls back to the base class's check for anything that is not a payment reply.
                super.throwAPIExceptionIfNeeded(httpResponse, resultBody);
            } catch (RestAPIException ex) {
                // Rethrown as a plain RestAPIException with the same status, message, headers and
                // body.
                throw new RestAPIException(ex.getStatusCode(), ex.getMessage(),
                        ex.getResponseHeaders(), ex.getResponseBody());
            }
        }
    }

    private void add(List<NameValuePair> params, String param, String value) {
        if ((value != null) && (!value.isEmpty())) {
            params.add(new BasicNameValuePair(param, value));
        } else {
            log.warn("Skipped empty HyperPay request param: {}", param);
        }
    }
}

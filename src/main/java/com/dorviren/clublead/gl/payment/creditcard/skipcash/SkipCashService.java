/*
 * Base class for SkipCash integrations. The constructor reads the clearing house's property
 * configuration and decides two things separately. A test or dev version selects the test key pair
 * and test base URL, and any other version selects the production ones. The USE_MOCK flag selects
 * the mock or live client. Subclasses build Apache HttpClient requests against baseUrl, where POST
 * requests carry a header derived from keySecret. Subclasses also split internal payment
 * references and resolve the creditor account.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash;

import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.client.SkipCashClient;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.client.SkipCashLiveClient;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.client.SkipCashMockClient;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.client.SkipCashRequest;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.eclipse.jdt.annotation.Nullable;

public abstract class SkipCashService implements APIPaymentService {
    /**
     * Notification results carry a single record, so this value serves both as the record number
     * and as the total record count.
     */
    protected static final int DEFAULT_RECORD_NUMBER = 1;
    /**
     * One shared Gson instance serialises POST bodies and parses incoming notifications, and
     * pretty printing also shapes debug log output.
     */
    protected static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    protected static final String BASE_URL_TEST = "https://skipcashtest.azurewebsites.net";
    protected static final String BASE_URL_PROD = "https://api.skipcash.app";

    protected final SkipCashClient client;
    protected final String baseUrl;
    protected final String keyId;
    protected final String keySecret;
    protected final ClearingHouseDO clearingHouse;

    protected SkipCashService(ClearingHouseDO clearingHouse) {
        this.clearingHouse = Objects.requireNonNull(clearingHouse);

        PropertyConfiguration config = clearingHouse.getProperties()
                .orElseThrow(() -> new IllegalStateException("Configuration for SkipCash is missing"));
        // Environment detection depends only on the running version, so the clearing house
        // configuration cannot force the test or production endpoint.
        boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
        boolean isMock = config.getValue(SkipCashCreditCardConfiguration.USE_MOCK);

        // Construction fails with a NullPointerException if the key for the selected environment
        // is not configured.
        this.keyId = Objects.requireNonNull(isTest ? config.getValue(SkipCashCreditCardConfiguration.TEST_KEY_ID)
                : config.getValue(SkipCashCreditCardConfiguration.PROD_KEY_ID), "keyId cannot be null");
        this.keySecret = Objects.requireNonNull(isTest ? config.getValue(SkipCashCreditCardConfiguration.TEST_KEY_SECRET)
                : config.getValue(SkipCashCreditCardConfiguration.PROD_KEY_SECRET), "keySecret cannot be null");
        // The mock choice is independent of the environment, so a production configuration can
        // still use the mock client.
        this.client = isMock ? new SkipCashMockClient() : new SkipCashLiveClient();
        this.baseUrl = isTest ? BASE_URL_TEST : BASE_URL_PROD;
    }

    /**
     * Splits the reference at the configured agreement length, e.g. with length 8 "ABCDEFGH1234"
     * gives agreement "ABCDEFGH" and payment "1234"; a reference shorter than that length throws
     * StringIndexOutOfBoundsException.
     */
    protected FullPaymentReference getFullPaymentReference(String dorvirenPaymentReference, @Nullable String skipCashPaymentId) {
        APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings lengthSettings =
                APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings(null);
        String agreementReference = dorvirenPaymentReference.substring(0, lengthSettings.paymentAgreementLength);
        String paymentReference = dorvirenPaymentReference.substring(lengthSettings.paymentAgreementLength);
        return new FullPaymentReference(agreementReference, Optional.absent(), paymentReference, Optional.fromNullable(skipCashPaymentId), null, null, Optional.absent());
    }

    /**
     * The Authorization header here is the request's authorization string as is, not passed
     * through the generator as in the POST builder.
     */
    public HttpUriRequest buildGetRequest(SkipCashRequest requestData, String parameters) {
        HttpGet httpGet = new HttpGet(baseUrl + requestData.getPath() + "/" + parameters);
        httpGet.addHeader("Authorization", requestData.toAuthorizationString());
        return httpGet;
    }

    public HttpUriRequest buildPostRequest(SkipCashRequest requestData) throws SkipCashRequestException {
        try {
            // The header is computed from keySecret over the request's authorization string; key
            // and algorithm failures are wrapped into SkipCashRequestException.
            String authorizationHeader = SkipCashAuthorizationHeaderGenerator.generate(keySecret, requestData.toAuthorizationString());
            HttpPost httpPost = new HttpPost(baseUrl + requestData.getPath());
            httpPost.addHeader("Content-Type", "application/json");
            httpPost.addHeader("Authorization", authorizationHeader);
            // The body is the whole request object as JSON; the StringEntity constructor declares
            // UnsupportedEncodingException, which the second catch handles.
            httpPost.setEntity(new StringEntity(GSON.toJson(requestData)));
            return httpPost;
        } catch (InvalidKeyException | NoSuchAlgorithmException ex)  {
            throw new SkipCashRequestException("Exception while encrypting header for SkipCash POST request", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new SkipCashRequestException("Exception while encoding body for SkipCash POST request", ex);
        }
    }

    /**
     * SkipCash services do not send payment requests through this path, so every call throws.
     */
    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
        throw new IllegalStateException("Payment request not implemented for service");
    }

    /**
     * Resolves the creditor account from the clearing house alone, passing empty creditor fields
     * and null for the other lookup arguments.
     */
    protected ClearingHouseAccountDO getClearingHouseAccount() {
        return ClearingHouseAccountFactory.getInstance()
                .getClearingHouseAccount(clearingHouse, null, new ClearingHouseCreditorFields(Maps.newHashMap()), null, null, null);
    }
}

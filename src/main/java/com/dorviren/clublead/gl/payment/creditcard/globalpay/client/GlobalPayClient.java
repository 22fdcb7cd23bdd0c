/*
 * Sends payment, refund, void and payment-detail requests to the GlobalPay XML endpoint by HTTP
 * POST and returns typed responses. Each public method checks its request. It then passes
 * executeRequest three things: a deferred XML builder from GlobalPayClientXmlProcessor signed with
 * the configured shared secret, an operation label, and the response class to parse into.
 * executeRequest builds the XML, logs it with the refund hash masked and posts it to the
 * environment's base URL plus the fixed endpoint path. It parses only a 200 reply, and every
 * failure reaches the caller as GlobalPayClientException. One HttpClient and one config are held
 * for the client's lifetime and shared by all calls.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.client;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayGetPaymentDetailsRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayGetPaymentDetailsResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayPaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayPaymentResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayRefundRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayRefundResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayVoidRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayVoidResponse;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientXmlProcessor.buildGetPaymentDetailsRequestInXml;
import static com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientXmlProcessor.buildPaymentRequestInXml;
import static com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientXmlProcessor.buildRefundRequestInXml;
import static com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientXmlProcessor.buildVoidRequestInXml;
import static com.dorviren.clublead.gl.payment.creditcard.globalpay.client.GlobalPayClientXmlProcessor.parseXmlResponse;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Objects.requireNonNull;

/**
 * XML API Client for GlobalPay Online.
 */
public class GlobalPayClient {

    private static final Logger log = LoggerFactory.getLogger(GlobalPayClient.class);

    /**
     * Path appended to the environment's base URL for every operation; all four request types go
     * to this single endpoint.
     */
    private static final String API_ENDPOINT = "/epage-remote.cgi";

    private final GlobalPayClientConfig clientConfig;

    private final HttpClient httpClient;

    /**
     * The config is mandatory because every request reads the environment and shared secret from
     * it; the HTTP client is built once with library defaults and reused.
     */
    public GlobalPayClient(final GlobalPayClientConfig clientConfig) {
        this.clientConfig = requireNonNull(clientConfig);
        this.httpClient = HttpClients.createDefault();
    }

    /**
     * A null amount or a value of zero or less fails here, before any XML is built or anything is
     * sent; e.g. value 0 throws at once.
     */
    public GlobalPayPaymentResponse sendPaymentRequest(final GlobalPayPaymentRequest paymentRequest) throws GlobalPayClientException {
        requireNonNull(paymentRequest, "paymentRequest must not be null");
        if (paymentRequest.getAmount() == null || paymentRequest.getAmount().getValue() <= 0) {
            throw new GlobalPayClientException("paymentRequest.amount must be greater than zero");
        }
        return executeRequest("payment",
                () -> buildPaymentRequestInXml(paymentRequest, clientConfig.getSharedSecret()),
                GlobalPayPaymentResponse.class
        );
    }

    /**
     * Uses the same amount check as payments, and also passes the refund password, which the XML
     * builder hashes into the refundhash element.
     */
    public GlobalPayRefundResponse sendRefundRequest(final GlobalPayRefundRequest refundRequest) throws GlobalPayClientException {
        requireNonNull(refundRequest, "refundRequest must not be null");
        if (refundRequest.getAmount() == null || refundRequest.getAmount().getValue() <= 0) {
            throw new GlobalPayClientException("refundRequest.amount must be greater than zero");
        }
        return executeRequest("refund",
                () -> buildRefundRequestInXml(refundRequest, clientConfig.getSharedSecret(), clientConfig.getRefundPassword()),
                GlobalPayRefundResponse.class
        );
    }

    /**
     * Only a null check is applied, since a void request carries no amount to validate.
     */
    public GlobalPayVoidResponse sendVoidRequest(final GlobalPayVoidRequest voidRequest) throws GlobalPayClientException {
        requireNonNull(voidRequest, "voidRequest must not be null");
        return executeRequest("void",
                () -> buildVoidRequestInXml(voidRequest, clientConfig.getSharedSecret()),
                GlobalPayVoidResponse.class
        );
    }

    public GlobalPayGetPaymentDetailsResponse getPaymentDetails(final GlobalPayGetPaymentDetailsRequest getPaymentDetailsRequest) throws GlobalPayClientException {
        requireNonNull(getPaymentDetailsRequest, "getPaymentDetailsRequest must not be null");
        return executeRequest("get payment details",
                () -> buildGetPaymentDetailsRequestInXml(getPaymentDetailsRequest, clientConfig.getSharedSecret()),
                GlobalPayGetPaymentDetailsResponse.class
        );
    }

    /**
     * Building the XML inside the try means builder exceptions are wrapped like network errors.
     * The body is read before the status check so that a non-200 error message can include it.
     * Parsing verifies the response signature, so a 200 reply can still come back with success
     * false.
     */
    private <T extends GlobalPayBaseResponse> T executeRequest(final String operationType,
                                                             final XmlSupplier xmlSupplier,
                                                             final Class<T> responseClass) throws GlobalPayClientException {
        try {
            final var requestXml = xmlSupplier.get();

            // The refund hash authenticates refunds and must not end up in the logs
            log.debug("GlobalPay XML {} request: {}", operationType,
                    requestXml.replaceAll("<refundhash>[^<]*</refundhash>", "<refundhash>***</refundhash>"));

            final var response = httpClient.execute(createHttpPost(clientConfig.getEnvironment().getBaseUrl() + API_ENDPOINT, requestXml));
            // Decoded as UTF-8 to match the charset used for the request entity.
            final var responseBody = EntityUtils.toString(response.getEntity(), UTF_8);

            log.debug("GlobalPay XML {} response: {}", operationType, responseBody);

            final var statusCode = response.getStatusLine().getStatusCode();
            if (statusCode != HttpStatus.SC_OK) {
                throw new GlobalPayClientException("GlobalPay XML API returned HTTP " + statusCode + ": " + responseBody);
            } else {
                return parseXmlResponse(responseBody, clientConfig.getSharedSecret(), responseClass);
            }
        } catch (final GlobalPayClientException e) {
            throw e;
        } catch (final Exception e) {
            // Any other exception is wrapped with the operation label, e.g. an I/O failure during
            // a refund becomes "GlobalPay online refund failed: …" with the original as cause.
            throw new GlobalPayClientException("GlobalPay online " + operationType + " failed: " + e, e);
        }
    }

    /**
     * Builds a POST with an XML content type and the body encoded as UTF-8.
     */
    private HttpPost createHttpPost(final String url,
                                    final String xml) {
        final var httpPost = new HttpPost(url);
        httpPost.setHeader("content-type", "application/xml");
        httpPost.setEntity(new StringEntity(xml, UTF_8));

        return httpPost;
    }

    /**
     * Used instead of java.util.function.Supplier because the XML builders throw checked parser
     * and transformer exceptions.
     */
    @FunctionalInterface
    private interface XmlSupplier {
        String get() throws Exception;
    }

}

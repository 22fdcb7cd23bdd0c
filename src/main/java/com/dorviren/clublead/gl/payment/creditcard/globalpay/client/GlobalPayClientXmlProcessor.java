/*
 * Turns request objects into signed XML bodies and turns XML replies into response objects. Each
 * builder creates a "request" root carrying a type and a UTC timestamp, adds the operation's
 * fields, then signs the request. Signing takes a SHA-1 hash of the dot-joined key fields, then
 * hashes that hex digest joined by "." to the shared secret. The value goes in sha1hash. Parsing
 * creates the requested response class and reads its fields. For all types except payment details,
 * it recomputes the response signature the same way and requires it to match before reporting
 * success.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.client;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayAmount;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayPaymentStatus;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayGetPaymentDetailsRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayGetPaymentDetailsResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment.GlobalPayPaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayRefundRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund.GlobalPayVoidRequest;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPayXmlUtil;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import static com.dorviren.clublead.gl.payment.creditcard.globalpay.util.GlobalPaySecurityUtil.generateSha1Hash;
import static java.util.Objects.requireNonNull;

/**
 * Package-private and stateless; every method is static and takes all it needs as arguments.
 */
final class GlobalPayClientXmlProcessor {

    private static final Logger log = LoggerFactory.getLogger(GlobalPayClientXmlProcessor.class);

    /**
     * Builds a "receipt-in" request. The hash input is
     * timestamp.merchantid.orderid.amount.currency.payerref; e.g. amount 1500 in EUR with payer
     * ref P1 gives "T.M.O.1500.EUR.P1".
     */
    static String buildPaymentRequestInXml(final GlobalPayPaymentRequest request,
                                           final String sharedSecret) throws ParserConfigurationException, TransformerException, GlobalPayClientException {
        final var doc = GlobalPayXmlUtil.createXmlDocument();
        final var rootElement = doc.createElement("request");
        doc.appendChild(rootElement);

        // Captured once because the same value must appear in the timestamp attribute and in the
        // hash input; two separate calls could fall in different seconds and break the signature.
        final var timestamp = timestamp();

        rootElement.setAttribute("type", "receipt-in");
        rootElement.setAttribute("timestamp", timestamp);

        GlobalPayXmlUtil.addElement(doc, rootElement, "merchantid", request.getMerchantId());
        GlobalPayXmlUtil.addElement(doc, rootElement, "account", request.getAccount());
        GlobalPayXmlUtil.addElement(doc, rootElement, "channel", request.getChannel());
        GlobalPayXmlUtil.addElement(doc, rootElement, "orderid", request.getOrderId());

        final var foreignRetailer = doc.createElement("foreignretailer");
        // This flag is written as "true"/"false", while autosettle below uses "1"/"0".
        foreignRetailer.setAttribute("flag", request.isForeignRetailer() ? "true" : "false");
        rootElement.appendChild(foreignRetailer);

        final var amount = doc.createElement("amount");
        amount.setAttribute("currency", request.getAmount().getCurrency());
        // The text uses the same getValue() as the hash input, so the sent amount and the signed
        // amount always agree.
        amount.setTextContent(String.valueOf(request.getAmount().getValue()));
        rootElement.appendChild(amount);

        addReconciliationData(doc, rootElement, request.getPersonExternalId(), request.getCenterId(), request.getVarReference());

        final var autoSettle = doc.createElement("autosettle");
        autoSettle.setAttribute("flag", request.isAutoSettle() ? "1" : "0");
        rootElement.appendChild(autoSettle);

        GlobalPayXmlUtil.addElement(doc, rootElement, "payerref", request.getPayerRef());
        GlobalPayXmlUtil.addElement(doc, rootElement, "paymentmethod", request.getPaymentMethod());

        // The whole block is omitted when no type is set; once it is present, all four child
        // elements are added whatever their values.
        if (request.getStoredCredentialType() != null) {
            final var storedCredential = doc.createElement("storedcredential");
            rootElement.appendChild(storedCredential);

            GlobalPayXmlUtil.addElement(doc, storedCredential, "type", request.getStoredCredentialType());
            GlobalPayXmlUtil.addElement(doc, storedCredential, "initiator", request.getStoredCredentialInitiator());
            GlobalPayXmlUtil.addElement(doc, storedCredential, "sequence", request.getStoredCredentialSequence());
            GlobalPayXmlUtil.addElement(doc, storedCredential, "srd", request.getStoredCredentialSrd());
        }

        // String concatenation renders a null field as the text "null", so a missing payer ref is
        // signed as "…EUR.null".
        final var hashInput = timestamp + "." + request.getMerchantId() + "." + request.getOrderId() + "." + request.getAmount().getValue() + "." + request.getAmount().getCurrency() + "." + request.getPayerRef();
        // The inner hash covers only request fields; the secret is joined to its hex digest, not
        // to the raw fields.
        final var hash = generateSha1Hash(generateSha1Hash(hashInput) + "." + sharedSecret);

        GlobalPayXmlUtil.addElement(doc, rootElement, "sha1hash", hash);

        return GlobalPayXmlUtil.documentToString(doc);
    }

    /**
     * Builds a "rebate" request that identifies the original transaction by pasref and authcode.
     * It also carries a SHA-1 of the refund password, which executeRequest masks before logging.
     */
    static String buildRefundRequestInXml(final GlobalPayRefundRequest request,
                                          final String sharedSecret,
                                          final String refundPassword) throws ParserConfigurationException, TransformerException, GlobalPayClientException {
        final var doc = GlobalPayXmlUtil.createXmlDocument();
        final var rootElement = doc.createElement("request");
        doc.appendChild(rootElement);

        final var timestamp = timestamp();

        rootElement.setAttribute("type", "rebate");
        rootElement.setAttribute("timestamp", timestamp);

        GlobalPayXmlUtil.addElement(doc, rootElement, "merchantid", request.getMerchantId());
        GlobalPayXmlUtil.addElement(doc, rootElement, "account", request.getAccount());
        GlobalPayXmlUtil.addElement(doc, rootElement, "orderid", request.getOrderId());

        final var foreignRetailer = doc.createElement("foreignretailer");
        foreignRetailer.setAttribute("flag", request.isForeignRetailer() ? "true" : "false");
        rootElement.appendChild(foreignRetailer);

        final var amount = doc.createElement("amount");
        amount.setAttribute("currency", request.getAmount().getCurrency());
        amount.setTextContent(String.valueOf(request.getAmount().getValue()));
        rootElement.appendChild(amount);

        addReconciliationData(doc, rootElement, request.getPersonExternalId(), request.getCenterId(), request.getVarReference());

        GlobalPayXmlUtil.addElement(doc, rootElement, "pasref", request.getPasRef());
        GlobalPayXmlUtil.addElement(doc, rootElement, "authcode", request.getAuthCode());
        GlobalPayXmlUtil.addElement(doc, rootElement, "refundhash", generateSha1Hash(refundPassword));

        // Ends with a bare "." so the payer-ref slot of the signed string is empty; e.g.
        // "T.M.O.1500.EUR.".
        final var hashInput = timestamp + "." + request.getMerchantId() + "." + request.getOrderId() + "." + request.getAmount().getValue() + "." + request.getAmount().getCurrency() + ".";
        final var sha1Hash = generateSha1Hash(generateSha1Hash(hashInput) + "." + sharedSecret);

        GlobalPayXmlUtil.addElement(doc, rootElement, "sha1hash", sha1Hash);

        return GlobalPayXmlUtil.documentToString(doc);
    }

    /**
     * Builds a "transaction-get" lookup that carries only the merchant id and order id; no account
     * is sent.
     */
    static String buildGetPaymentDetailsRequestInXml(final GlobalPayGetPaymentDetailsRequest request,
                                                     final String sharedSecret) throws ParserConfigurationException, TransformerException, GlobalPayClientException {
        final var doc = GlobalPayXmlUtil.createXmlDocument();
        final var rootElement = doc.createElement("request");
        doc.appendChild(rootElement);

        final var timestamp = timestamp();

        rootElement.setAttribute("type", "transaction-get");
        rootElement.setAttribute("timestamp", timestamp);

        GlobalPayXmlUtil.addElement(doc, rootElement, "merchantid", request.getMerchantId());
        GlobalPayXmlUtil.addElement(doc, rootElement, "orderid", request.getOrderId());

        // Only three fields are signed, e.g. "T.M.O", with no trailing separators.
        final var hashInput = timestamp + "." + request.getMerchantId() + "." + request.getOrderId();
        final var sha1Hash = generateSha1Hash(generateSha1Hash(hashInput) + "." + sharedSecret);

        GlobalPayXmlUtil.addElement(doc, rootElement, "sha1hash", sha1Hash);

        return GlobalPayXmlUtil.documentToString(doc);
    }

    /**
     * Builds a "void" request for the transaction named by pasref; no amount is sent.
     */
    static String buildVoidRequestInXml(final GlobalPayVoidRequest request,
                                        final String sharedSecret) throws ParserConfigurationException, TransformerException, GlobalPayClientException {
        final var doc = GlobalPayXmlUtil.createXmlDocument();
        final var rootElement = doc.createElement("request");
        doc.appendChild(rootElement);

        final var timestamp = timestamp();

        rootElement.setAttribute("type", "void");
        rootElement.setAttribute("timestamp", timestamp);

        GlobalPayXmlUtil.addElement(doc, rootElement, "merchantid", request.getMerchantId());
        GlobalPayXmlUtil.addElement(doc, rootElement, "account", request.getAccount());
        GlobalPayXmlUtil.addElement(doc, rootElement, "orderid", request.getOrderId());

        final var foreignRetailer = doc.createElement("foreignretailer");
        foreignRetailer.setAttribute("flag", request.isForeignRetailer() ? "true" : "false");
        rootElement.appendChild(foreignRetailer);

        GlobalPayXmlUtil.addElement(doc, rootElement, "pasref", request.getPasRef());

        addReconciliationData(doc, rootElement, request.getPersonExternalId(), request.getCenterId(), request.getVarReference());

        // Leaves the amount, currency and payer-ref slots empty, producing "T.M.O..." with three
        // dots after the order id.
        final var hashInput = timestamp + "." + request.getMerchantId() + "." + request.getOrderId() + ".." + ".";
        final var sha1Hash = generateSha1Hash(generateSha1Hash(hashInput) + "." + sharedSecret);

        GlobalPayXmlUtil.addElement(doc, rootElement, "sha1hash", sha1Hash);

        return GlobalPayXmlUtil.documentToString(doc);
    }

    /**
     * The response class must have an accessible no-arg constructor. A
     * GlobalPayGetPaymentDetailsResponse is filled without any signature check; every other class
     * goes through the general parser, which verifies sha1hash.
     */
    static <T extends GlobalPayBaseResponse> T parseXmlResponse(final String xml,
                                                                final String sharedSecret,
                                                                final Class<T> responseClass) throws ParserConfigurationException, SAXException, IOException, GlobalPayClientException {
        final var factory = DocumentBuilderFactory.newInstance();
        // Responses never need a DOCTYPE; refusing it blocks external entities
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        final var builder = factory.newDocumentBuilder();
        final var document = builder.parse(new InputSource(new StringReader(xml)));

        final var root = document.getDocumentElement();

        final T response;
        try {
            // Reflective creation failures are turned into GlobalPayClientException with the class
            // name.
            response = responseClass.newInstance();
        } catch (final InstantiationException | IllegalAccessException e) {
            throw new GlobalPayClientException("Failed to instantiate response class: " + responseClass.getName(), e);
        }

        if (response instanceof GlobalPayGetPaymentDetailsResponse) {
            return parseGetPaymentDetailsXmlResponse(root, (GlobalPayGetPaymentDetailsResponse) response);
        } else {
            return parseGeneralXmlResponse(root, response, sharedSecret);
        }
    }

    /**
     * Fills the six common fields, then recomputes the signature from the root's timestamp
     * attribute followed by merchantid, orderid, result, message, pasref and authcode, joined with
     * dots in that order.
     */
    private static <T extends GlobalPayBaseResponse> T parseGeneralXmlResponse(final Element root,
                                                                               final T response, final String sharedSecret) throws GlobalPayClientException {
        response.setMerchantId(GlobalPayXmlUtil.getElementText(root, "merchantid"));
        response.setOrderId(GlobalPayXmlUtil.getElementText(root, "orderid"));
        response.setAuthCode(GlobalPayXmlUtil.getElementText(root, "authcode"));
        response.setResult(GlobalPayXmlUtil.getElementText(root, "result"));
        response.setMessage(GlobalPayXmlUtil.getElementText(root, "message"));
        response.setPasRef(GlobalPayXmlUtil.getElementText(root, "pasref"));

        final var hashInput = GlobalPayXmlUtil.getAttribute(root, "timestamp") + "." +
                response.getMerchantId() + "." +
                response.getOrderId() + "." +
                response.getResult() + "." +
                response.getMessage() + "." +
                response.getPasRef() + "." +
                response.getAuthCode();

        final var hash = generateSha1Hash(generateSha1Hash(hashInput) + "." + sharedSecret);

        // Result "00" is the only value counted as success.
        var isSuccess = "00".equals(response.getResult());
        // A mismatch does not throw; the populated response is returned with success forced to
        // false, so callers must check success rather than the result code.
        if (!hash.equals(GlobalPayXmlUtil.getElementText(root, "sha1hash"))) {
            log.warn("Sha1 hash does not match expected value. Failing the transaction.");
            isSuccess = false;
        }

        response.setSuccess(isSuccess);

        return response;
    }

    /**
     * Reads order id, result, amount, currency and status. The amount must be present and a whole
     * number: a missing element fails requireNonNull, and non-numeric text fails Long.parseLong.
     * executeRequest wraps either failure.
     */
    private static <T extends GlobalPayBaseResponse> T parseGetPaymentDetailsXmlResponse(final Element root,
                                                                                         final GlobalPayGetPaymentDetailsResponse response) {
        response.setOrderId(GlobalPayXmlUtil.getElementText(root, "orderid"));
        response.setResult(GlobalPayXmlUtil.getElementText(root, "result"));

        final var amount = Long.parseLong(requireNonNull(GlobalPayXmlUtil.getElementText(root, "amount")));
        final var currency = GlobalPayXmlUtil.getElementText(root, "currency");
        response.setPaymentAmount(new GlobalPayAmount().value(amount).currency(currency));

        final var status = GlobalPayXmlUtil.getElementText(root, "status");
        // Matched case-insensitively; any other value, including a missing status, maps to
        // UNKNOWN.
        if ("pending".equalsIgnoreCase(status)) {
            response.setPaymentStatus(GlobalPayPaymentStatus.PENDING);
        } else if ("batched".equalsIgnoreCase(status)) {
            response.setPaymentStatus(GlobalPayPaymentStatus.BATCHED);
        } else {
            response.setPaymentStatus(GlobalPayPaymentStatus.UNKNOWN);
        }

        // Success depends on the result code alone, since no signature is checked on this path.
        response.setSuccess("00".equals(response.getResult()));

        // Unchecked cast; it holds because parseXmlResponse only calls this when the requested
        // class is the payment-details response.
        return (T) response;
    }

    /**
     * Creates a new formatter on each call because SimpleDateFormat is not thread-safe. The output
     * is the current UTC time as 14 digits, year through second.
     */
    private static String timestamp() {
        final var timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        timestampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return timestampFormat.format(new Date());
    }

    /**
     * Adds a tssinfo block at the point of the call, so its position among the sibling elements
     * follows each builder's call order. Person external id, center id and var reference go into
     * custnum, prodid and varref.
     */
    private static void addReconciliationData(final Document doc,
                                              final Element rootElement,
                                              final String externalId,
                                              final String centerId,
                                              final String varReference) {
        // Reconciliation data is sent in the tssinfo block
        final var fraudManagementData = doc.createElement("tssinfo");
        rootElement.appendChild(fraudManagementData);

        GlobalPayXmlUtil.addElement(doc, fraudManagementData, "custnum", externalId);
        GlobalPayXmlUtil.addElement(doc, fraudManagementData, "prodid", centerId);
        GlobalPayXmlUtil.addElement(doc, fraudManagementData, "varref", varReference);
    }

}

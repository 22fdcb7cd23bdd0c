/*
 * Handles Ezypay webhook requests by reading the JSON body into a minimal event of requestId,
 * merchantId and eventType; the event type decides how a full payment reference is found. Invoice
 * events take externalInvoiceId from the "data" object. Credit-note events take its invoiceId and
 * get the external id from GenericEzypayPlugin, using the first active clearing house that matches
 * the merchant id. The reference's leading digits name a payment agreement, whose creditor
 * supplies the clearing house id for the PaymentNotificationDTO registered with
 * PaymentRequestService. Events without a reference are acknowledged without being stored, and any
 * exception becomes an error response.
 */
package com.dorviren.clublead.server.hook.web.ezypay;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.generic.ezypay.GenericEzypayPlugin;
import com.dorviren.clublead.gl.payment.generic.ezypay.callback.EzypayWebhookEventType;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;

import java.util.Objects;

import javax.persistence.NoResultException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EzypayNotificationPlugin extends WebHookExecutor {

    private static final Logger log = LoggerFactory.getLogger(EzypayNotificationPlugin.class);

    /**
     * Filled with the event's requestId, so request id "r-1" gives "Ezypay-notification-r-1.json".
     */
    private static final String FILENAME = "Ezypay-notification-%s.json";

    private static final String RESPONSE_OK = "{\"status\":\"OK\"}";

    /**
     * The %s receives either a fixed reason or an exception message.
     */
    private static final String RESPONSE_ERROR = "{\"status\":\"ERROR: %s\"}";

    public static final String EXTERNAL_INVOICE_ID = "externalInvoiceId";
    public static final String INVOICE_ID = "invoiceId";
    public static final String DATA = "data";

    private final PaymentRequestService paymentRequestService;
    private final ClearingHouseEntityService clearingHouseService;
    private final String matchingPath;

    private final PaymentAgreementEntityService paymentAgreementEntityService;

    private final GenericEzypayPlugin genericEzypayPlugin;

    /**
     * This constructor is used by the integration hook framework
     */
    public EzypayNotificationPlugin(String matchingPath) {
        this.matchingPath = matchingPath;

        paymentRequestService = ServiceLookup.byType(PaymentRequestService.class);
        clearingHouseService = ServiceLookup.byType(ClearingHouseEntityService.class);
        paymentAgreementEntityService = ServiceLookup.byType(PaymentAgreementEntityService.class);
        this.genericEzypayPlugin = new GenericEzypayPlugin();
    }

    /**
     * Takes the services directly instead of looking them up; no matching path is set
     */
    EzypayNotificationPlugin(PaymentRequestService paymentRequestService,
                             ClearingHouseEntityService clearingHouseService,
                             PaymentAgreementEntityService paymentAgreementEntityService,
                             GenericEzypayPlugin genericEzypayPlugin) {
        // With this constructor getMatchingPath returns null, and all collaborators come from the
        // caller.
        this.matchingPath = null;

        this.paymentRequestService = paymentRequestService;
        this.clearingHouseService = clearingHouseService;
        this.paymentAgreementEntityService = paymentAgreementEntityService;
        this.genericEzypayPlugin = genericEzypayPlugin;
    }

    @Override
    protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
        return Optional.absent();
    }

    @Override
    protected String getMatchingPath() {
        return matchingPath;
    }

    @Override
    public WebHookResponse execute(Optional<WebHookPath> type, WebHookData data, IntegrationHookOrigin origin) {
        log.debug("Received Ezypay notification: {}", data);

        // Without a body Gson returns a null event, so the validate call throws and the request
        // gets the error response.
        String body = data.getBody().orElse(null);
        try {
            EzypayWebhookEventMinimal event = new Gson().fromJson(body, EzypayWebhookEventMinimal.class);
            // validate must run before the fields are used; a missing field throws a
            // NullPointerException whose message, such as "Missing merchantId", ends up in the
            // error response.
            event.validate();

            java.util.Optional<String> fullPaymentReference = getFullPaymentReference(event.eventType, body, event.merchantId);
            // An empty reference, from other event types or from an invoice without
            // externalInvoiceId, skips registration but still answers OK.
            if (fullPaymentReference.isPresent()) {
                java.util.Optional<ClearingHouseCreditorPK> clearingHouseCreditorKey = getClearingHouseCreditorKey(fullPaymentReference.get());
                if (!clearingHouseCreditorKey.isPresent()) {
                    log.error("No clearing house creditor found for payment reference {}", fullPaymentReference);
                    return WebHookResponse.jsonError(String.format(RESPONSE_ERROR, "No clearing house creditor found"));
                }
                String filename = String.format(FILENAME, event.requestId);
                PaymentNotificationDTO notification = new PaymentNotificationDTO(clearingHouseCreditorKey.get().getClearingHouseId(), body, filename);
                paymentRequestService.registerNotification(notification);
            }

            // OK covers both a registered notification and an event with nothing to register.
            return WebHookResponse.jsonOk(RESPONSE_OK);
        } catch (Exception e) {
            log.error("Failed to handle Ezypay notification", e);
            return WebHookResponse.jsonError(String.format(RESPONSE_ERROR, e.getMessage()));
        }
    }

    private java.util.Optional<String> getFullPaymentReference(String eventType, String body, String merchantId) throws EzypayClientException {
        Gson gson = new Gson();
        // The body is parsed a second time, as a tree, because the minimal event does not keep
        // "data". A body without "data" leaves it null, so the invoice and credit-note reads below
        // throw.
        JsonObject jsonObject = gson.fromJson(body, JsonObject.class);
        JsonObject data = jsonObject.getAsJsonObject(DATA);

        // Only invoice and credit-note event types yield a reference; any other type returns
        // empty.
        EzypayWebhookEventType ezypayWebhookEventType = EzypayWebhookEventType.parse(eventType);
        if (ezypayWebhookEventType.isInvoice()) {
            // A missing or JSON-null externalInvoiceId yields an empty result rather than an
            // error.
            String externalInvoiceId = data.get(EXTERNAL_INVOICE_ID) != null && !data.get(EXTERNAL_INVOICE_ID).isJsonNull()
                    ? data.get(EXTERNAL_INVOICE_ID).getAsString() : null;
            log.debug("Retrieved External Invoice Id {} from Ezypay Invoice Webhook", externalInvoiceId);
            return java.util.Optional.ofNullable(externalInvoiceId);
        } else if (ezypayWebhookEventType.isCreditNote()) {
            // A credit note carries only the invoice id, so the external id comes from
            // GenericEzypayPlugin with the merchant's clearing house; a missing invoiceId throws
            // here.
            String invoiceId = data.get(INVOICE_ID).getAsString();
            ClearingHouseDO defaultClearingHouse = getDefaultClearingHouse(merchantId);
            String externalInvoiceId = genericEzypayPlugin.getExternalInvoiceId(defaultClearingHouse, invoiceId);
            log.debug("Retrieved External Invoice Id {} from Invoice", externalInvoiceId);
            return java.util.Optional.ofNullable(externalInvoiceId);
        } else {
            log.debug("No External Invoice Id for notification of event type {} received", eventType);
            return java.util.Optional.empty();
        }
    }

    /**
     * Get correct clearinghouse defined by Ezypay merchant identifier
     */
    protected ClearingHouseDO getDefaultClearingHouse(String dataSupplierId) {
        // The merchant id is matched as a data supplier id. When several active clearing houses
        // match, the first in the returned list wins; when none matches, NoResultException is
        // thrown, and execute reports it as an error.
        ClearingHouse clearingHouse = clearingHouseService
                .findAllActiveByDataSupplierId(dataSupplierId)
                .stream()
                .findFirst()
                .orElseThrow(NoResultException::new);

        // Builds the ClearingHouseDO that GenericEzypayPlugin needs from the entity's key, data
        // supplier id, external id, property configuration and rejection fee delay.
        return ClearingHouseFactory
                .getInstance()
                .getClearingHouse(
                        clearingHouse.getKey(),
                        null,
                        clearingHouse.getDataSupplierId(),
                        clearingHouse.getExternalClearinghouseId(),
                        clearingHouse.getPropertiesConfiguration(),
                        clearingHouse.getRejectionFeeDelay()
                );
    }

    /**
     * Get the clearing house associated with the transaction.
     */
    private java.util.Optional<ClearingHouseCreditorPK> getClearingHouseCreditorKey(String key) {
        // The parsed reference serves only the log messages; the agreement key is cut from the raw
        // string below.
        FullPaymentReference fullPaymentReference = FullPaymentReference.fromFullPaymentReference(key);
        log.debug("Full payment request ref: {}", fullPaymentReference);

        try {
            final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings =
                    APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings(null);

            // With centre length 3, id length 5 and agreement length 10, a key starting
            // "1230004251" yields centre 123, id 42 from "00042" and subid 51 from the remaining
            // "51".
            String clubleadAgreementReference = key.substring(0, paymentItemsLengthSettings.paymentAgreementLength);

            int paymentAgreementKeyCenter = Integer.parseInt(
                    clubleadAgreementReference.substring(0, paymentItemsLengthSettings.paymentAgreementCenterLength));
            int paymentAgreementKeyId = Integer.parseInt(
                    clubleadAgreementReference.substring(
                            paymentItemsLengthSettings.paymentAgreementCenterLength,
                            paymentItemsLengthSettings.paymentAgreementCenterLength +
                                    paymentItemsLengthSettings.paymentAgreementIdLength));
            int paymentAgreementKeySubid = Integer.parseInt(
                    clubleadAgreementReference.substring(
                            paymentItemsLengthSettings.paymentAgreementIdLength +
                                    paymentItemsLengthSettings.paymentAgreementCenterLength));
            PaymentAgreementKey paymentAgreementKey = PaymentAgreementKey.from(paymentAgreementKeyCenter, paymentAgreementKeyId, paymentAgreementKeySubid);
            // Uses the service held by the instance rather than a fresh lookup.
            PaymentAgreement originalPaymentAgreement = paymentAgreementEntityService.findByPrimaryKey(paymentAgreementKey.toFederatedIntegerSubKey());
            return java.util.Optional.of(originalPaymentAgreement.getClearingHouseCreditorKey());
        } catch (Exception e) {
            log.error("Cannot find clearing house for full payment reference {}", fullPaymentReference);
            return java.util.Optional.empty();
        }
    }

    /**
     * Gson fills these fields by name from the top-level JSON and ignores all other properties.
     */
    private static class EzypayWebhookEventMinimal {
        private String requestId;

        private String merchantId;

        private String eventType;

        private void validate() {
            Objects.requireNonNull(requestId, "Missing requestId");
            Objects.requireNonNull(merchantId, "Missing merchantId");
            Objects.requireNonNull(eventType, "Missing eventType");
        }
    }
}

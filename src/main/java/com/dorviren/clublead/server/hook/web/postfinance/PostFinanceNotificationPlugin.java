/*
 * Handles PostFinance webhook calls. execute first checks that the JSON body carries seven
 * expected keys and reads entityId, spaceId and timestamp. It then fetches the full transaction
 * from the PostFinance API through the first active PostFinance credit card clearing house. Only
 * transactions in a final state, or with a positive refunded amount, go further: the merchant
 * reference is cut into a payment agreement key to find the clearing house and creditor, and the
 * transaction JSON is registered as a payment notification under a unique file name. Each failure
 * caught in execute yields the JSON failure response; otherwise the accepted response is returned.
 */
package com.dorviren.clublead.server.hook.web.postfinance;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.creditcard.postfinance.PostFinanceAPIPaymentService;
import com.dorviren.clublead.gl.payment.creditcard.postfinance.PostFinanceAPIPlugin;
import com.dorviren.clublead.gl.payment.creditcard.postfinance.PostFinanceClientException;
import com.dorviren.clublead.gl.payment.creditcard.postfinance.PostFinanceTransaction;
import com.dorviren.clublead.gl.payment.creditcard.postfinance.PostFinanceTransactionState;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.InvalidWebHookRequestException;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PostFinanceNotificationPlugin extends WebHookExecutor {
    private static final Logger log = LoggerFactory.getLogger(PostFinanceNotificationPlugin.class);

    /**
     * Fixed JSON bodies sent back to PostFinance; the failed one goes out through jsonError and
     * the accepted one through jsonOk.
     */
    public static final String NOTIFICATION_RESPONSE_FAILED = "{\"notificationResponse\" : \"failed\"}";
    public static final String NOTIFICATION_RESPONSE_ACCEPTED = "{\"notificationResponse\" : \"accepted\"}";

    /**
     * Path this executor answers on, given by the descriptor from its configured property and
     * returned by getMatchingPath.
     */
    private final String matchingPath;

    public PostFinanceNotificationPlugin(String matchingPath) {
        this.matchingPath = matchingPath;
    }

    @Override
    public WebHookResponse execute(Optional<WebHookPath> type, WebHookData data, IntegrationHookOrigin hookOrigin){
        log.debug("PostFinance notification plugin is executing");

        // A missing body throws IllegalArgumentException here, before the try block, so it never
        // becomes the failure response.
        Preconditions.checkArgument(data.getBody().isPresent(), "Expected to receive JSON body in WebHookData but was empty.");

        String body = data.getBody().get();

        log.debug("Received body: {}", body);

        try {
            // Runs first so that a body lacking the required keys is rejected before any API call
            // is made.
            validateNotification(body);

            // Gson fills only the entityId, spaceId and timestamp fields of the message; every
            // other key in the body is ignored.
            PostFinanceWebhookMessage postFinanceWebhookMessage = new Gson().fromJson(body, PostFinanceWebhookMessage.class);
            // Calls the PostFinance API, so a client failure lands in the
            // PostFinanceClientException handler below.
            PostFinanceTransaction postFinanceTransaction = getPostFinanceTransaction(postFinanceWebhookMessage);
            
            // Transactions in other states are skipped but still get the accepted response, so
            // nothing is registered for them.
            if (isNotificationToProcess(postFinanceTransaction)){
                postFinanceTransaction.setNotificationTimeStamp(postFinanceWebhookMessage.getTimestamp());
                java.util.Optional<ClearingHouseCreditorPK> clearingHouseCreditorKey = getClearingHouseCreditorKey(postFinanceTransaction.getMerchantReference());
                // An empty creditor key means the merchant reference could not be resolved to a
                // payment agreement, so the call ends with the failure response.
                if (!clearingHouseCreditorKey.isPresent()) {
                    return errorMessage();
                }
                postFinanceTransaction.setCreditorId(clearingHouseCreditorKey.get().getCreditorId());
                String fileName = getFileName();
                // The registered payload is the enriched transaction carrying the notification
                // timestamp and creditor id, not the received webhook body.
                body = new Gson().toJson(postFinanceTransaction);
                PaymentNotificationDTO notification = new PaymentNotificationDTO(clearingHouseCreditorKey.get().getClearingHouseId(), body, fileName);
                registerNotification(notification);
            }
            
        }
        catch (PostFinanceClientException | InvalidWebHookRequestException e) {
            log.error(e.getMessage(), e);
            
            return errorMessage();
        }
        catch (JsonSyntaxException e) { 
        	log.error("The PostFinance notification format is wrong {}", body, e);
        	
            return errorMessage();
        }

        return successMessage();
    }

    /**
     * Checks only that all seven keys are present; extra keys are allowed and values are not
     * inspected. A body that is valid JSON but not an object makes getAsJsonObject throw
     * IllegalStateException, which execute does not catch.
     */
    private void validateNotification(String body) throws InvalidWebHookRequestException {
        JsonElement jsonElement = JsonParser.parseString(body);
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        Set<String> expectedKeys = new HashSet<>(Arrays.asList("eventId",
                "entityId", "listenerEntityId", "listenerEntityTechnicalName",
                "spaceId", "webhookListenerId", "timestamp"));

        boolean valid = new HashSet<>(asJsonObject.entrySet().stream().map(Map.Entry::getKey).collect(Collectors.toList())).containsAll(expectedKeys);
        if (!valid) {
            throw new InvalidWebHookRequestException("Not a valid request. Expected keys are " + String.join(",", expectedKeys));
        }
    }

    protected PostFinanceTransaction getPostFinanceTransaction(PostFinanceWebhookMessage postFinanceWebhookMessage) throws PostFinanceClientException {
        // Numeric ids are turned into strings for readTransactionRequest, and the API service is
        // built anew from the default clearing house on every call.
        String entityId = String.valueOf(postFinanceWebhookMessage.getEntityId());
        String spaceId = String.valueOf(postFinanceWebhookMessage.getSpaceId());
        ClearingHouseDO defaultClearingHouseDO = getDefaultClearingHouse();

        PostFinanceAPIPaymentService postFinanceAPIPaymentService = new PostFinanceAPIPlugin().getService(defaultClearingHouseDO);
        return postFinanceAPIPaymentService.readTransactionRequest(spaceId, entityId);
    }

    private WebHookResponse errorMessage() {
        return WebHookResponse.jsonError(NOTIFICATION_RESPONSE_FAILED);
    }

    private WebHookResponse successMessage() {
        return WebHookResponse.jsonOk(NOTIFICATION_RESPONSE_ACCEPTED);
    }

    /**
     * Example: server time 12345 gives PostFinance-notification-12345-, then a random UUID, then
     * .json.
     */
    private String getFileName() {
        String dateAndTime = String.valueOf(ServerTimeSource.getMillis());

        // Create a UUID as postfix so we always get a unique filename
        UUID fileNamePostfix = UUID.randomUUID();

        return String.format("PostFinance-notification-%s-%s.json", dateAndTime, fileNamePostfix);
    }

    /**
     * Hands the notification to the PaymentRequestService, which is looked up again on every call.
     */
    public void registerNotification(PaymentNotificationDTO notification) {
        if (log.isDebugEnabled()){
            log.debug("Processing {}", notification);
        }

        PaymentRequestService service = getPaymentRequestService();

        service.registerNotification(notification);
    }

    /**
     * Overridable lookup of the payment request service used by registerNotification.
     */
    protected PaymentRequestService getPaymentRequestService() {
        return ServiceLookup.byType(PaymentRequestService.class);
    }

    @Override
    protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
        // No scope is derived from the request path or data.
        return Optional.absent();
    }

    @Override
    protected String getMatchingPath() {
        return matchingPath;
    }

    /**
     * Takes the first active clearing house of the PostFinance credit card plugin type. With none
     * active, the IllegalArgumentException from orElseThrow escapes execute, whose handlers do not
     * catch it; with several, the one chosen depends on the collection's order.
     */
    protected ClearingHouseDO getDefaultClearingHouse() {
        Collection<? extends ClearingHouse> clearingHouses =
                ServiceLookup.byType(ClearingHouseEntityService.class).findActiveByPluginTypeId(ClearingHousePluginType.POST_FINANCE_CREDIT_CARD.getId());

        ClearingHouse clearingHouse = clearingHouses.stream().findFirst().orElseThrow(IllegalArgumentException::new);

        // Builds the clearing house data object from the entity's key, data supplier id, external
        // id, properties and rejection fee delay, with null as the second argument.
        return ClearingHouseFactory.getInstance().getClearingHouse(clearingHouse.getKey(), null,
                clearingHouse.getDataSupplierId(),
                clearingHouse.getExternalClearinghouseId(),
                clearingHouse.getPropertiesConfiguration(),
                clearingHouse.getRejectionFeeDelay());
    }

    /**
     * FULFILL, FAILED, VOIDED and DECLINE always qualify; the refund check adds COMPLETED
     * transactions that carry a positive refunded amount.
     */
    protected boolean isNotificationToProcess(PostFinanceTransaction postFinanceTransaction) {
        List<PostFinanceTransactionState> validStates =
                Arrays.asList(PostFinanceTransactionState.FULFILL,
                        PostFinanceTransactionState.FAILED,
                        PostFinanceTransactionState.VOIDED,
                        PostFinanceTransactionState.DECLINE);

        return validStates.contains(postFinanceTransaction.getState()) || isPossibleRefund(postFinanceTransaction);
    }

    private boolean isPossibleRefund(PostFinanceTransaction postFinanceTransaction) {
        List<PostFinanceTransactionState> refundStates = Arrays.asList(PostFinanceTransactionState.FULFILL, PostFinanceTransactionState.COMPLETED);

        // The null check guards signum, and signum() == 1 rejects zero and negative refunded
        // amounts.
        return postFinanceTransaction.getRefundedAmount() != null && postFinanceTransaction.getRefundedAmount().signum() == 1 && refundStates.contains(postFinanceTransaction.getState());
    }

    /**
     * Any exception inside the try, such as a key shorter than the agreement length or non-digit
     * characters, is logged and yields an empty result.
     */
    protected java.util.Optional<ClearingHouseCreditorPK> getClearingHouseCreditorKey(String key) {
        FullPaymentReference fullPaymentReference = FullPaymentReference.fromFullPaymentReference(key);
        log.debug("Full payment request ref: {}", fullPaymentReference);
        try {

            // The field lengths come from the default settings obtained with a null argument, not
            // from a particular clearing house.
            APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings defaultPaymentItemsLengthSettings = APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings(null);

            // The reference starts with the payment agreement's center, id and subid
            String clubleadAgreementReference = key.substring(0, defaultPaymentItemsLengthSettings.paymentAgreementLength);
            // With lengths of center 3, id 5 and agreement 10, the key 1230004507 followed by more
            // characters gives agreement part 1230004507, center 123, id 45 and subid 7.
            int paymentAgreementKeyCenter = Integer.parseInt(clubleadAgreementReference.substring(0, defaultPaymentItemsLengthSettings.paymentAgreementCenterLength));
            int paymentAgreementKeyId = Integer.parseInt(clubleadAgreementReference.substring(defaultPaymentItemsLengthSettings.paymentAgreementCenterLength, defaultPaymentItemsLengthSettings.paymentAgreementCenterLength + defaultPaymentItemsLengthSettings.paymentAgreementIdLength));
            // The subid is whatever follows center and id inside the agreement part, so its length
            // is the agreement length minus the center and id lengths.
            int paymentAgreementKeySubid = Integer.parseInt(clubleadAgreementReference.substring(defaultPaymentItemsLengthSettings.paymentAgreementIdLength + defaultPaymentItemsLengthSettings.paymentAgreementCenterLength));
            PaymentAgreementKey paymentAgreementKey = PaymentAgreementKey.from(paymentAgreementKeyCenter, paymentAgreementKeyId, paymentAgreementKeySubid);
            // If this lookup returns null, the next line throws and the catch below returns an
            // empty result.
            PaymentAgreement originalPaymentAgreement = ServiceLookup.byType(PaymentAgreementEntityService.class).findByPrimaryKey(paymentAgreementKey.toFederatedIntegerSubKey());

            return java.util.Optional.of(originalPaymentAgreement.getClearingHouseCreditorKey());

        } catch (Exception e) {
            log.error("Cannot find clearing house for full payment reference {}", fullPaymentReference);
            return java.util.Optional.empty();
        }
    }
}

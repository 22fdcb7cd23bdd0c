/*
 * Turns a webhook body from the gateway, zipped or plain, into a parsed incoming file for the
 * payment pipeline. The JSON is parsed, its required parts are checked, and the timestamp becomes
 * the file date. Only payment-type webhooks are examined further. A successful reversal or refund
 * yields one revoked-confirmation record, carrying the amount and the payment reference taken from
 * the merchant transaction id; every other case yields zero records. Creditor accounts are looked
 * up by channel name and cached for the life of the handler.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayResultDetailsDTO;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayWebhookBodyDTO;
import com.dorviren.clublead.gl.payment.creditcard.hyperpay.response.HyperPayWebhookPayloadDTO;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ZipUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HyperPayCreditCardIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(HyperPayCreditCardIncomingFileHandler.class);
    private static final Gson GSON = new Gson();
    private final ClearingHouseDO clearingHouse;
    /**
     * Keyed by channel name and never cleared, so one account object is reused for every webhook
     * on the same channel.
     */
    private final HashMap<String, ClearingHouseAccountDO> creditors = new HashMap<>();
    
    public HyperPayCreditCardIncomingFileHandler(final ClearingHouseDO clearingHouse) {
        this.clearingHouse = clearingHouse;
    }
    
    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        byte[] unzippedFile;
        if (ZipUtil.isZipFile(file)) {
            unzippedFile = ZipUtil.unzipByteArray(file);
        } else {
            unzippedFile = file;
        }
        // unmarshal json to dto
        String json = new String(unzippedFile, StandardCharsets.UTF_8);
        log.debug("about to parse json body: {}", json);
        HyperPayWebhookBodyDTO webHookBody = GSON.fromJson(json, HyperPayWebhookBodyDTO.class);
        // checkNotNull throws NullPointerException, so a body missing its payload, payment type or
        // result fails the whole parse instead of returning an empty file.
        Preconditions.checkNotNull(webHookBody.getPayload());
        Preconditions.checkNotNull(webHookBody.getPayload().getPaymentType());
        Preconditions.checkNotNull(webHookBody.getPayload().getResult());
        HyperPayWebhookPayloadDTO payload = webHookBody.getPayload();
        SimpleDate fileDate = null;
        try {
            // The pattern expects a space between date and time and a numeric zone offset; on
            // failure the date stays null and parsing continues.
            fileDate = new SimpleDate(payload.getTimestamp(), "yyyy-MM-dd HH:mm:ssZ");
        } catch (ParseException e) {
            log.warn("Could not parse date {}", payload.getTimestamp());
        }
        ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();
        parsedFile.setTotalRecords(0);
        parsedFile.setGeneratedDate(fileDate);
        // Non-payment webhooks return after only the date is set, before any creditor lookup.
        if (!webHookBody.isPaymentType()) {
            return parsedFile; //ignore not payment types
        }

        // create message for the new transaction
        log.debug("file {}", file);
        ClearingHouseAccountDO creditor = getClearingHouseCreditor(webHookBody);
        String code = payload.getResult().getCode();
        // A missing result details block passes a null acquirer code to the matcher.
        String acquirerCode = Optional.ofNullable(payload.getResultDetails())
                .map(HyperPayResultDetailsDTO::getAcquirerCode).orElse(null);
        HyperPayResultReasonCodeEnum resultCodeEnum = HyperPayResultReasonCodeEnum.findByMatchingRegexp(code, acquirerCode);
        if (resultCodeEnum.isSuccessful()) {
            // write refund and cancellation messages
            if (payload.getPaymentType().isReversalOrRefund()) {
                BigDecimal totalAmount = new BigDecimal(payload.getAmount());
                parsedFile.setTotalAmount(totalAmount);
                // The merchant transaction id is the full payment request reference sent with the
                // original charge, so it is parsed back into that reference; record index 0
                // matches the single-record total.
                PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(0,
                        fileDate, totalAmount,
                        FullPaymentReference.fromFullPaymentReference(payload.getMerchantTransactionId()),
                        creditor, payload.getResult().getDescription(), com.google.common.base.Optional.absent(), code);
                parsedFile.setTotalRecords(1);
                parsedFile.addPaymentRecord(paymentMessage);
            } else {
                log.debug("Received an unhandled payment type {}", payload.getPaymentType());
            }
        } else {
            log.debug("Received an unsuccessful payment webhook {}", resultCodeEnum);
        }
        return parsedFile;
    }

    private ClearingHouseAccountDO getClearingHouseCreditor(HyperPayWebhookBodyDTO webHookBody) {
        // A null channel name is a valid HashMap key and gets its own cached account.
        String channelName = webHookBody.getPayload().getChannelName();
        if (!creditors.containsKey(channelName)) {
            Map<ClearingHouseCreditorField, String> fieldValues = Collections
                    .singletonMap(HyperPayCreditCardConfiguration.CHANNEL_NAME, channelName);
            creditors.put(channelName,
                    ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
                            new ClearingHouseCreditorFields(fieldValues), null, null, null));
        }
        return creditors.get(channelName);
    }
}

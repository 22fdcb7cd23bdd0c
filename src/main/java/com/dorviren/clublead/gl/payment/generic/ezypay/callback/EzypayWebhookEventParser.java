/*
 * Turns a raw webhook body into the matching EzypayWebhookEvent subclass. parse unzips the bytes
 * if they are a zip archive, decodes them as UTF-8 and hands the JSON to a Gson instance. That
 * instance's custom deserializer reads eventType and re-reads the object as an invoice,
 * credit-note or plain event. Any failure, including an empty body, becomes an
 * IllegalFormatException that carries the body text.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.util.ZipUtil;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class EzypayWebhookEventParser {

    private static final Logger log = LoggerFactory.getLogger(EzypayWebhookEventParser.class);

    private final Type webhookEventType = new TypeToken<EzypayWebhookEvent>() {}.getType();
    /**
     * The adapter is registered for the base class only, so it runs for this top-level parse but
     * not when subclasses are read.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(EzypayWebhookEvent.class, new EzypayWebhookEventDeserializer())
            .create();

    EzypayWebhookEvent parse(byte[] bytes) throws IllegalFormatException {
        // Bodies that are not zip archives are used unchanged.
        byte[] unzipped = ZipUtil.isZipFile(bytes) ? ZipUtil.unzipByteArray(bytes) : bytes;
        String body = new String(unzipped, StandardCharsets.UTF_8);

        try {
            EzypayWebhookEvent event = gson.fromJson(body, webhookEventType);
            // Gson returns null rather than throwing for empty input. This check turns that case
            // into an error.
            if (event == null) {
                throw new JsonParseException("EzypayWebhookEvent was empty");
            }

            log.debug("Parsed Ezypay webhook event: {}", body);
            return event;
        } catch (Exception e) {
            throw new IllegalFormatException("Failed to construct EzypayWebhookEvent: " + e.getMessage() +
                    ". Received body: " + body, e);
        }
    }

    private static class EzypayWebhookEventDeserializer implements JsonDeserializer<EzypayWebhookEvent> {

        /**
         * A separate plain Gson is used for the inner read. Reusing the outer instance would send
         * the fallback EzypayWebhookEvent read back into this deserializer and recurse.
         */
        private final Gson gson = new Gson();

        @Override
        public EzypayWebhookEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject body = json.getAsJsonObject();
            // A missing eventType field makes getAsString fail on null, and parse reports that as
            // a format error.
            EzypayWebhookEventType eventType = EzypayWebhookEventType.parse(body.get("eventType").getAsString());

            if (eventType.isInvoice()) {
                return gson.fromJson(body, EzypayInvoiceEvent.class);
            } else if (eventType.isCreditNote()) {
                return gson.fromJson(body, EzypayCreditNoteEvent.class);
            } else {
                // Other event types keep only the envelope fields, with no data payload.
                return gson.fromJson(body, EzypayWebhookEvent.class);
            }
        }
    }
}

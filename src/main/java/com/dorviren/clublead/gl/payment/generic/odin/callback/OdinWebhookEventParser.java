/*
 * Turns raw webhook bytes or text into a typed event. Bytes are unzipped when they are a zip
 * archive, then decoded as UTF-8. Gson, with a custom deserializer, then picks the event subclass
 * from the eventType field. A null result or any exception during parsing is rethrown as
 * IllegalFormatException.
 */
package com.dorviren.clublead.gl.payment.generic.odin.callback;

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
import java.util.Objects;

public class OdinWebhookEventParser {

    /**
     * The token names the base class so that Gson routes parsing through the deserializer
     * registered below.
     */
    private final Type eventType = new TypeToken<OdinWebhookEventData>(){}.getType();

    /**
     * Static and shared by all parser instances; it is built once with the base-class adapter.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(OdinWebhookEventData.class, new OdinEventDeserializer())
            .create();

    public OdinWebhookEventData parse(byte[] bytes) throws IllegalFormatException {
        String body = extractEventBody(bytes);

        return parseEventBody(body);
    }

    /**
     * The String overload skips zip detection and UTF-8 decoding.
     */
    public OdinWebhookEventData parse(String body) throws IllegalFormatException {
        return parseEventBody(body);
    }

    private String extractEventBody(byte[] bytes) {
        // A null array fails here with NullPointerException, outside the try in parseEventBody, so
        // it is not turned into IllegalFormatException.
        Objects.requireNonNull(bytes);

        bytes = ZipUtil.isZipFile(bytes) ? ZipUtil.unzipByteArray(bytes) : bytes;

        return new String(bytes, StandardCharsets.UTF_8);
    }

    private OdinWebhookEventData parseEventBody(String body) throws IllegalFormatException {
        try {
            // An empty body makes Gson return null, and an unsupported event type makes the
            // deserializer throw. Both cases end up in the catch below.
            OdinWebhookEventData event = gson.fromJson(body, eventType);

            if (event == null) {
                throw new JsonParseException("Could not parse Odin event");
            }

            return event;
        } catch (Exception e) {
            // The message includes the whole event body, so the raw payload shows up wherever this
            // exception is logged.
            throw new IllegalFormatException("Failed to parse Odin event: " + e.getMessage() + ". Event body: " + body, e);
        }
    }

    private static class OdinEventDeserializer implements JsonDeserializer<OdinWebhookEventData> {
        /**
         * A plain Gson without the adapter. Using it for the subclasses maps fields by reflection
         * and avoids recursing back into this deserializer.
         */
        private final Gson gson = new Gson();

        @Override
        public OdinWebhookEventData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject body = json.getAsJsonObject();

            // A missing eventType field, or one that is not a string, throws here. An unknown name
            // parses to null and fails at requireNonNull. Either way the error is wrapped by
            // parseEventBody.
            OdinWebhookType eventType = OdinWebhookType.parse(body.get("eventType").getAsString());

            switch (Objects.requireNonNull(eventType)) {
                case TRANSACTION_REVERSED:
                    return gson.fromJson(body, OdinTransactionReversedEvent.class);
                case TRANSACTION_REFUND_COMPLETED:
                    return gson.fromJson(body, OdinRefundCompletedEvent.class);
                case TRANSACTION_REFUND_REVERSED:
                    return gson.fromJson(body, OdinRefundReversedEvent.class);
                case PAYMENT_INTENT_RESOLVED:
                    return gson.fromJson(body, OdinPaymentIntentResolvedEvent.class);
                // With the four current constants all handled, this branch is reached only if a
                // new constant is added without a case.
                default:
                    return null;
            }
        }
    }

}

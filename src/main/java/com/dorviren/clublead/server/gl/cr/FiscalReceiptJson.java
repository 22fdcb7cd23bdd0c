/*
 * Converts the journal's evidence, amounts and external payment intents into JSON strings, and
 * reads back evidence and the open account part of stored amounts. Every method goes through the
 * one shared static mapper. The write methods build each node tree field by field and then
 * serialize it through toString, so the column layout is set here and not by the objects' own
 * properties. Reads return null rather than throwing when the input is null, cannot be parsed or
 * has the wrong shape, and they log parse failures under the FISCALIZATION marker.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.Monitored;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptTagDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts the journal's JSON columns to and from the domains which stand for them.
 *
 * <p>
 * No number is written in scientific notation, hence {@link JsonGenerator.Feature#WRITE_BIGDECIMAL_AS_PLAIN this}.
 */
public final class FiscalReceiptJson {

    private static final Logger log = LoggerFactory.getLogger(FiscalReceiptJson.class);


    /**
     * Shared by all methods and never reconfigured after plainNumbers returns, so concurrent calls
     * can use it; a decimal with scale -3 is written as 1000, not 1E+3.
     */
    private static final ObjectMapper MAPPER = plainNumbers();


    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private FiscalReceiptJson() {
    }

    /** A mapper which keeps decimals exact and writes them in plain notation. */
    private static ObjectMapper plainNumbers() {

        ObjectMapper mapper = new ObjectMapper();

        // Exact bigdecimal numbers in the node tree.
        mapper.setNodeFactory(JsonNodeFactory.withExactBigDecimals(true));

        // No super-large and no super-small number in scientific notation!
        mapper.configure(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN, true);

        return mapper;
    }


    // Write

    public static @Nullable String write(@Nullable FiscalReceiptEvidenceDO evidence) {

        // A missing evidence leaves the column null instead of storing the JSON literal null.
        if (evidence == null) {
            return null;
        }

        ObjectNode node = MAPPER.createObjectNode();

        // Each value becomes a top-level text field in the map's iteration order; readEvidence
        // later takes back only the names listed in ALLOWED_NAMES.
        for (Map.Entry<String, String> value : evidence.getValues().entrySet()) {
            node.put(value.getKey(), value.getValue());
        }

        // The tags array is always written, empty when there are no tags, so a reader can rely on
        // its presence.
        ArrayNode tags = node.putArray("tags");

        for (FiscalReceiptTagDO tag : evidence.getTags()) {
            ObjectNode tagNode = tags.addObject();
            tagNode.put("name", tag.getName());
            tagNode.put("label", tag.getLabel());
            tagNode.put("value", tag.getValue());
        }

        // Stored as a number; readEvidence reads it back with asLong and falls back to 0 when it
        // is absent.
        node.put("receivedAt", evidence.getReceivedAt());

        return toString(node);
    }

    public static @Nullable String write(@Nullable FiscalReceiptAmountsDO amounts) {

        // No amounts gives a null column, and openPartOf then also yields null.
        if (amounts == null) {
            return null;
        }

        ObjectNode node = MAPPER.createObjectNode();
        node.put("total", amounts.getTotal());

        ArrayNode taxGroups = node.putArray("taxGroups");

        // One object per tax group, in list order, each with taxG, rate, gross and tax.
        for (FiscalReceiptAmountsDO.TaxGroup taxGroup : amounts.getTaxGroups()) {
            ObjectNode tgNode = taxGroups.addObject();
            tgNode.put("taxG", taxGroup.getTaxG());
            tgNode.put("rate", taxGroup.getRate());
            tgNode.put("gross", taxGroup.getGross());
            tgNode.put("tax", taxGroup.getTax());
        }

        // All of the receipt's payments.
        ArrayNode payments = node.putArray("payments");

        // This array is the only part that openPartOf reads back, so payG and amount must keep
        // these names.
        for (FiscalReceiptAmountsDO.Payment payment : amounts.getPayments()) {
            ObjectNode payNode = payments.addObject();
            payNode.put("payG", payment.getPayG());
            payNode.put("amount", payment.getAmount());
        }

        return toString(node);
    }

    /**
     * Sums the account payments out of a stored set of amounts.
     *
     * @return {@code null} when the amounts are missing or cannot be read.
     */
    public static @Nullable BigDecimal openPartOf(@Nullable String amounts) {

        // A null column means unknown, not zero.
        if (amounts == null) {
            return null;
        }

        JsonNode payments;

        try {
            // USE_BIG_DECIMAL_FOR_FLOATS keeps 10.10 as the exact decimal 10.10 rather than a
            // double; get returns null when the field is missing.
            payments = MAPPER.reader().with(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS).readTree(amounts).get("payments");
        } catch (IOException e) {
            // Logs the raw column and returns null, so the caller sees an unknown balance instead
            // of a wrong zero.
            log.error("{} The amounts stored on a signing could not be read: {}", new Object[]{Monitored.FISCALIZATION, amounts, e});
            return null;
        }

        // A missing or non-array payments field counts as unreadable, while an empty array falls
        // through and sums to 0.
        if (payments == null || !payments.isArray()) {
            return null;
        }

        BigDecimal open = BigDecimal.ZERO;

        for (JsonNode payment : payments) {

            // payG may be null; the equals calls below then simply do not match it.
            String payG = text(payment, "payG");
            JsonNode amount = payment.get("amount");

            // A single payment without a numeric amount makes the whole result null, not a partial
            // sum.
            if (amount == null || !amount.isNumber()) {
                return null;
            }

            // Only the two account types count; for example, ACCOUNT 20.5 plus ACCOUNT_WITHDRAWAL
            // 4.5 plus a payment of any other type at 50 gives 25.0.
            if (FiscalizedPaymentType.ACCOUNT_WITHDRAWAL.name().equals(payG)
                    || FiscalizedPaymentType.ACCOUNT.name().equals(payG)) {
                open = open.add(amount.decimalValue());
            }
        }

        return open;
    }

    /**
     * Writes the external payment intents of a receipt.
     *
     * @return {@code null} when there are no intents.
     */
    public static @Nullable String writeExternalIntent(@NonNull List<FiscalReceiptExternalIntentDO> intents) {

        // An empty list stores null, so no empty array is ever written; the list itself must not
        // be null.
        if (intents.isEmpty()) {
            return null;
        }

        // The column holds a top-level array with one object per intent, in list order.
        ArrayNode node = MAPPER.createArrayNode();

        for (FiscalReceiptExternalIntentDO intent : intents) {

            ObjectNode intentNode = node.addObject();
            intentNode.put("class", intent.getPaymentClass());
            intentNode.put("paymentType", intent.getPaymentType());
            intentNode.put("amount", intent.getAmount());
            intentNode.put("externalRef", intent.getExternalRef());
            intentNode.put("approvalCode", intent.getApprovalCode());
            intentNode.put("receiptNumber", intent.getReceiptNumber());
            intentNode.put("methodId", intent.getMethodId());
            intentNode.put("integrationMode", intent.getIntegrationMode());
            intentNode.put("agreementKey", intent.getAgreementKey());
            intentNode.put("clearingHouseRef", intent.getClearingHouseRef());
        }

        return toString(node);
    }


    // Read

    /** Reads the stored evidence back; only the allowed value names are taken over. */
    public static @Nullable FiscalReceiptEvidenceDO readEvidence(@Nullable String json) {

        // A null or blank column means no evidence was stored.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }

        JsonNode node;

        try {
            node = MAPPER.readTree(json);
        } catch (IOException e) {
            // Unparsable evidence is logged and treated as none rather than failing the caller.
            log.error("{} The provider's own answer stored on a signing could not be read, so the receipt it belongs to goes out naming the signing with none of the provider's evidence on it: {}", new Object[]{Monitored.FISCALIZATION, json, e});
            return null;
        }

        // A valid JSON array or scalar is also rejected, because values and tags are looked up by
        // field name.
        if (!node.isObject()) {
            return null;
        }

        Map<String, String> values = new LinkedHashMap<>();

        // Names outside ALLOWED_NAMES and non-text values are dropped, and the map keeps
        // ALLOWED_NAMES order.
        for (String name : FiscalReceiptEvidenceDO.ALLOWED_NAMES) {
            JsonNode value = node.get(name);
            if (value != null && value.isTextual()) {
                values.put(name, value.asText());
            }
        }

        List<FiscalReceiptTagDO> tags = new ArrayList<>();

        // A missing or non-array tags field leaves the tag list empty.
        JsonNode tagNodes = node.get("tags");

        if (tagNodes != null && tagNodes.isArray()) {
            for (JsonNode tagNode : tagNodes) {

                String name = text(tagNode, "name");

                // Tags without a name are skipped, while a missing label or value stays null.
                if (name != null) {
                    tags.add(new FiscalReceiptTagDO(name, text(tagNode, "label"), text(tagNode, "value")));
                }
            }
        }

        JsonNode receivedAt = node.get("receivedAt");

        // asLong also parses a numeric string and yields 0 for any other non-number, so 0 stands
        // for every unreadable time.
        return new FiscalReceiptEvidenceDO(values, tags, receivedAt == null ? 0L : receivedAt.asLong());
    }

    /**
     * Maps both a missing field and a JSON null to null; any other node goes through asText, so
     * the number 7 becomes "7".
     */
    private static @Nullable String text(JsonNode node, String name) {
        JsonNode value = node.get(name);
        return value == null || value.isNull() ? null : value.asText();
    }


    /**
     * Turns the checked exception into an unchecked one, so the write methods declare no
     * exceptions.
     */
    private static String toString(Object node) {

        try {
            return MAPPER.writeValueAsString(node);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Could not write the fiscal journal json", e);
        }
    }

}

/*
 * Turns the raw body of an EFSTA answer into an EfstaResponse. read asks completionOf for the
 * object under the element the transport named. If there is none, it returns a response marked not
 * understood that still carries the body. Otherwise it reads codes, error, warnings and user
 * message from the nested Result object, falling back to the same names on the completion itself,
 * and collects the Fis tags into a list. Every lookup goes through objectMember and scalarMember,
 * which give null for a member that is absent or of the wrong JSON type instead of throwing, so a
 * partial answer still reads.
 */
package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptTagDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads one of EFSTA's answers into an {@link EfstaResponse}.
 * 
 * <p>The body is unwrapped at the element the transport answered under. A body that cannot be
 * read is no answer, not an empty one.
 */
public final class EfstaResponseReader {

    private static final Logger log = LoggerFactory.getLogger(EfstaResponseReader.class);

    /** {@code ErrorCode} EFSTA reports when the security module is unavailable. */
    static final String SECURITY_MODULE_UNAVAILABLE = "#TSE_NF";

    /**
     * Name of the Fis tag whose value, together with a transaction id of "0", marks the security
     * module as unavailable.
     */
    private static final String INFO_TAG = "Info";

    private EfstaResponseReader() {}

    /**
     * Reads {@code body} as the answer the transport reported it under. A body that is not JSON,
     * or that does not carry that element, yields an ununderstood response rather than guessed field names.
     */
    public static @NonNull EfstaResponse read(@NonNull EfstaAnswerElement answerElement, @Nullable String body) {
        // Null here covers a blank body, non-JSON, a non-object root, or a root lacking the owed
        // element; each becomes the unreadable response.
        JsonObject completion = completionOf(answerElement, body);
        if (completion == null) return unreadable(body);

        JsonObject result = objectMember(completion, "Result");
        JsonObject esr = objectMember(completion, "ESR");
        JsonObject fis = objectMember(completion, "Fis");

        // Result's ErrorCode wins; the completion-level one is used only when Result is absent or
        // has no string or number ErrorCode.
        String errorCode = firstNonNull(scalarMember(result, "ErrorCode"),
                scalarMember(completion, "ErrorCode"));
        List<String> warnings = warningsOf(result, completion);
        String userMessage = firstNonNull(scalarMember(result, "UserMessage"),
                scalarMember(completion, "UserMessage"));

        List<FiscalReceiptTagDO> tags = tagsOf(fis);
        String transactionId = scalarMember(fis, "TID");
        String info = valueOfTag(tags, INFO_TAG);

        // Either test flags it: a trimmed ErrorCode equal to the constant, so " #TSE_NF " matches,
        // or a trimmed TID of "0" while the Info tag yields a non-null value.
        boolean securityModuleUnavailable = SECURITY_MODULE_UNAVAILABLE.equals(trimmed(errorCode))
                || ("0".equals(trimmed(transactionId)) && info != null);

        // The leading true marks the answer as understood, which unreadable never does.
        return new EfstaResponse(true,
                scalarMember(completion, "SQ"),
                scalarMember(result, "RC"),
                scalarMember(esr, "FN"),
                scalarMember(esr, "D"),
                transactionId,
                scalarMember(fis, "Code"),
                tags,
                errorCode,
                warnings,
                userMessage,
                securityModuleUnavailable,
                body);
    }

    /** The object the transport answered under. An answer found only under the other element is warned about, not read. */
    private static @Nullable JsonObject completionOf(EfstaAnswerElement answerElement, @Nullable String body) {
        // Whitespace-only bodies stop here, before Gson is asked to parse them.
        if (body == null || body.trim().isEmpty()) return null;
        try {
            JsonElement root = JsonParser.parseString(body);
            if (!root.isJsonObject()) return null;
            JsonObject message = root.getAsJsonObject();
            // This only warns; the lookup below still returns null in that case, so such an answer
            // is read as unreadable.
            if (!message.has(answerElement.getName()) && message.has(answerElement.other().getName())) {
                log.warn("EFSTA answered under {} where {} was owed; it is not read as one",
                        answerElement.other().getName(), answerElement.getName());
            }
            return objectMember(message, answerElement.getName());
        } catch (RuntimeException e) {
            log.debug("EFSTA answer could not be read", e);
            return null;
        }
    }

    private static EfstaResponse unreadable(@Nullable String body) {
        // Not understood, no tags or warnings, security module not flagged; only the raw body is
        // kept.
        return new EfstaResponse(false, null, null, null, null, null, null, Collections.emptyList(),
                null, Collections.emptyList(), null, false, body);
    }

    // -- Fis/Tag --------------------------------------------------------------------------------

    private static List<FiscalReceiptTagDO> tagsOf(@Nullable JsonObject fis) {
        List<FiscalReceiptTagDO> tags = new ArrayList<>();
        if (fis == null || !fis.has("Tag")) return tags;

        JsonElement tag = fis.get("Tag");
        // Tag may arrive as a single object or as an array of them; both are read in order.
        if (tag.isJsonArray()) {
            JsonArray array = tag.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                addTag(tags, array.get(i));
            }
        } else {
            addTag(tags, tag);
        }
        return tags;
    }

    private static void addTag(List<FiscalReceiptTagDO> tags, JsonElement element) {
        // Elements that are not objects, and tags without a string or number Name, are dropped
        // silently.
        if (!element.isJsonObject()) return;
        JsonObject tag = element.getAsJsonObject();
        String name = scalarMember(tag, "Name");
        if (name == null) return;
        tags.add(new FiscalReceiptTagDO(
                name,
                scalarMember(tag, "Label"),
                scalarMember(tag, "Value")));
    }

    private static @Nullable String valueOfTag(List<FiscalReceiptTagDO> tags, String name) {
        for (FiscalReceiptTagDO tag : tags) {
            // With duplicate names the first tag in answer order wins.
            if (name.equals(tag.getName())) return tag.getValue();
        }
        return null;
    }

    // -- JSON -----------------------------------------------------------------------------------

    private static @Nullable JsonObject objectMember(@Nullable JsonObject owner, String name) {
        if (owner == null || !owner.has(name)) return null;
        JsonElement member = owner.get(name);
        // A member that is present but is JSON null, a string or an array also yields null.
        return member.isJsonObject() ? member.getAsJsonObject() : null;
    }

    private static @Nullable String scalarMember(@Nullable JsonObject owner, String name) {
        if (owner == null || !owner.has(name)) return null;
        return scalarOf(owner.get(name));
    }

    private static @Nullable String scalarOf(JsonElement element) {
        if (!element.isJsonPrimitive()) return null;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        // Booleans and JSON null give null; a number comes back as its text, so 0 reads as "0".
        return primitive.isString() || primitive.isNumber() ? primitive.getAsString() : null;
    }

    private static java.util.List<String> warningsOf(@Nullable JsonObject result, JsonObject completion) {
        java.util.List<String> stated = scalarsMember(result, "Warning");
        // Result's warnings replace the completion's rather than being merged; the completion is
        // consulted only when Result yields none.
        return stated.isEmpty() ? scalarsMember(completion, "Warning") : stated;
    }

    private static java.util.List<String> scalarsMember(@Nullable JsonObject owner, String name) {
        java.util.List<String> values = new java.util.ArrayList<>();
        if (owner == null || !owner.has(name)) return values;

        JsonElement member = owner.get(name);
        // A single scalar is treated as a one-element list, so "Warning": "x" and "Warning": ["x"]
        // read alike.
        if (!member.isJsonArray()) {
            addScalar(values, member);
            return values;
        }
        JsonArray array = member.getAsJsonArray();
        for (int i = 0; i < array.size(); i++) {
            addScalar(values, array.get(i));
        }
        return values;
    }

    private static void addScalar(java.util.List<String> values, JsonElement element) {
        String scalar = scalarOf(element);
        if (scalar != null) values.add(scalar);
    }

    private static @Nullable String firstNonNull(@Nullable String first, @Nullable String second) {
        return first != null ? first : second;
    }

    private static @Nullable String trimmed(@Nullable String value) {
        return value == null ? null : value.trim();
    }
}

/*
 * Represents one entry of the results array in a push service reply, filled by Gson from the JSON
 * keys message_id, registration_id and error. The raw error text is kept as a string. It is mapped
 * to the Error enum only when getError is called, and the Android strategy uses that to tell a
 * delivered message from a failed one.
 */
package dk.talnotia.eclub.person.messaging.app;

import com.google.common.base.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AndroidPushMessageResponseResult {

    String message_id;
    String registration_id;
    String error;

    /**
     * Returns the message ID.
     */
    public String getMessageId() {
        return message_id;
    }

    /**
     * Returns the canonical registration ID. If it exists.
     */
    public String getRegistrationId() {
        return registration_id;
    }

    /**
     * Never returns null. A missing error key gives NoError and any unrecognized text gives
     * Unknown, so callers can compare the result with == directly.
     */
    public Error getError() {
        return Error.parse(error);
    }

    /**
     * Gson fills the package-private fields by reflection, so a JSON key spelled differently from
     * its field name leaves that field null. Malformed JSON raises Gson's unchecked
     * JsonSyntaxException, which this method does not catch.
     */
    public static AndroidPushMessageResponseResult parse(final String json) {
        final Gson gson = new GsonBuilder().create();
        final AndroidPushMessageResponseResult r = gson.fromJson(json, AndroidPushMessageResponseResult.class);
        return r;
    }

    enum Error {
        MissingRegistration("MissingRegistration"),
        InvalidRegistration("InvalidRegistration"),
        NotRegistered("NotRegistered"),
        InvalidPackageName("InvalidPackageName"),
        MismatchSenderId("MismatchSenderId"),
        MessageTooBig("MessageTooBig"),
        InvalidDataKey("InvalidDataKey"),
        InvalidTtl("InvalidTtl"),
        Unavailable("Unavailable"),
        InternalServerError("InternalServerError"),
        DeviceMessageRateExceeded("DeviceMessageRateExceeded"),
        TopicsMessageRateExceeded("TopicsMessageRateExceeded"),
        NoError("NoError"), // Special value meaning there is no error set.
        Unknown(""); // Fall through value used if we don't understand the error message.

        final String errorText;

        Error(final String errorText) {
            this.errorText = errorText;
        }

        /**
         * Static method to parse the <code>error</code> element from a GCM response.
         */
        public static Error parse(final String input) {
            // A delivered message's result normally has no error key, which leaves the field null
            // and maps here to NoError.
            if (input == null) {
                return NoError;
            }
            // The match is exact and case-sensitive. For example, "NotRegistered" returns
            // NotRegistered, while "notregistered" falls through to Unknown.
            for (final Error error : Error.values()) {
                if (error.errorText.equals(input)) {
                    return error;
                }
            }
            return Unknown;
        }

    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("message_id", message_id);
        helper.add("registration_id", registration_id);
        helper.add("error", error);
        return helper.toString();
    }
}

package dk.talnotia.eclub.person.messaging.app;

import com.google.common.base.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Filled by Gson from the endpoint's reply, so the field names must match its JSON keys. Counts
 * missing from the reply stay 0 and results stays null.
 */
final class AndroidPushMessageResponse {
    String multicast_id;
    int success;
    int failure;
    int canonical_ids;
    AndroidPushMessageResponseResult[] results;

    /**
     * Returns the ID which identifies the multicast message.
     */
    public String getMulticastId() {
        return multicast_id;
    }

    /**
     * The number of messages that were processed without an error.
     */
    public int getSuccesses() {
        return success;
    }

    /**
     * The number of messages that failed to be delivered.
     */
    public int getFailures() {
        return failure;
    }

    /**
     * The number of canonical registration IDs in the response.
     */
    public int getCanonicalIds() {
        return canonical_ids;
    }

    /**
     * List of {@link AndroidPushMessageResponseResult} objects representing the
     * status of the messages processed. Empty if the response had no results.
     */
    public List<AndroidPushMessageResponseResult> getResults() {
        // Callers and toString iterate without null checks, so a missing array becomes an empty
        // list.
        if (results == null) {
            return Collections.emptyList();
        }
        // Fixed-size view backed by the array; add or remove throws.
        return Arrays.asList(results);
    }

    public static AndroidPushMessageResponse parse(final String json) {
        try {
            final Gson gson = new GsonBuilder().create();
            final AndroidPushMessageResponse r = gson.fromJson(json, AndroidPushMessageResponse.class);
            return r;
        } catch (Exception e) {
            // Malformed JSON is rethrown as an unchecked EJBException. A null or empty input makes
            // Gson return null rather than throw.
            throw new EJBException(e);
        }
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("multicast_id", multicast_id);
        helper.add("success", success);
        helper.add("failure", failure);
        // Every result goes under the same "result" label, one entry per device.
        for (final AndroidPushMessageResponseResult result : getResults()) {
            helper.add("result", result);
        }
        return helper.toString();
    }
}

/*
 * Turns a reply body into an instance of the class given at construction and turns a 5xx reply
 * into an exception. The executor calls deserializeContent for a body and handleServerError for a
 * server error. One Gson instance is shared by every handler, and only the target class differs
 * between instances.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Reads a JSON reply into the given response class. All fields are read, whether or not they carry
 * {@code @Expose}; unknown members are ignored. An empty body gives null.
 *
 * @param <T> the response class
 */
public class WellnessCloudJsonResponseHandler<T> implements WellnessCloudResponseHandler<T> {

    /**
     * Shared by all instances; Gson holds no per-call state. Since the builder is not told to
     * exclude fields without Expose, every field is read.
     */
    private static final Gson GSON = new GsonBuilder().create();

    private final Class<T> responseClass;

    public WellnessCloudJsonResponseHandler(Class<T> responseClass) {
        this.responseClass = Preconditions.checkNotNull(responseClass);
    }

    public Class<T> getResponseClass() {
        return responseClass;
    }

    @Override
    public T deserializeContent(String json) throws WellnessCloudException {
        // Whitespace-only bodies count as empty too, so callers must handle null content as well
        // as an unsuccessful reply.
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            // Gson maps members by field name, and extra members in the reply are skipped.
            return GSON.fromJson(json, responseClass);
        } catch (JsonParseException e) {
            // Gson's syntax errors are subclasses of JsonParseException, so malformed JSON also
            // ends up here, with the class name in the message.
            throw new WellnessCloudException("Cannot read " + responseClass.getSimpleName() + " from reply", e);
        }
    }

    /**
     * A 5xx reply fails the call whatever its origin: the exception lets queued hooks be retried
     * and tells a web caller that the remote side is down.
     */
    @Override
    public void handleServerError(IntegrationHookOrigin hookOrigin) {
        throw new WellnessCloudException("Wellness Cloud server error (origin " + hookOrigin + ")");
    }
}

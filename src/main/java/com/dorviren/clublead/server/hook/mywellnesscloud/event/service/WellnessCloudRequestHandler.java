/*
 * Describes one Wellness Cloud API call for WellnessCloudWebExecutor: the URL and headers built
 * from the config, the body object serialized to JSON with an optional Gson exclusion strategy,
 * whether it goes out as DELETE instead of POST, and how an access token is attached.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;
import com.google.common.base.Optional;
import com.google.gson.ExclusionStrategy;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public interface WellnessCloudRequestHandler {

    void addTokenToRequest(WellnessCloudToken tokenToSet);

    BaseRequestProvider getRequest();

    Optional<ExclusionStrategy> getExclusionStrategy();

    String composeUrl(WellnessCloudConfig state);

    boolean isDeleteRequest();

    void setupRequestHeader(HttpEntityEnclosingRequestBase request, WellnessCloudConfig state);
}

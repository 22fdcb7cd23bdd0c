/*
 * Base for request handlers that identify themselves with the configured client name and API key,
 * sent as the X-MWAPPS-CLIENT and X-MWAPPS-APIKEY headers. The delete flag and exclusion strategy
 * pass straight through to AbstractRequestHandler.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;
import com.google.gson.ExclusionStrategy;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public abstract class AbstractGeneralRequestHandler<T extends BaseRequestProvider> extends AbstractRequestHandler<T>{
	
	public AbstractGeneralRequestHandler(T request, boolean deleteRequest, ExclusionStrategy exclusionStrategy) {
		super(request, deleteRequest, exclusionStrategy);
	}
	
	@Override
	public void setupRequestHeader(HttpEntityEnclosingRequestBase requestBase, WellnessCloudConfig config) {
		// addHeader appends rather than replaces, so calling this twice on one request duplicates
		// both headers.
		requestBase.addHeader("X-MWAPPS-CLIENT", config.getAppsClient());
		requestBase.addHeader("X-MWAPPS-APIKEY", config.getAppsApiKey());
	}
	
}

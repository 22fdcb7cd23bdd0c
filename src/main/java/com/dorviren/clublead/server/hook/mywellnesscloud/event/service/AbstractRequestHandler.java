/*
 * Holds the request body, delete flag and optional Gson exclusion strategy that each request
 * handler here exposes through WellnessCloudRequestHandler. By default a token contributes only
 * its center key to the request, and subclasses override addTokenToRequest to copy other token
 * fields.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudTokenKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.ExclusionStrategy;

public abstract class AbstractRequestHandler<T extends BaseRequestProvider> implements WellnessCloudRequestHandler {
	
	protected final T request;
	private final boolean deleteRequest;
	private final ExclusionStrategy exclusionStrategy;

	public AbstractRequestHandler(T request, boolean deleteRequest, ExclusionStrategy exclusionStrategy) {
		// A null request fails here with NullPointerException, so getRequest never returns null.
		Preconditions.checkNotNull(request);
		this.request = request;
		this.deleteRequest = deleteRequest;
		this.exclusionStrategy = exclusionStrategy;
	}

	@Override
	public void addTokenToRequest(WellnessCloudToken token) {
		// Only the center from the token key is copied. The token string and facility id are left
		// for subclasses.
		WellnessCloudTokenKey tokenKey = token.getKey();
		request.setCenterKey(tokenKey.getCenter());
	}
	
	@Override
	public BaseRequestProvider getRequest() {
		return request;
	}
	
	@Override
	public Optional<ExclusionStrategy> getExclusionStrategy() {
		return Optional.fromNullable(exclusionStrategy);
	}
	
	@Override
	public boolean isDeleteRequest() {
		return deleteRequest;
	}

}

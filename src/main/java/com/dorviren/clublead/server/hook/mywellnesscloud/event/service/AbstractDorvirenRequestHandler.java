/*
 * Base for request handlers whose headers come from a WellnessCloudDorvirenHeaderGenerator built
 * from an event time and a clock. These handlers are never delete requests and use no Gson
 * exclusion strategy.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;

import dk.talnotia.eclub.time.Clock;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public abstract class AbstractDorvirenRequestHandler<T extends BaseRequestProvider> extends AbstractRequestHandler<T>{

	/**
	 * Created once per handler, so every header set up through one handler uses the same event
	 * time and clock.
	 */
	private WellnessCloudDorvirenHeaderGenerator headerGenerator;

	public AbstractDorvirenRequestHandler(T request, long eventTime, Clock clock) {
		super(request, false, null);
		this.headerGenerator = new WellnessCloudDorvirenHeaderGenerator(eventTime, clock);
	}
	
	@Override
	public void setupRequestHeader(HttpEntityEnclosingRequestBase requestBase, WellnessCloudConfig config) {
		headerGenerator.generate(requestBase, config);
	}
	
}

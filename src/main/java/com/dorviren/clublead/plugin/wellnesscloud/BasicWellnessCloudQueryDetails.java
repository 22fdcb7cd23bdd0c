/*
 * Holds the service name and response class for one wellness cloud query, and turns the JSON text
 * of a reply into an instance of that class with Gson. The facility user id is the only mutable
 * field and is set through setFacilityUserId after construction, so an instance shared between
 * callers carries whichever id was set last.
 */
package com.dorviren.clublead.plugin.wellnesscloud;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.thoughtworks.xstream.XStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicWellnessCloudQueryDetails<I> implements WellnessCloudQueryDetails<I> {

	private static final Logger log = LoggerFactory
			.getLogger(BasicWellnessCloudQueryDetails.class);

	private final String serviceName;
	private final Class<I> classI;

	private String facilityUserId;

	public BasicWellnessCloudQueryDetails(String serviceName, Class<I> classI) {
		this.serviceName = serviceName;
		this.classI = classI;
	}

	/**
	 * Does nothing: processResponse parses with Gson, not with the XStream instance passed here.
	 */
	@Override
	public void configureJSON(XStream xstreamInstance) {

	}

	@Override
	public String getServiceName() {
		return serviceName;
	}

	@Override
	public Class<I> getClassResponse() {
		return classI;
	}

	@Override
	public String getFacilityUserId() {
		return facilityUserId;
	}

	public void setFacilityUserId(String facilityUserId) {
		this.facilityUserId = facilityUserId;
	}

	@Override
	public I processResponse(String jsonContentResponse)
			throws WellnessCloudException {
		try {
			Gson gson = new Gson();
			I obj = gson.fromJson(jsonContentResponse, getClassResponse());
			if (log.isDebugEnabled()) {
				log.debug("Response processed " + obj + " from "
						+ jsonContentResponse);
			}
			return obj;
		} catch (JsonSyntaxException e) {
			if (log.isDebugEnabled()) {
				log.debug(" Error in Response: " + jsonContentResponse);
			}
			throw new WellnessCloudException("Exception when parsing response ",
					e);
		}
	}
}

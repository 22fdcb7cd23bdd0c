/*
 * Turns EasyPay JSON bodies into the sanity-check response and notification model objects through
 * one shared Gson instance.
 */
package com.dorviren.clublead.gl.payment.generic.easypay.client.model;

import com.google.gson.Gson;

public final class EasyPayModelObjectFactory {

	// to prevent a utility class from being instantiated
	private EasyPayModelObjectFactory() {}
	
	/**
	 * Gson instances are thread-safe, so one static instance serves all calls.
	 */
	private static final Gson GSON = new Gson();

	public static EasyPaySanityCheckResponse sanityCheckResponse(String json) {
		return GSON.fromJson(json, EasyPaySanityCheckResponse.class);
	}

	public static EasyPayGenericNotification genericNotification(String json) {
		return GSON.fromJson(json, EasyPayGenericNotification.class);
	}
}

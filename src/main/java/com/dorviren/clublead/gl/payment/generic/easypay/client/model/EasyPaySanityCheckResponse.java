/*
 * Reads the EasyPay sanity-check reply, whose status counts as OK only when it is exactly "ok" and
 * whose JSON "message" list can be joined into one string.
 */
package com.dorviren.clublead.gl.payment.generic.easypay.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Model object for the EasyPay sanity check response JSON.
 */
public class EasyPaySanityCheckResponse {

	private String status;

	@SerializedName("message")
	private List<String> messages;

	/**
	 * Case-sensitive, so "OK" is not accepted; a missing status is null and gives false.
	 */
	public boolean isStatusOK() {
		return "ok".equals(status);
	}

	public List<String> getMessages() {
		return new ArrayList<>(messages);
	}

	public String getFullMessage() {
		// Joins with a bare comma, for example ["a", "b"] becomes "a,b"; an empty list gives "".
		return getMessages().stream().collect(Collectors.joining(","));
	}
}

/*
 * Immutable payload for a membership change, with every value passed to the constructor as a
 * String. validate checks each field, and the getters and toString expose all seven values as
 * given.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SubscriptionUpdateRequest extends FacilityUserRequest implements Validatable<Validation> {

	@Expose
	private final String membershipExternalId;

	@Expose
	private final String description;

	@Expose
	private final String expiresOn;

	@Expose
	private final String memberSince;

	@Expose
	private final String noExpiration;

	@Expose
	private final String operation;

	@Expose
	private final String startOn;

	/**
	 * The seven String parameters are, in order: membershipExternalId, description, expiresOn,
	 * memberSince, noExpiration, operation, startOn. Swapping two of them still compiles, so
	 * callers must keep this order.
	 */
	public SubscriptionUpdateRequest(String membershipExternalId, String description, String expiresOn,
			String memberSince, String noExpiration, String operation, String startOn) {
		super();
		this.membershipExternalId = membershipExternalId;
		this.description = description;
		this.expiresOn = expiresOn;
		this.memberSince = memberSince;
		this.noExpiration = noExpiration;
		this.operation = operation;
		this.startOn = startOn;
	}

	/**
	 * Id, description, expiry, member-since date and operation must be non-empty.
	 */
	@Override
	public void validate(Validation validation) {
		// The checks run in field order. noExpiration and startOn go through validateSimpleDate
		// instead of the non-empty check, so the rule applied to them is whatever that check
		// enforces.
		validation.validateNotNullOrEmpty("membershipExternalId", membershipExternalId);
		validation.validateNotNullOrEmpty("description", description);
		validation.validateNotNullOrEmpty("expiresOn", expiresOn);
		validation.validateNotNullOrEmpty("memberSince", memberSince);
		validation.validateSimpleDate("noExpiration", noExpiration);
		validation.validateNotNullOrEmpty("operation", operation);
		validation.validateSimpleDate("startOn", startOn);
	}

	/**
	 * @return the membershipExternalId
	 */
	public String getMembershipExternalId() {
		return membershipExternalId;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the expiresOn
	 */
	public String getExpiresOn() {
		return expiresOn;
	}

	/**
	 * @return the memberSince
	 */
	public String getMemberSince() {
		return memberSince;
	}

	/**
	 * @return the noExpiration
	 */
	public String getNoExpiration() {
		return noExpiration;
	}

	/**
	 * @return the operation
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * @return the startOn
	 */
	public String getStartOn() {
		return startOn;
	}

	@Override
	public String toString() {
		// All seven fields are printed; facilityId and the routing data are left out.
		return new ToStringBuilder(this,ToStringStyle.SHORT_PREFIX_STYLE)
		.append("membershipExternalId", membershipExternalId)
		.append("description", description)
		.append("expiresOn", expiresOn)
		.append("memberSince", memberSince)
		.append("noExpiration", noExpiration)
		.append("operation", operation)
		.append("startOn", startOn)
		.toString();
	}

}

/*
 * Turns a SubscriptionAddonDTO into an add-on payload for a facility user. The constructor picks
 * one of two forms: an active form with the add-on id, name and period, or a stripped form that
 * keeps only the user id. The isStarted flag records which form was built, and validate reads it
 * to decide which fields are required.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang.time.DateFormatUtils;

public class AddonUpdateRequest extends FacilityUserRequest implements Validatable<Validation> {

	/**
	 * Days are written as eight digits, year then month then day, with no separators.
	 */
	private static final String ADDON_PERIOD_DAY_FORMAT = "yyyyMMdd";

	@Expose
	private final String externalId;

	@Expose
	private final String facilityUserId;

	@Expose
	private final String name;

	@Expose
	private final String startDay;

	@Expose
	private final String endDay;

	private boolean isStarted;

	public AddonUpdateRequest(SubscriptionAddonDTO addon, String facilityUserId, Boolean isStarted) {
		// && binds before ||, so a null isStarted, as passed by the two-argument constructor,
		// never forces the stripped form on its own; then only a cancelled or ended add-on does.
		if (addon.isCancelled() || addon.isEnded() || isStarted != null && !isStarted) {
			this.externalId = null;
			this.facilityUserId = facilityUserId;
			this.name = null;
			this.startDay = null;
			this.endDay = null;
			this.isStarted = false;
		} else {
			this.externalId = String.valueOf(addon.getKey().toInt());
			this.facilityUserId = facilityUserId;
			this.name = addon.getAddOnProduct().getOverrideData().getName();
			this.startDay = DateFormatUtils.format(addon.getStartDate().getDateForDisplay(), ADDON_PERIOD_DAY_FORMAT);
			// An add-on with no end date keeps endDay null instead of dereferencing a missing
			// date.
			this.endDay = addon.getEndDate() != null
					? DateFormatUtils.format(addon.getEndDate().getDateForDisplay(), ADDON_PERIOD_DAY_FORMAT)
					: null;
			this.isStarted = true;
		}
	}

	public AddonUpdateRequest(SubscriptionAddonDTO addon, String facilityUserId) {
		this(addon, facilityUserId, null);
	}

	/**
	 * @return the isStarted
	 */
	public boolean isStarted() {
		return isStarted;
	}

	public void validate(Validation validation) {
		validation.validateNotNullOrEmpty("facilityUserId", facilityUserId);

		// In the stripped form, name, startDay and externalId are null on purpose, so they are
		// required only when the add-on is started.
		if (isStarted) {
			validation.validateNotNullOrEmpty("name", name);
			validation.validateNotNullOrEmpty("startDay", startDay);
			validation.validateNotNullOrEmpty("externalId", externalId);
		}
	}

	@Override
	public String toString() {
		// facilityUserId and isStarted are left out of the text.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
				.append("externalId", externalId)
				.append("name", name)
				.append("startDay", startDay)
				.append("endDay", endDay)
				.toString();
	}
}

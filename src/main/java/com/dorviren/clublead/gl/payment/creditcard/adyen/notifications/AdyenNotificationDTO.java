/*
 * Gson maps the webhook JSON onto this object by the @SerializedName keys. The live flag stays
 * text, and the item list starts empty, so an object built without JSON already has a list to
 * return.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What Adyen posts to the notification webhook: whether it comes from the live platform ("true"
 * or "false") and the notifications, each wrapped in a {@link NotificationItem}.
 */
public class AdyenNotificationDTO {

	/**
	 * Text rather than a boolean, so a body without the key gives null instead of false.
	 */
	@SerializedName("live")
	@Expose
	private String live;

	/**
	 * A JSON null or a setter call with null can replace this default, which is why the getter
	 * checks for null.
	 */
	@SerializedName("notificationItems")
	@Expose
	private List<NotificationItem> notificationItems = new ArrayList<>();

	public String getLive() {
		return live;
	}

	public void setLive(final String live) {
		this.live = live;
	}

	/**
	 * Never null: a body without notifications gives an empty list.
	 */
	public List<NotificationItem> getNotificationItems() {
		// The fallback list is new on every call and is not stored, so anything added to it is
		// lost.
		return notificationItems == null ? new ArrayList<>() : notificationItems;
	}

	/**
	 * Accepts null; the getter covers that case.
	 */
	public void setNotificationItems(final List<NotificationItem> notificationItems) {
		this.notificationItems = notificationItems;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("live", live).add("notificationItems", notificationItems).toString();
	}
}

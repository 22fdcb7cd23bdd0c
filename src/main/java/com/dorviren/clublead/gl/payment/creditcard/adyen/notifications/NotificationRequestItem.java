/*
 * Plain bean for one Adyen notification: Gson fills it by the @SerializedName keys, and every
 * field also has a setter so code or tests can build one by hand. All values except the amount and
 * the additional data stay text exactly as Adyen sends them. No parsing or checking happens here,
 * so a missing key simply leaves its field null. toString prints every field for logging.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenAmount;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification Adyen posts about a payment: what happened (the event code, for example
 * AUTHORISATION or CHARGEBACK), whether it succeeded ("true" or "false"), for which merchant
 * account and merchant reference, Adyen's own reference, the amount, when (an ISO 8601 date and
 * time with offset), the reason, and additional data.
 */
public class NotificationRequestItem {

	/**
	 * Text rather than an enum, so an event code this code does not know still reads in instead of
	 * becoming null.
	 */
	@SerializedName("eventCode")
	@Expose
	private String eventCode;

	/**
	 * A missing key leaves null, so a check such as "true".equals(success) treats it as not
	 * successful.
	 */
	@SerializedName("success")
	@Expose
	private String success;

	@SerializedName("merchantAccountCode")
	@Expose
	private String merchantAccountCode;

	@SerializedName("merchantReference")
	@Expose
	private String merchantReference;

	/**
	 * Adyen's reference for this event; the merchant reference is the one the merchant sent.
	 */
	@SerializedName("pspReference")
	@Expose
	private String pspReference;

	/**
	 * For an event such as a refund, the pspReference of the earlier payment it refers to.
	 */
	@SerializedName("originalReference")
	@Expose
	private String originalReference;

	/**
	 * Gson fills the nested amount object into AdyenAmount; its shape is defined there.
	 */
	@SerializedName("amount")
	@Expose
	private AdyenAmount amount;

	/**
	 * Kept as the raw text; parsing it with its offset, for example into an OffsetDateTime, is up
	 * to whoever reads it.
	 */
	@SerializedName("eventDate")
	@Expose
	private String eventDate;

	@SerializedName("reason")
	@Expose
	private String reason;

	/**
	 * The payment method as Adyen names it, for example "visa"; null when the key is absent.
	 */
	@SerializedName("paymentMethod")
	@Expose
	private String paymentMethod;

	/**
	 * Gson maps the nested JSON object onto AdditionalData; null when the notification carries
	 * none.
	 */
	@SerializedName("additionalData")
	@Expose
	private AdditionalData additionalData;

	public String getEventCode() {
		return eventCode;
	}

	public void setEventCode(final String eventCode) {
		this.eventCode = eventCode;
	}

	/**
	 * "true" or "false", as text.
	 */
	public String getSuccess() {
		return success;
	}

	public void setSuccess(final String success) {
		this.success = success;
	}

	public String getMerchantAccountCode() {
		return merchantAccountCode;
	}

	public void setMerchantAccountCode(final String merchantAccountCode) {
		this.merchantAccountCode = merchantAccountCode;
	}

	public String getMerchantReference() {
		return merchantReference;
	}

	public void setMerchantReference(final String merchantReference) {
		this.merchantReference = merchantReference;
	}

	public String getPspReference() {
		return pspReference;
	}

	public void setPspReference(final String pspReference) {
		this.pspReference = pspReference;
	}

	public String getOriginalReference() {
		return originalReference;
	}

	public void setOriginalReference(final String originalReference) {
		this.originalReference = originalReference;
	}

	public AdyenAmount getAmount() {
		return amount;
	}

	public void setAmount(final AdyenAmount amount) {
		this.amount = amount;
	}

	public String getEventDate() {
		return eventDate;
	}

	public void setEventDate(final String eventDate) {
		this.eventDate = eventDate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(final String reason) {
		this.reason = reason;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(final String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public AdditionalData getAdditionalData() {
		return additionalData;
	}

	public void setAdditionalData(final AdditionalData additionalData) {
		this.additionalData = additionalData;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("eventCode", eventCode).add("success", success)
				.add("merchantAccountCode", merchantAccountCode).add("merchantReference", merchantReference)
				.add("pspReference", pspReference).add("originalReference", originalReference).add("amount", amount)
				.add("eventDate", eventDate).add("reason", reason).add("paymentMethod", paymentMethod)
				.add("additionalData", additionalData).toString();
	}
}

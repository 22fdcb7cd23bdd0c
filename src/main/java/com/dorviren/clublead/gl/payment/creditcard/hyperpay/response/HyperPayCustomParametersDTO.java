/*
 * Holds the custom parameters block of a HyperPay response. Gson's @SerializedName binds each JSON
 * key to a field, so the Java names can differ from the keys on the wire. The webhook payload
 * nests it, and code reads and writes it only through plain accessors, with toString for logging.
 * The two flags are primitive booleans that default to false, so a missing key cannot be told
 * apart from an explicit false.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class HyperPayCustomParametersDTO {
	
	/**
	 * Each annotation value must match the JSON key exactly, including case; a field can be
	 * renamed freely, but changing the annotation value breaks binding.
	 */
	@SerializedName("StandingInstructionAPI")
	private boolean standingInstructionAPI;
	
	@SerializedName("SHOPPER_EndToEndIdentity")
	private String shopperEndToEndIdentity;
	
	@SerializedName("CTPE_DESCRIPTOR_TEMPLATE")
	private String ctpeDescriptorTemplate;
	
	@SerializedName("FEEDZAI_DATA_FEED")
	private boolean feedzaiDataFeed;

	@SerializedName("StoredCredentialType")
	private String storedCredentialType;

	/**
	 * Typed as the recurring-type enum, so it can only hold RECURRING, INSTALLMENT or UNSCHEDULED.
	 */
	@SerializedName("StandingInstruction")
	private HyperPayRecurringTypeEnum standingInstruction;

	/**
	 * Kept as text rather than a boolean, so the raw value passes through without interpretation.
	 */
	@SerializedName("custom_disable3DSecure")
	private String customDisable3DSecure;

	@SerializedName("CardholderInitiatedTransactionID")
	private String cardholderInitiatedTransactionID;

	@Override
	public String toString() {
		// Labels each value with its Java field name, not its JSON key; a null string or enum
		// prints as null.
		return MoreObjects.toStringHelper(this)
				.add("standingInstructionAPI", this.standingInstructionAPI)
				.add("shopperEndToEndIdentity", this.shopperEndToEndIdentity)
				.add("ctpeDescriptorTemplate", this.ctpeDescriptorTemplate)
				.add("feedzaiDataFeed", this.feedzaiDataFeed)
				.add("storedCredentialType", this.storedCredentialType)
				.add("standingInstruction", this.standingInstruction)
				.add("customDisable3DSecure", this.customDisable3DSecure)
				.add("cardholderInitiatedTransactionID", this.cardholderInitiatedTransactionID)
				.toString();
	}

	public boolean isStandingInstructionAPI() {
		return this.standingInstructionAPI;
	}

	public void setStandingInstructionAPI(boolean standingInstructionAPI) {
		this.standingInstructionAPI = standingInstructionAPI;
	}

	public String getShopperEndToEndIdentity() {
		return this.shopperEndToEndIdentity;
	}

	public void setShopperEndToEndIdentity(String shopperEndToEndIdentity) {
		this.shopperEndToEndIdentity = shopperEndToEndIdentity;
	}

	public String getCtpeDescriptorTemplate() {
		return this.ctpeDescriptorTemplate;
	}

	public void setCtpeDescriptorTemplate(String ctpeDescriptorTemplate) {
		this.ctpeDescriptorTemplate = ctpeDescriptorTemplate;
	}

	public boolean isFeedzaiDataFeed() {
		return this.feedzaiDataFeed;
	}

	public void setFeedzaiDataFeed(boolean feedzaiDataFeed) {
		this.feedzaiDataFeed = feedzaiDataFeed;
	}

	public String getStoredCredentialType() {
		return this.storedCredentialType;
	}

	public void setStoredCredentialType(String storedCredentialType) {
		this.storedCredentialType = storedCredentialType;
	}

	public HyperPayRecurringTypeEnum getStandingInstruction() {
		return this.standingInstruction;
	}

	public void setStandingInstruction(HyperPayRecurringTypeEnum standingInstruction) {
		this.standingInstruction = standingInstruction;
	}

	public String getCustomDisable3DSecure() {
		return this.customDisable3DSecure;
	}

	public void setCustomDisable3DSecure(String customDisable3DSecure) {
		this.customDisable3DSecure = customDisable3DSecure;
	}

	public String getCardholderInitiatedTransactionID() {
		return this.cardholderInitiatedTransactionID;
	}

	public void setCardholderInitiatedTransactionID(String cardholderInitiatedTransactionID) {
		this.cardholderInitiatedTransactionID = cardholderInitiatedTransactionID;
	}
}

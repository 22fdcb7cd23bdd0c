/*
 * Models the notification body HyperPay sends about one payment event; it is filled from the JSON
 * and then read through getters. Scalars such as amount, currency and timestamp stay as received
 * strings, so any parsing or arithmetic happens in the caller. Nested objects group the result,
 * card, customer, authentication, custom parameters, redirect, risk and standing-instruction data,
 * and none is initialised here, so each may be null. The payment type is an enum whose
 * reversal-or-refund check lets a handler branch on RV and RF without comparing strings.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

public class HyperPayWebhookPayloadDTO {

	/**
	 * Nothing ties id, registrationId and merchantTransactionId together; each is stored exactly
	 * as set.
	 */
	private String id;
	private String registrationId;
	/**
	 * One of PA, DB, CD, CP, RV or RF; isReversalOrRefund is true only for RV and RF, so a handler
	 * can separate those from the other types with one call.
	 */
	private HyperPayPaymentTypeEnum paymentType;
	private String paymentBrand;
	/**
	 * Held as text, so a value such as 92.00 keeps its trailing zeros and exact digits until a
	 * caller converts it.
	 */
	private String amount;
	private String currency;
	/**
	 * This presentation pair sits beside amount and currency; nothing here checks that the two
	 * pairs agree or converts between them.
	 */
	private String presentationAmount;
	private String presentationCurrency;
	private String descriptor;
	private String merchantTransactionId;
	/**
	 * Despite its name, this holds the mode enum (INITIAL or REPEATED), not the RECURRING,
	 * INSTALLMENT or UNSCHEDULED type; that type lives in standingInstruction and in
	 * customParameters.
	 */
	private HyperPayRecurringModeEnum recurringType;
	/**
	 * Result and details are separate objects, and this class has no status check of its own, so a
	 * caller must read success or failure from them.
	 */
	private HyperPayResultDTO result;
	private HyperPayResultDetailsDTO resultDetails;
	private HyperPayCardDTO card;
	private HyperPayCustomerDTO customer;
	private HyperPayAuthenticationDTO authentication;
	private HyperPayCustomParametersDTO customParameters;
	private HyperPayRedirectDTO redirect;
	private HyperPayRiskDTO risk;
	/**
	 * A raw string with no parsing or time-zone handling.
	 */
	private String timestamp;
	private String ndc;
	private String merchantAccountId;
	private String channelName;
	/**
	 * The typed standing-instruction block; its source is the MIT or CIT enum, while the top-level
	 * source below is an untyped string.
	 */
	private HyperPayStandingInstructionDTO standingInstruction;
	private String source;

	@Override
	public String toString() {
		// Nested DTOs expand through their own toString, so one call renders the whole tree;
		// absent parts show as null.
		return MoreObjects.toStringHelper(this)
				.add("id", this.id)
				.add("registrationId", this.registrationId)
				.add("paymentType", this.paymentType)
				.add("paymentBrand", this.paymentBrand)
				.add("amount", this.amount)
				.add("currency", this.currency)
				.add("presentationAmount", this.presentationAmount)
				.add("presentationCurrency", this.presentationCurrency)
				.add("descriptor", this.descriptor)
				.add("merchantTransactionId", this.merchantTransactionId)
				.add("recurringType", this.recurringType)
				.add("result", this.result)
				.add("resultDetails", this.resultDetails)
				.add("card", this.card)
				.add("customer", this.customer)
				.add("authentication", this.authentication)
				.add("customParameters", this.customParameters)
				.add("redirect", this.redirect)
				.add("risk", this.risk)
				.add("timestamp", this.timestamp)
				.add("ndc", this.ndc)
				.add("merchantAccountId", this.merchantAccountId)
				.add("channelName", this.channelName)
				.add("standingInstruction", this.standingInstruction)
				.add("source", this.source)
				.toString();
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRegistrationId() {
		return this.registrationId;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	public HyperPayPaymentTypeEnum getPaymentType() {
		return this.paymentType;
	}

	public void setPaymentType(HyperPayPaymentTypeEnum paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentBrand() {
		return this.paymentBrand;
	}

	public void setPaymentBrand(String paymentBrand) {
		this.paymentBrand = paymentBrand;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getPresentationAmount() {
		return this.presentationAmount;
	}

	public void setPresentationAmount(String presentationAmount) {
		this.presentationAmount = presentationAmount;
	}

	public String getPresentationCurrency() {
		return this.presentationCurrency;
	}

	public void setPresentationCurrency(String presentationCurrency) {
		this.presentationCurrency = presentationCurrency;
	}

	public String getDescriptor() {
		return this.descriptor;
	}

	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
	}

	public String getMerchantTransactionId() {
		return this.merchantTransactionId;
	}

	public void setMerchantTransactionId(String merchantTransactionId) {
		this.merchantTransactionId = merchantTransactionId;
	}

	/**
	 * Returns the mode enum, so comparisons must use INITIAL or REPEATED.
	 */
	public HyperPayRecurringModeEnum getRecurringType() {
		return this.recurringType;
	}

	public void setRecurringType(HyperPayRecurringModeEnum recurringType) {
		this.recurringType = recurringType;
	}

	public HyperPayResultDTO getResult() {
		return this.result;
	}

	public void setResult(HyperPayResultDTO result) {
		this.result = result;
	}

	public HyperPayResultDetailsDTO getResultDetails() {
		return this.resultDetails;
	}

	public void setResultDetails(HyperPayResultDetailsDTO resultDetails) {
		this.resultDetails = resultDetails;
	}

	public HyperPayCardDTO getCard() {
		return this.card;
	}

	public void setCard(HyperPayCardDTO card) {
		this.card = card;
	}

	public HyperPayCustomerDTO getCustomer() {
		return this.customer;
	}

	public void setCustomer(HyperPayCustomerDTO customer) {
		this.customer = customer;
	}

	public HyperPayAuthenticationDTO getAuthentication() {
		return this.authentication;
	}

	public void setAuthentication(HyperPayAuthenticationDTO authentication) {
		this.authentication = authentication;
	}

	public HyperPayCustomParametersDTO getCustomParameters() {
		return this.customParameters;
	}

	public void setCustomParameters(HyperPayCustomParametersDTO customParameters) {
		this.customParameters = customParameters;
	}

	public HyperPayRedirectDTO getRedirect() {
		return this.redirect;
	}

	public void setRedirect(HyperPayRedirectDTO redirect) {
		this.redirect = redirect;
	}

	public HyperPayRiskDTO getRisk() {
		return this.risk;
	}

	public void setRisk(HyperPayRiskDTO risk) {
		this.risk = risk;
	}

	public String getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getNdc() {
		return this.ndc;
	}

	public void setNdc(String ndc) {
		this.ndc = ndc;
	}

	public String getMerchantAccountId() {
		return this.merchantAccountId;
	}

	public void setMerchantAccountId(String merchantAccountId) {
		this.merchantAccountId = merchantAccountId;
	}

	public String getChannelName() {
		return this.channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public HyperPayStandingInstructionDTO getStandingInstruction() {
		return this.standingInstruction;
	}

	public void setStandingInstruction(HyperPayStandingInstructionDTO standingInstruction) {
		this.standingInstruction = standingInstruction;
	}

	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}

/*
 * Collects the values of a PCI-PAL purchase request in one constructor call and reads them back
 * through getters. PciPalStatusCallback.doPurchaseRequest takes it together with an endpoint URI.
 * All fields are final, but the constructor checks nothing, so any of them can be null if a caller
 * passes null.
 */
package com.dorviren.clublead.devices.drivers.pcipal;

import com.dorviren.clublead.hardware.device.common.PersonData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Reference;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * What a purchase request to the PCI-PAL payment page carries: the account and key, the order
 * (reference, amount, currency), where PCI-PAL reports the result, how the page is shown, and the
 * payer's details when known.
 */
public final class PciPalRequestParameterHolder {

	/**
	 * How the payment page is shown to the operator.
	 */
	public enum RenderMethod {
		/**
		 * Chosen per request through the renderMethod field.
		 */
		IFRAME,
		REDIRECT
	}

	private final String apiKey;
	private final String accountId;
	private final BigDecimal amount;
	/**
	 * Amount and currency are kept separate. The scale of amount is not adjusted to the currency
	 * here.
	 */
	private final Currency currency;
	private final Reference orderReference;
	private final String callbackUrl;
	private final RenderMethod renderMethod;
	/**
	 * Missing payer details are expressed as Optional.absent(). A null here would make isPresent
	 * on getPersonData throw NullPointerException.
	 */
	private final Optional<PersonData> personData;

	public PciPalRequestParameterHolder(String apiKey, String accountId, BigDecimal amount, Currency currency,
			Reference orderReference, String callbackUrl, RenderMethod renderMethod, Optional<PersonData> personData) {
		this.apiKey = apiKey;
		this.accountId = accountId;
		this.amount = amount;
		this.currency = currency;
		this.orderReference = orderReference;
		this.callbackUrl = callbackUrl;
		this.renderMethod = renderMethod;
		this.personData = personData;
	}

	public String getApiKey() {
		return apiKey;
	}

	public String getAccountId() {
		return accountId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public Currency getCurrency() {
		return currency;
	}

	public Reference getOrderReference() {
		return orderReference;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public RenderMethod getRenderMethod() {
		return renderMethod;
	}

	public Optional<PersonData> getPersonData() {
		return personData;
	}
}

/*
 * Holds the data for one payment request and turns it into a URL-encoded form body. The
 * constructor rejects null for every argument except personData. getEndpoint gives the target URI,
 * and toHttpEntity builds the form from the order, account and callback fields, adding billing
 * fields only when person data is present.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.hardware.device.common.PersonData;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Reference;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URI;
import java.util.Currency;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class HttpRequestDTO implements Serializable {

	private final URI endpoint;
	private final String apiKey;
	private final String accountId;
	private final BigDecimal amount;
	private final Currency currency;
	private final Reference orderReference;
	private final String callbackUrl;
	private final String renderMethod;
	/**
	 * Absent leaves every billing field out of the form. It must still be a non-null Optional,
	 * because toHttpEntity calls isPresent on it.
	 */
	private final Optional<PersonData> personData;
	
	public HttpRequestDTO(
			URI endpoint,
			String apiKey,
			String accountId,
			BigDecimal amount,
			Currency currency,
			Reference orderReference,
			String callbackUrl,
			String renderMethod,
			Optional<PersonData> personData) {
		this.endpoint = Preconditions.checkNotNull(endpoint);
		this.apiKey = Preconditions.checkNotNull(apiKey);
		this.accountId = Preconditions.checkNotNull(accountId);
		this.amount = Preconditions.checkNotNull(amount);
		this.currency = Preconditions.checkNotNull(currency);
		this.orderReference = Preconditions.checkNotNull(orderReference);
		this.callbackUrl = Preconditions.checkNotNull(callbackUrl);
		this.renderMethod = Preconditions.checkNotNull(renderMethod);
		this.personData = personData;
	}
	
	public URI getEndpoint() {
		return endpoint;
	}

	public HttpEntity toHttpEntity() throws UnsupportedEncodingException {
		// The amount is sent in minor units by moving the decimal point two places: 12.50 becomes
		// "1250" and 12.345 becomes "1234.5". The currency is sent as its ISO code, such as "EUR".
		List<NameValuePair> parameters = Lists.newArrayList(
				// Multiply by 100 to get the smallest currency unit (cents)
				new BasicNameValuePair("orderAmount", amount.movePointRight(2).toString()),
				new BasicNameValuePair("orderCurrency", currency.getCurrencyCode()),
				new BasicNameValuePair("orderReference", orderReference.toString()),
				new BasicNameValuePair("ppAccountID", accountId),
				new BasicNameValuePair("apiKey", apiKey),
				new BasicNameValuePair("callbackURL", callbackUrl),
				new BasicNameValuePair("renderMethod", renderMethod));
		if (personData.isPresent()) {
			// Each billing field is read from the same PersonData, and the first-name field
			// carries the first and middle names together.
			parameters.add(new BasicNameValuePair("billingFirstName", personData.get().getName().getFirstAndMiddle()));
			parameters.add(new BasicNameValuePair("billingLastName", personData.get().getName().getLast()));
			parameters.add(new BasicNameValuePair("billingAddress1", personData.get().getAddress().getAddress1()));
			parameters.add(new BasicNameValuePair("billingAddress2", personData.get().getAddress().getAddress2()));
			parameters.add(new BasicNameValuePair("billingAddress3", personData.get().getAddress().getAddress3()));
			parameters.add(new BasicNameValuePair("billingCounty", personData.get().getAddress().getCounty()));
			parameters.add(new BasicNameValuePair("billingPostcode", personData.get().getAddress().getZip()));
			parameters.add(new BasicNameValuePair("billingEmail", personData.get().getEmail()));
			
			// At most one phone is sent. A home phone is chosen before a mobile one, with type "H"
			// or "M", and with neither both phone fields are omitted.
			Optional<String> phoneType = Optional.absent();
			String phone = null;
			if (personData.get().getHomePhone() != null) {
				phoneType = Optional.of("H");
				phone = personData.get().getHomePhone().getPhoneNumber();
				
			} else if (personData.get().getMobilePhone() != null) {
				phoneType = Optional.of("M");
				phone = personData.get().getMobilePhone().getPhoneNumber();
			}
			if (phoneType.isPresent()) {
				parameters.add(new BasicNameValuePair("billingPhone", phone));
				parameters.add(new BasicNameValuePair("billingPhoneType", phoneType.get()));
			}
		}
		// The parameters are encoded as application/x-www-form-urlencoded in UTF-8, in the order
		// they were added.
		return new UrlEncodedFormEntity(parameters, "UTF-8");
	}
	
}

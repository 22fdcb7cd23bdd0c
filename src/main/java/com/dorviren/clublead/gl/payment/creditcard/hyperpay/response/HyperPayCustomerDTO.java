/*
 * Mutable bean of four text fields, filled by Gson from the customer object. Nothing is validated,
 * so a missing key leaves null, and toString lists all four.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * The customer block of a HyperPay answer.
 * Read by Gson; keys match the field names.
 */
public class HyperPayCustomerDTO {

	private String givenName;
	private String surname;
	private String email;
	/**
	 * The customer's IP address as text, IPv4 or IPv6 alike; it is not parsed here.
	 */
	private String ip;

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(final String givenName) {
		this.givenName = givenName;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(final String surname) {
		this.surname = surname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(final String ip) {
		this.ip = ip;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("givenName", givenName).add("surname", surname).add("email", email).add("ip", ip).toString();
	}
}

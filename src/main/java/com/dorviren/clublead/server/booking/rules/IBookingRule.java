package com.dorviren.clublead.server.booking.rules;

import dk.talnotia.eclub.util.ClientException;

/**
 * A booking rule is an enforcable statement restricting an aspect, typically a change, to the booking in question. If
 * broken an exception is thrown containing enough information to constuct a proper client error.
 * 
 * To create a new rule, extend {@link BaseBookingRule} and provide implementation for the methods:
 * 
 * {@link #isValid(BookingRulesData)} this is the actual enforcement
 * 
 * {@link #getException(BookingRulesData)} same as for {@link IllegalArgumentException} No if-statement (or similar) for
 * deciding whether the rule is valid or not is present here. This is done in {@link #isValid(BookingRulesData)}. Thus
 * this method should just construct a proper exception - when called for this exception has already occurred.
 */
public interface IBookingRule {

	/**
	 * Returns whether the rule is valid for the given data.
	 */
	boolean isValid(BookingRulesData data);

	/**
	 * As for {@link IllegalArgumentException} No if statement for deciding whether the exception has occurred are found
	 * in this method. As to getting the {@link ClientException}.
	 */
	ClientException getException(BookingRulesData data);

}

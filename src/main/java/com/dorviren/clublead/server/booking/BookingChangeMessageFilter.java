/*
 * Ties JMS messages to one booking. The same value, the booking key's BOOKING login name, is both
 * set as a message property and matched by the selector string, so a consumer using
 * getFilterStatement receives only messages stamped by setMessageProperty for that key.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import javax.jms.JMSException;
import javax.jms.Message;

public class BookingChangeMessageFilter {

	private static final String BOOKINGPK_PROPERTY_NAME = "bookingPK";
	
	private final FederatedIntegerKey bookingPK;

	public BookingChangeMessageFilter(FederatedIntegerKey bookingPK) {
		this.bookingPK = bookingPK;
	}

	private String getMessageValue() {
		return bookingPK.toLoginName(LoginNameType.BOOKING);
	}

	public String getFilterStatement() {
		// Produces a selector of the form bookingPK = '<value>', with the value in single quotes
		// as a string literal.
		return BOOKINGPK_PROPERTY_NAME + " = '" + getMessageValue() + "'";
	}

	public void setMessageProperty(Message message) throws JMSException {
		// Uses the same property name as the selector; if the two differed, the filter would match
		// no messages.
		message.setStringProperty(BOOKINGPK_PROPERTY_NAME, getMessageValue());
	}

}

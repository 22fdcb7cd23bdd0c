/*
 * Identifies a sent payment request by its key and passes no receiver to the base event data. Both
 * default address types are the invoice address, and the session id is the key's string form. The
 * static helpers give a single default test instance.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.person.messaging.DefaultReceiverMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.DefaultSenderMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.templates.TestData;

public final class PaymentRequestSentEventData extends EventData implements DefaultReceiverMessageAddressTypeProvider, DefaultSenderMessageAddressTypeProvider {

	private static final long serialVersionUID = 1L;
	private final PaymentRequestKey paymentRequestKey;

	public PaymentRequestSentEventData(PaymentRequestKey paymentRequestKey)
	{
		super(null);
		// checkNotNull returns its argument, so a null key throws at construction and getSessionId
		// can call toString without a null check.
		this.paymentRequestKey = Preconditions.checkNotNull(paymentRequestKey);
	}

	public PaymentRequestKey getPaymentRequestKey()
	{
		return paymentRequestKey;
	}

	@Override
	public MessageAddressType getDefaultReceiverMessageAddressType() {
		return MessageAddressType.INVOICE;
	}

	@Override
	public MessageAddressType getDefaultSenderMessageAddressType() {
		return MessageAddressType.INVOICE;
	}

	@Override
	public String getSessionId() {
		return paymentRequestKey.toString();
	}
	
	public static PaymentRequestSentEventData getDefaultTestInstance() {
		return new PaymentRequestSentEventData(
				PaymentRequestKey.getDefaultTestInstance());
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance")
		};
	}}

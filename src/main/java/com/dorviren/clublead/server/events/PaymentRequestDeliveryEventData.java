/*
 * Wraps a payment request specification as the event data for delivering a payment request to a
 * receiver. Template data and the session id both come from the wrapped specification, and both
 * default address types are fixed to the invoice address type. The static helpers build invoice
 * email template data from the specification's own test instances.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.payment.InvoiceEmailTemplateData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationFormattable;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.DefaultReceiverMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.DefaultSenderMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public final class PaymentRequestDeliveryEventData extends EventData implements DefaultReceiverMessageAddressTypeProvider, DefaultSenderMessageAddressTypeProvider  {

	private final PaymentRequestSpecificationFormattable paymentRequestSpecification;

	public PaymentRequestDeliveryEventData(PersonTO receiver, PaymentRequestSpecificationFormattable paymentRequestSpecification)
	{
		super(receiver);

		// A null specification throws NullPointerException here, at construction, rather than
		// later in the getters that dereference it.
		Preconditions.checkNotNull(paymentRequestSpecification);

		this.paymentRequestSpecification = paymentRequestSpecification;
	}

	public PaymentRequestSpecificationFormattable getPaymentRequestSpecification() {
		return paymentRequestSpecification;
	}

	@Override
	public Data toTemplateData()
	{
		// The base class's template data is not used; the result comes only from the
		// specification.
		return paymentRequestSpecification.toTemplateData();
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
		// The specification key is turned into a login name of the payment request specification
		// sub type, so events for the same specification get the same session id.
		return paymentRequestSpecification.getSpecification().getSpecificationKey().toLoginName(
				SubLoginNameType.PAYMENT_REQUEST_SPECIFICATION);
	}

	public static InvoiceEmailTemplateData getDefaultTestInstance() {
		return new InvoiceEmailTemplateData(PaymentRequestSpecificationFormattable.getDefaultTestInstance());
	}
	
	public static TestData[] getTestDataInstances() {
		// Three fixed cases: the default, one man company and Finland specification test
		// instances, each with its own label.
		return new TestData[] {
				new TestData(
						new InvoiceEmailTemplateData(PaymentRequestSpecificationFormattable.getDefaultTestInstance()), 
						"Default invoice email test data"), 
				new TestData(
						new InvoiceEmailTemplateData(PaymentRequestSpecificationFormattable.getOneManCompanyTestInstance()), 
						"One man company invoice email data data"),
				new TestData(new InvoiceEmailTemplateData(PaymentRequestSpecificationFormattable.getFITestInstance()),
						"Finland invoice email test data")				
		};
	}
}

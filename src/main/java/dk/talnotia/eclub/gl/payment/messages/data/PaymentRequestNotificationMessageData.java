/*
 * Holds the data for a payment request notification: receiver, payment agreement, deduction date,
 * requested amount and full payment reference. toTemplateData adds the four values as named nodes
 * after the superclass's data. getSessionId ties the message to the payment agreement's key. Both
 * default address types return INVOICE, so sender and receiver default to invoice addresses. The
 * test instance builds its reference from the test DTOs.
 */
package dk.talnotia.eclub.gl.payment.messages.data;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.DefaultReceiverMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.DefaultSenderMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class PaymentRequestNotificationMessageData extends EventData implements DefaultReceiverMessageAddressTypeProvider, DefaultSenderMessageAddressTypeProvider {

	private PaymentAgreementDTO paymentAgreement;
	private SimpleDate deductionDate;
	private BigDecimal requestedAmount;
	private String fullPaymentReference;

	public PaymentRequestNotificationMessageData(final PersonTO receiver, final PaymentAgreementDTO paymentAgreement, final SimpleDate deductionDate,
			final BigDecimal requestedAmount, final String fullPaymentReference) {
		super(receiver);
		this.paymentAgreement = paymentAgreement;
		this.deductionDate = deductionDate;
		this.requestedAmount = requestedAmount;
		this.fullPaymentReference = fullPaymentReference;
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		// These node names are the keys under which a template finds the values, so renaming one
		// changes the data a template receives.
		data.addNode("paymentAgreement", this.paymentAgreement);
		data.addNode("deductionDate", this.deductionDate);
		data.addNode("requestedAmount", this.requestedAmount);
		data.addNode("fullPaymentReference", this.fullPaymentReference);
		return data;
	}

	@Override
	public String getSessionId() {
		return this.paymentAgreement.getKey().getFormatted();
	}

	public static PaymentRequestNotificationMessageData getDefaultTestInstance() {
		// The test reference joins the agreement's clublead reference and the specification's
		// invoice collection reference with a hyphen, so "R1" and "C2" would give "R1-C2".
		return new PaymentRequestNotificationMessageData(PersonTO.getDefaultTestInstance(), PaymentAgreementDTO.getDefaultTestInstance(),
				TestDataConstants.SIMPLE_DATE, TestDataConstants.AMOUNT, PaymentAgreementDTO.getDefaultTestInstance().getClubleadReference() + "-"
						+ PaymentRequestSpecificationDTO.getTestDTO().getInvoiceCollectionReference());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

	@Override
	public String toString() {
		// Only the payment reference and the receiver are printed; the agreement, date and amount
		// are left out.
		return "PaymentRequestNotificationMessageData [fullPaymentReference=" + this.fullPaymentReference + ", getReceiver()=" + this.getReceiver() + "]";
	}

	@Override
	public MessageAddressType getDefaultReceiverMessageAddressType() {
		// Receiver and sender both default to the INVOICE address type.
		return MessageAddressType.INVOICE;
	}

	@Override
	public MessageAddressType getDefaultSenderMessageAddressType() {
		return MessageAddressType.INVOICE;
	}
}

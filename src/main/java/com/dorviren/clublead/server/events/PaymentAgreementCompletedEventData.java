/*
 * Event data for a completed payment agreement. It carries the agreement, the person, a bank
 * account, a credit card type and an expiration date. The person is both the receiver passed to
 * the base class and a template node of its own. All five values are added as template nodes, and
 * the agreement key supplies the session id and the agreement key accessor.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDate;

public class PaymentAgreementCompletedEventData extends EventData {
	private static final long serialVersionUID = 1L;
	private final PaymentAgreementDTO paymentAgreement;
	
	private final BankAccount bankAccount;
	private final PersonTO person;
	private final CreditCardType creditCardType;
	private final SimpleDate expirationDate;
	
	
	public PaymentAgreementCompletedEventData(	PaymentAgreementDTO paymentAgreement,
												PersonTO person,
			 									BankAccount bankAccount,
			 									CreditCardType creditCardType,
			 									SimpleDate expirationDate ) {
		
		// The same person object is passed as receiver and kept as a separate node, so templates
		// can refer to it either way.
		super(person);
		this.paymentAgreement = paymentAgreement;
		
		this.person = person;
		this.bankAccount = bankAccount;
		this.creditCardType = creditCardType;
		this.expirationDate = expirationDate;
	}
	
	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		
		// Node names paymentAgreement, expirationDate, person, bankAccount and creditCardType are
		// what templates refer to.
		data.addNode		( 	"paymentAgreement",	paymentAgreement );
		
		data.addNode("expirationDate", expirationDate);
		data.addNode("person", person);
		data.addNode("bankAccount", bankAccount);
		data.addNode("creditCardType", creditCardType);
		
		return data;
	}
	
	@Override
	public String getSessionId() {
		// Relies on a non-null agreement and key; the formatted key groups all events for one
		// agreement into one session.
		return paymentAgreement.getKey().getFormatted();
	}
	
	public PaymentAgreementKey getAgreementKey() {
		return paymentAgreement.getKey();
	}
	
	
	public PaymentAgreementDTO getPaymentAgreement() {
		return paymentAgreement;
	}
	
	
	public static PaymentAgreementCompletedEventData getDefaultTestInstance() {
		// The expiration date comes from a second default agreement instance, so the test data
		// matches what the default agreement itself reports.
		return new PaymentAgreementCompletedEventData(	PaymentAgreementDTO.getDefaultTestInstance(),
														PersonTO.getDefaultTestInstance(),
														BankAccount.getDefaultTestInstance(),
														CreditCardType.VISA_CREDIT,
														PaymentAgreementDTO.getDefaultTestInstance().getExpirationDate());
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default", "")
		};
	}
}

/*
 * Receipt data for one person paying for another through a payment agreement. It copies a base
 * receipt and adds the payer, the person paid for, the agreement, the clearing house and its
 * creditor. toTemplateData places the base receipt's own template data under "receiptData" beside
 * these objects, the expanded center and the centerCopy flag. The flag starts true and changes
 * only through setCenterCopy, so one instance can render both the center copy and the other copy.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.receipts.ReceiptDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public final class OtherEFTPayerReceiptDTO extends ReceiptDTO implements DualFormattable {

	private final PersonTO payer;
	private final PersonTO paidFor;
	/**
	 * The only field that is not final; it defaults to the center copy until setCenterCopy changes
	 * it.
	 */
	private boolean centerCopy = true;
	private final PaymentAgreementDTO agreement;
	private final ClearingHouseDTO clearingHouse;
	private final ClearingHouseCreditorDTO clearingHouseCreditor;

	public OtherEFTPayerReceiptDTO(ReceiptDTO receiptDTO, PersonTO payer, PersonTO paidFor, PaymentAgreementDTO agreement, ClearingHouseDTO clearingHouse, ClearingHouseCreditorDTO clearingHouseCreditor) {
		super(receiptDTO);
		this.payer = payer;
		this.paidFor = paidFor;
		this.agreement = agreement;
		this.clearingHouse = clearingHouse;
		this.clearingHouseCreditor = clearingHouseCreditor;
	}

	@Override
	public void setCenterCopy(boolean centerCopy) {
		this.centerCopy = centerCopy;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// The center comes from the base receipt and is expanded through CenterAttributesProvider
		// instead of being added as it is.
		data.addNode("center", CenterAttributesProvider.expand(super.getCenter()));
		data.addNode("receiptData", super.toTemplateData());
		data.addNode("payer", payer);
		data.addNode("paidFor", paidFor);
		data.addNode("centerCopy", centerCopy);
		data.addNode("agreement", agreement);
		data.addNode("clearingHouse", clearingHouse);
		data.addNode("clearingHouseCreditor", clearingHouseCreditor);
		return data;
	}

	public PaymentAgreementDTO getPaymentAgreement() {
		return agreement;
	}

	/**
	 * Builds a sample from each part's default test instance; PersonTO's default test instance
	 * fills both the payer and the paid-for slots.
	 */
	public static OtherEFTPayerReceiptDTO getDefaultTestInstance() {
		return new OtherEFTPayerReceiptDTO(ReceiptDTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance(), PaymentAgreementDTO.getDefaultTestInstance(), ClearingHouseDTO.getTestClearingHouseDTO(), ClearingHouseCreditorDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		// The sample is the only test data entry, with an empty third argument.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
}

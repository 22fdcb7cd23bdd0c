/*
 * Groups the contract, invoice, overdue amount and paid amount of a successful payment, keeps them
 * in final fields with getters, and exports each to templates under its field name. The contract
 * field uses the base contract type, which lets the test instance pass a CustomerContractDTO.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;

public class PaymentSuccessWebData implements Formattable {

	private final BaseCustomerContractDTO contract;
	private final InvoiceDTO invoice;
	private final BigDecimal personOverdueAmount;
	/**
	 * The two amounts are separate fields, but the test instance passes the same
	 * TestDataConstants.AMOUNT for both, so the sample shows identical overdue and paid values.
	 */
	private final BigDecimal amountPaid;

	/**
	 * No argument is checked, so null amounts or DTOs are stored as given.
	 */
	public PaymentSuccessWebData(BaseCustomerContractDTO contract, InvoiceDTO invoice, BigDecimal personOverdueAmount,
			BigDecimal amountPaid) {
		super();
		this.contract = contract;
		this.invoice = invoice;
		this.personOverdueAmount = personOverdueAmount;
		this.amountPaid = amountPaid;

	}

	@Override
	public Data toTemplateData() {
		Data d = new Data();
		d.addNode("contract", this.contract);
		d.addNode("invoice", this.invoice);
		d.addNode("personOverdueAmount", this.personOverdueAmount);
		d.addNode("amountPaid", this.amountPaid);
		return d;
	}

	public static PaymentSuccessWebData getDefaultTestInstance() {
		PaymentSuccessWebData data = new PaymentSuccessWebData(
				CustomerContractDTO.getDefaultTestInstance(), 
				InvoiceDTO.getDefaultTestInstance(), 
				TestDataConstants.AMOUNT, 
				TestDataConstants.AMOUNT);
		return data;
	}

	/**
	 * Wraps the single default instance in a one-element TestData array with an empty last
	 * argument.
	 */
	public static TestData[] getTestDataInstances() {
		TestData[] data = new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "") };
		return data;
	}

	public BaseCustomerContractDTO getContract() {
		return contract;
	}

	public InvoiceDTO getInvoice() {
		return invoice;
	}

	public BigDecimal getPersonOverdueAmount() {
		return personOverdueAmount;
	}

	public BigDecimal getAmountPaid() {
		return amountPaid;
	}

}

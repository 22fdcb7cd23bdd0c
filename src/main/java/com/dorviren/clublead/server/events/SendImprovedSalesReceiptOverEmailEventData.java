/*
 * Event data for emailing a sales receipt. It holds the receiver plus the invoice creation date,
 * time and center, all set once in the constructor. getScope reports that center, and
 * toTemplateData adds the date and a 24-hour time string to the base template data.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.util.Calendar;

public class SendImprovedSalesReceiptOverEmailEventData extends EventData {

	private static final long serialVersionUID = -3015787235180310079L;

	private final SimpleTime invoiceCreationTime;
	private final SimpleDate invoiceCreationDate;
	private final CenterInfo centerInfo;

	public SendImprovedSalesReceiptOverEmailEventData(PersonTO receiver,
													   SimpleTime invoiceCreationTime,
													   SimpleDate invoiceCreationDate,
													   CenterInfo centerInfo) {
		super(receiver);

		this.invoiceCreationDate = invoiceCreationDate;
		this.invoiceCreationTime = invoiceCreationTime;
		this.centerInfo = centerInfo;
	}


	/**
	 * The event is scoped to the center passed in, not derived from the receiver.
	 */
	@Override
	public Scope getScope() {
		return centerInfo;
	}

	@Override
	public Data toTemplateData() {
		// Both nodes call methods on the stored values, so a null date or time throws here when
		// the template is rendered.
		Data data = super.toTemplateData();
		data.addNode("invoiceCreationDate", invoiceCreationDate.toString());
		data.addNode("invoiceCreationTime", invoiceCreationTime.to24HourString());
		return data;
	}

	/**
	 * Uses noon and the current system date with the test center, so preview output changes with
	 * the day it is made.
	 */
	public static SendImprovedSalesReceiptOverEmailEventData getDefaultTestInstance() {

		return new SendImprovedSalesReceiptOverEmailEventData(PersonTO.getDefaultTestInstance(),
				SimpleTime.NOON, new SimpleDate(Calendar.getInstance().getTime()), TestDataConstants.CENTER);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}
}

/*
 * Receipt data for a changed freeze period. It takes everything the parent freeze-period receipt
 * renders and adds when the change happened, who made it, and the end date and text that were
 * replaced. toTemplateData starts from the parent's Data and appends these four nodes, and the
 * static methods supply a sample instance wrapped as TestData.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public final class ChangeFreezePeriodReceiptDTO extends FreezePeriodReceiptDTO {
	
	/**
	 * Stored as given; the test instance fills it from ServerTimeSource.getMillis().
	 */
	private final long changeTime;
	private final SimpleEmployeeDTO changeEmployee;
	private final SimpleDate oldEndDate;
	private final String oldText;

	public ChangeFreezePeriodReceiptDTO(CenterInfo center, SubscriptionDTO subscription, PersonTO owner, SubscriptionFreezePeriodDTO freezePeriod, BigDecimal periodPrice, BigDecimal startPrice, long changeTime, SimpleEmployeeDTO changeEmployee, SimpleDate oldEndDate, String oldText) {
		super(center, subscription, owner, freezePeriod, periodPrice, startPrice);
		this.changeTime = changeTime;
		this.changeEmployee = changeEmployee;
		this.oldEndDate = oldEndDate;
		this.oldText = oldText;
	}
	
	@Override
	public Data toTemplateData() {
		// Extends the parent's Data instead of a new one, so templates see the base nodes plus
		// these four.
		Data data = super.toTemplateData();
		data.addNode("changeTime", changeTime);
		data.addNode("changeEmployee", changeEmployee);
		data.addNode("oldEndDate", oldEndDate);
		data.addNode("oldText", oldText);
		return data;
	}
	
	public static ChangeFreezePeriodReceiptDTO getDefaultTestInstance() {
		// Uses fixed prices of 139.00 for the period and 15.00 to start, with the current server
		// time, so changeTime differs on each call.
		return new ChangeFreezePeriodReceiptDTO(TestDataConstants.CENTER, SubscriptionDTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance(), SubscriptionFreezePeriodDTO.getDefaultTestInstance(), new BigDecimal("139.00"), new BigDecimal("15.00"), ServerTimeSource.getMillis(), SimpleEmployeeDTO.getDefaultTestInstance(), TestDataConstants.END_DATE, "Old text");
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Contractual freeze", "") };
	}

}

package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Event data for clips returned to a clipcard.
 *
 */
public class ClipcardClipsReturnedEventData extends EventData {
	
	/* Local Class fields */
	private CardClipUsageDTO usage;
	private ClipcardDTO clipcard;
	/**
	 * Passed through unchanged to templates as "invoiceLineExternalId".
	 */
	private String invoiceLineExternalId;


	/**
	 * Constructur for the EventData
	 * @param receiver Invoice receiver
	 * @param usage Usage containing clips adjustment and other information
	 * @param clipcard Clipcard on which the clips has been adjusted
	 * @param invoiceLineExternalId external id of the invoice line
	 */
	public ClipcardClipsReturnedEventData(PersonTO receiver, CardClipUsageDTO usage, ClipcardDTO clipcard, String invoiceLineExternalId) {
		super(receiver);
		this.usage = usage;
		this.clipcard = clipcard;
		this.invoiceLineExternalId = invoiceLineExternalId;
	}
	
	@Override
	public Data toTemplateData() {
		Data out = super.toTemplateData();
		out.addNode("usage", usage);
		out.addNode("clipcard", clipcard);
		out.addNode("invoiceLineExternalId", invoiceLineExternalId);
		return out;
	}

	@Override
	public String getSessionId() {
		// Every return on the same clipcard shares this session ID, so clipcard must not be null.
		return clipcard.getKey().toString();
	}
	
	/************* JUnit Stuff *************/

	/**
	 * The get test dummy instance
	 * @return ClipcardClipsReturnedEventData; for unit testing purposes
	 */
	public static ClipcardClipsReturnedEventData getDefaultTestInstance() {
		
		return new ClipcardClipsReturnedEventData(PersonTO.getDefaultTestInstance(), CardClipUsageDTO.getDefaultTestInstance(), ClipcardDTO.getDefaultTestInstance(), "8779894-external-id");
		
	}
	
	/**
	 * Test instance data collection
	 * @return a collection of test instance
	 */
	public static TestData[] getTestDataInstances() {
		
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
		
	}

}

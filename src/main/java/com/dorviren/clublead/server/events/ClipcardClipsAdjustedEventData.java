package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.CardClipUsageState;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardState;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;

/**
 * The cardclip usage has some data. Package with that data here
 *
 */
public class ClipcardClipsAdjustedEventData extends EventData {
	
	/* Local Class fields */
	CardClipUsageDTO usage;
	/**
	 * Stays null while the usage is being created. The adjusted-event plugin treats null as
	 * creation when activation-only triggering is off. These fields are package-private because
	 * that filter reads them directly.
	 */
	CardClipUsageState oldState;
	ClipcardDTO clipcard;
	BigDecimal price;
	ClipcardState state;
	boolean isTransfer;

	/**
	 * Constructur for the EventData
	 * @param receiver Invoice receiver
	 * @param usage Usage containing clips adjustment and other information
	 * @param clipcard Clipcard on which the clips has been adjusted
	 * @param price Invoice price
	 * @param state Clipcard state
	 * @param isTransfer False if single usage of clips. True if clips are result of transfer.
	 */
	public ClipcardClipsAdjustedEventData(PersonTO receiver, CardClipUsageDTO usage, ClipcardDTO clipcard, BigDecimal price, ClipcardState state, boolean isTransfer) {
		super(receiver);
		this.usage = usage;
		this.clipcard = clipcard;
		this.price = price;
		this.state = state;
		this.isTransfer = isTransfer;

	}
	
	/**
	 * Sets the old card clip usage state. The CardClipUsageState will be null, during creation of the usage
	 * @param oldState old card clip usage state.
	 */
	public void setOldState(CardClipUsageState oldState) {
		this.oldState = oldState;
	}
	
	@Override
	public Data toTemplateData() {
		Data out = super.toTemplateData();
		out.addNode("usage", usage);
		out.addNode("clipcard", clipcard);
		out.addNode("invoicePrice", price);
		// state and oldState are not written to the template. They are read only by the plugin
		// filter.
		out.addNode("isTransfer", isTransfer);
		return out;
	}
	
	@Override
	public String getSessionId() {
		// Every adjustment on the same clipcard shares this session ID, so clipcard must not be
		// null.
		return clipcard.getKey().toString();
	}
	
	/************* JUnit Stuff *************/

	/**
	 * The get test dummy instance
	 * @return ClipcardClipsAdjustedEventData; for unit testing purposes
	 */
	public static ClipcardClipsAdjustedEventData getDefaultTestInstance() {
		
		return new ClipcardClipsAdjustedEventData(PersonTO.getDefaultTestInstance(), CardClipUsageDTO.getDefaultTestInstance(), ClipcardDTO.getDefaultTestInstance(), new BigDecimal(50), ClipcardState.ACTIVE, false);
		
	}
	
	/**
	 * Test instance data collection
	 * @return a collection of test instance
	 */
	public static TestData[] getTestDataInstances() {
		
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
		
	}
}

package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Event data passed to clipcard clips reached event plugin, when the number of
 * clips left on a clip card reaches a certain limit.
 *
 */
public class ClipcardClipsReachedEventData extends EventData {

	/**
	 * Values are fixed at construction. When built by the reached plugin, clipsLeft is at or below
	 * the configured clip threshold.
	 */
	private final String productName;

	private final int clipsLeft;
	private final int clipsInitial;

	/**
	 * The constructur, sets the local class variables
	 * @param receiver receiver of the event
	 * @param productName of the cardclip
	 * @param clipsLeft count of cip at current point in time
	 * @param clipsInitial initial count of cip
	 */
	public ClipcardClipsReachedEventData(PersonTO receiver, String productName, int clipsLeft, int clipsInitial) {
		super(receiver);
		this.productName = productName;
		this.clipsLeft = clipsLeft;
		this.clipsInitial = clipsInitial;
	}
	
	/**
	 * return product name
	 * @return productName
	 */
	public String getProductName() {
		return productName;
	}
	
	/**
	 * return clips left
	 * @return clipsLeft
	 */
	public int getClipsLeft() {
		return clipsLeft;
	}

	/**
	 * return clips initialized count
	 * @return clipsInitial
	 */
	public int getClipsInitial() {
		return clipsInitial;
	}

	/**
	 * @return EventData converted to template format.
	 */
	@Override
	public Data toTemplateData() {

		// Add super data
		Data out = super.toTemplateData();
		
		// Templates read the product name under "name", not "productName". Renaming the key breaks
		// existing templates.
		out.addNode("name", productName);
		out.addNode("clipsLeft", clipsLeft);
		out.addNode("clipsInitial", clipsInitial);

		return out;
	}
	
	/**
	 * The get test dummy instance
	 * @return ClipcardClipsReachedEventData; for unit testing purposes
	 */
	public static ClipcardClipsReachedEventData getDefaultTestInstance() {
		// 3 of 10 clips left, i.e. a card that would match a threshold of 3 or more.
		return new ClipcardClipsReachedEventData(PersonTO.getDefaultTestInstance(), "Swimming clipcard", 3, 10);
	}

	/**
	 * Test instance data collection
	 * @return a collection of test instance
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
}

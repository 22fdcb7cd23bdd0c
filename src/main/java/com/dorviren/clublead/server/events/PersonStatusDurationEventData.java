package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;

/**
 * Event data used for the Person Status Duration event.
 * 
 */
public class PersonStatusDurationEventData extends EventData {

	/**
	 * Status id, configured duration and status start time, all passed to templates.
	 */
	private Integer status;
	private TimeSpan duration;
	private SimpleDateTime start;

	public PersonStatusDurationEventData(final PersonTO receiver, final Integer status, final TimeSpan duration, final SimpleDateTime start) {
		super(receiver);
		this.status = status;
		this.duration = duration;
		this.start = start;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("status", this.status);
		data.addNode("duration", this.duration);
		data.addNode("start", this.start);
		return data;
	}

	public Integer getStatus() {
		return this.status;
	}

	public TimeSpan getDuration() {
		return this.duration;
	}

	public SimpleDateTime getStart() {
		return this.start;
	}

	/**
	 * For test purposes only.
	 * 
	 * @return returns an array of non-empty event data objects. Only needed for testing and shall contain all possible variations of event data
	 *         (mostly used by templates for preview purposes).
	 */
	public static TestData[] getTestDataInstances() {
		// Only the default instance is offered for preview.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

	/**
	 * For test purposes only. Should return a "default" instance of the event data. Should be used for preview if for some reason not all required
	 * instances have been defined.
	 * 
	 * @return returns a non-empty event data object.
	 */
	public static PersonStatusDurationEventData getDefaultTestInstance() {
		// Uses status 0 and the shared test constants for duration and start.
		return new PersonStatusDurationEventData(PersonTO.getDefaultTestInstance(), 0, TestDataConstants.TIME_SPAN, TestDataConstants.SIMPLE_DATE_TIME);
	}
}

/*
 * Template data for a booking about to change: the center, the time interval, and the staff
 * involved. toTemplateData exposes start and stop as date-times tied to the center, plus one staff
 * node per entry. The static test methods build a sample from TestDataConstants, giving templates
 * an instance to render without real data.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.InstructorMessageData;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class BeforeBookingChangeData implements Formattable, Serializable {

	private static final long serialVersionUID = 1L;
	private final CenterKey centerKey;
	private final TimeInterval timeInterval;
	private final Collection<InstructorMessageData> staffs;

	public BeforeBookingChangeData(CenterKey centerKey, TimeInterval timeInterval, Collection<InstructorMessageData> staffs) {
		// All three values are required, and a null throws NullPointerException here. This lets
		// toTemplateData dereference them without checks.
		this.centerKey = Objects.requireNonNull(centerKey);
		this.staffs = Objects.requireNonNull(staffs);
		this.timeInterval = Objects.requireNonNull(timeInterval);
	}
	
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// Start and stop both use the same center key, so the two nodes are shown in that center's
		// terms.
		data.addNode("start", new SimpleDateTime(timeInterval.getStart(), centerKey));
		data.addNode("stop", new SimpleDateTime(timeInterval.getStop(), centerKey));
		data.addNodes("staff", staffs);
		return data;
	}

	public static BeforeBookingChangeData getDefaultTestInstance() {
		return new BeforeBookingChangeData(
				TestDataConstants.CENTER_KEY,
				TestDataConstants.TIME_INTERVAL,
				Arrays.asList(InstructorMessageData.getDefaultTestInstance())
				);
	}

	/**
	 * Offers exactly one sample, the default instance, under the label "Default test instance".
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("centerKey", centerKey)
			.add("timeInterval", timeInterval)
			.add("staffs", staffs)
			.toString();
	}

}

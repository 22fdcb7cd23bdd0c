/*
 * Formattable template input that combines a collection of participations with the data of their
 * booking into one template Data tree. Static factories build sample instances and labelled
 * TestData entries from the DTOs' default test instances.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

/**
 * Consists of {@link BookingTemplateData} and a collection of {@link CentralParticipationDTO}s.
 */
public final class ParticipationContactListTemplateData implements Formattable, Serializable {
	private final BookingTemplateData bookingData;
	private Collection<CentralParticipationDTO> participations;

	public ParticipationContactListTemplateData(Collection<CentralParticipationDTO> participations,
			BookingTemplateData bookingData) {
		this.participations = participations;
		this.bookingData = bookingData;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();

		// Participations go in as repeated "participation" nodes, and the booking's template data
		// is merged into the same Data afterwards, so a template sees both at one level.
		data.addNodes("participation", participations);
		data.merge(bookingData);

		return data;
	}

	/**
	 * Same as getTestInstance(false).
	 */
	public static ParticipationContactListTemplateData getDefaultTestInstance() {
		return getTestInstance(false);
	}

	public static ParticipationContactListTemplateData getTestInstance(boolean wasMovedUp) {
		// Built from a single-element participation list and the default booking test data.
		return new ParticipationContactListTemplateData(
				Arrays.asList(CentralParticipationDTO.getDefaultTestInstance()),
				BookingTemplateData.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		// Produces two TestData entries labelled "Not moved up" and "Moved up", from
		// getTestInstance(false) and getTestInstance(true), each with an empty third argument.
		return new TestData[]{new TestData(getTestInstance(false), "Not moved up", ""),
				new TestData(getTestInstance(true), "Moved up", "")};
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("bookingData", bookingData)
				.add("participations", participations)
				.toString();
	}
}

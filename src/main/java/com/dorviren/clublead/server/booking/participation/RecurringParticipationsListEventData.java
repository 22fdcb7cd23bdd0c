/*
 * Wraps a non-empty list of participation template data as event data for one receiver. When
 * template data is built, every entry is added under the name participation. The static methods
 * give a one-entry default instance for template tests.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

public class RecurringParticipationsListEventData extends EventData
{
	private List<ParticipationTemplateData> templateDatas;

	public RecurringParticipationsListEventData(PersonTO receiver, List<ParticipationTemplateData> templateDatas)
	{
		super(receiver);
		// Throws IllegalArgumentException for a null or empty list, and the field has no setter,
		// so an instance never carries zero participations.
		Preconditions.checkArgument(templateDatas != null && !templateDatas.isEmpty(),
		        "There should be at least one participation");
		this.templateDatas = templateDatas;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = super.toTemplateData();
		data.addNodes("participation", templateDatas);
		return data;
	}

	public static RecurringParticipationsListEventData getTestInstance()
	{
		// Wraps a single default entry so that the non-empty check holds.
		return new RecurringParticipationsListEventData(PersonTO.getDefaultTestInstance(),
		        Arrays.asList(ParticipationTemplateData.getDefaultTestInstance()));
	}

	public static TestData[] getTestDataInstances()
	{
		return new TestData[] { new TestData(getTestInstance(), "Default", "") };
	}

}

/*
 * Builds template data for a message telling a receiver that recurring participations moved from
 * one time interval to another. The constructor keeps the non-empty list of participation template
 * data and both intervals. It also reads a center number from the participation id of the first
 * entry. That one center is then used in two places: toTemplateData turns the four interval bounds
 * into date-times bound to it, and getScope uses it to pick the message scope.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Arrays;
import java.util.List;

public class RecurringParticipationsMoveMessageData extends EventData
{
	private final List<ParticipationTemplateData> templateDatas;
	private final TimeInterval oldTimeInterval;
	private final TimeInterval newTimeInterval;
	private final int center;

	public RecurringParticipationsMoveMessageData(PersonTO receiver, List<ParticipationTemplateData> templateDatas,
	        TimeInterval oldTimeInterval, TimeInterval newTimeInterval)
	{
		this(receiver, templateDatas, oldTimeInterval, newTimeInterval, null);
	}

	/**
	 * @param receiver
	 * @param templateDatas
	 * @param oldTimeInterval
	 * @param newTimeInterval
	 * @param participations
	 *            list of associated participations (having same old time intervals)
	 */
	public RecurringParticipationsMoveMessageData(PersonTO receiver, List<ParticipationTemplateData> templateDatas,
	        TimeInterval oldTimeInterval,
	        TimeInterval newTimeInterval,
	        List<Participation> participations)
	{
		super(receiver);
		// Throws IllegalArgumentException for a null or empty list, and it must run before the
		// get(0) on the center line below.
		Preconditions.checkArgument(templateDatas != null && !templateDatas.isEmpty(),
		        "There should be at least one participation");
		this.templateDatas = templateDatas;
		this.oldTimeInterval = oldTimeInterval;
		this.newTimeInterval = newTimeInterval;
		// Only the first entry gives the center: if its participation id has center 12, all four
		// dates and the scope use center 12, whatever the other entries hold.
		center = templateDatas.get(0).getParticipation().getParticipationId().getCenter();
	}

	@Override
	public Data toTemplateData()
	{
		Data data = super.toTemplateData();
		data.addNodes("participation", templateDatas);

		// Each start and stop is wrapped with the same center, so the old and new times are shown
		// in terms of one center.
		data.addNode("oldStart", new SimpleDateTime(oldTimeInterval.getStart(), center));
		data.addNode("oldStop", new SimpleDateTime(oldTimeInterval.getStop(), center));
		data.addNode("newStart", new SimpleDateTime(newTimeInterval.getStart(), center));
		data.addNode("newStop", new SimpleDateTime(newTimeInterval.getStop(), center));
		return data;
	}

	@Override
	public Scope getScope()
	{
		// Looks up the scope from the global scope provider by the center taken in the
		// constructor.
		return ScopeProvider.getGlobal().getCenter(center);
	}

	public static RecurringParticipationsMoveMessageData getDefaultTestInstance()
	{
		// Passes the same test interval as both old and new, so the sample message shows identical
		// times before and after.
		return new RecurringParticipationsMoveMessageData(PersonTO.getDefaultTestInstance(),
		        Arrays.asList(ParticipationTemplateData.getDefaultTestInstance()), TestDataConstants.TIME_INTERVAL,
		        TestDataConstants.TIME_INTERVAL);
	}

	public static TestData[] getTestDataInstances()
	{
		return new TestData[] { new TestData(RecurringParticipationsMoveMessageData.getDefaultTestInstance(),
		        "Default") };
	}
}

/*
 * Event payload carrying an ActivityChange. Its scope and session id are derived from that change.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.group.activity.ActivityChange;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.TestData;

public class ActivityChangedEventData extends EventData
{
	private final ActivityChange activityChange;

	public ActivityChangedEventData(ActivityChange activityChange)
	{
		// Null goes to the superclass because getScope is overridden below to take the scope from
		// the change.
		super(null);
		this.activityChange = activityChange;
	}

	public ActivityChange getActivityChange() { return activityChange; }

	@Override
	public Scope getScope() { return activityChange.getNewScope(); }

	/**
	 * The default test instance wraps a null change, so getScope and getSessionId cannot be called
	 * on it.
	 */
	public static ActivityChangedEventData getDefaultTestInstance()
	{
		return new ActivityChangedEventData(null);
	}

	public static TestData[] getTestDataInstances()
	{
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

	@Override
	public String getSessionId()
	{
		// The session id is the string form of the top node activity key. Changes under the same
		// top node therefore share an id.
		return activityChange.getTopNodeActivityKey().toString();
	}
}

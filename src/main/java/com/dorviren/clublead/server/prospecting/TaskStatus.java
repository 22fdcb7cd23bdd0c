/*
 * Task lifecycle states, each with a numeric rank used for ordering, a resource key and a template
 * data node holding its name.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

public enum TaskStatus implements Localizable, Formattable
{
	/**
	 * compareRank orders by these numbers, not by declaration order, so OVERDUE (7) ranks above
	 * DELETED (6) even though it is declared third.
	 */
	UNASSIGNED(1), OPEN(2), OVERDUE(7), PENDING(3), ON_HOLD(4), CLOSED(5), DELETED(6);

	private final int rank;

	private TaskStatus(int rank)
	{
		this.rank = rank;
	}

	public int compareRank(TaskStatus other)
	{
		if (rank < other.rank)
			return -1;
		else if (rank > other.rank)
			return 1;
		else
			return 0;
	}

	@Override
	public String getResourceKeyName()
	{
		return this.getClass().getSimpleName() + "." + name();
	}
	
	// Only CLOSED and DELETED count as ended - the other states like OPEN, PENDING can change...
	public boolean isEnded()
	{
		return (this == CLOSED || this == DELETED);
	}
	
	public Data toTemplateData()
	{
		Data data = new Data();
		data.addNode("taskStatus", toString());
		return data;
	}

	public static TaskStatus getDefaultTestInstance()
	{
		return OPEN;
	}
	
	public static TaskStatus parse(String status)
	{
		// Matching ignores case and accepts "on-hold" with a hyphen, so "On-Hold" gives ON_HOLD;
		// any other unknown name makes valueOf throw IllegalArgumentException, and a null status
		// throws NullPointerException.
		String statusUpperCase = status.toUpperCase();
		return statusUpperCase.equals("ON-HOLD") ? ON_HOLD : valueOf(statusUpperCase);
	}
}

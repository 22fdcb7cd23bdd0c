/*
 * Stateless singleton that translates a date filter type into the TASKS table column to filter on.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;

/**
 * Maps a task date filter type to the column of the TASKS table it filters on.
 */
public final class TaskDateFilterTypeMapper
{
	private static final TaskDateFilterTypeMapper INSTANCE = new TaskDateFilterTypeMapper();

	private TaskDateFilterTypeMapper()
	{
	}

	public static TaskDateFilterTypeMapper instance()
	{
		return INSTANCE;
	}

	/**
	 * @throws IllegalArgumentException for NO_FILTER, which filters on no column
	 */
	public ClubLeadColumn<?> toColumn(TaskDateFilterType type)
	{
		// A null type throws NullPointerException from the switch; NO_FILTER and any other
		// constant fall to default and throw, so callers must handle NO_FILTER before asking for a
		// column.
		switch (type)
		{
			case TASK_CREATION_TIME:
				return ClubLeadDataModel.TASKS.CREATION_TIME;
			case TASK_LAST_UPDATE_TIME:
				return ClubLeadDataModel.TASKS.LAST_UPDATE_TIME;
			default:
				throw new IllegalArgumentException("No column to filter on for " + type);
		}
	}
}

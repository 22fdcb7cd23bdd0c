/*
 * Provides the dashboard entry in a task list: it carries no resource arguments, identifies itself
 * by a fixed key, and on selection points the prospecting model at the dashboard and clears the
 * status filter.
 */
package com.dorviren.clublead.client.prospecting;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.swt.central.TaskEntry;

public class DashboardTaskEntry extends ModelTaskEntry<ProspectingModel> {
	public static final String KEY = "DashboardTaskEntry.Dashboard";

	public DashboardTaskEntry(ProspectingModel d) {
		super(d);
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[0];
	}

	@Override
	public String getKey() {
		return KEY;
	}
	
	@Override
	public void onSelect() {
		getModel().selectedTaskEntryType.set(TaskEntry.TaskEntryType.DASHBOARD);
		// ignoreTaskLoad is raised before the list item and status change and lowered only after
		// both, so code that checks the flag can skip reacting to these intermediate updates.
		getModel().ignoreTaskLoad.set(true);
		getModel().selectedListItem.set(getKey());
		getModel().selectedStatus.set(null);
		getModel().ignoreTaskLoad.set(false);
	}

}

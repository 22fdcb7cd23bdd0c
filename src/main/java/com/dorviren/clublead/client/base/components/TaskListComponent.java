package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ConfigurationLinkGroup;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.group.ClubLeadGroupCollection;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.util.HashMap;

import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * A composite for showing tasks. Tasks are contained within PGroups , with main tasks (ie. uncategorized or top level
 * tasks) added in a single composite.
 * 
 */
public class TaskListComponent extends Composite {

	/**
	 * Task list for the main tasks, i.e. those without a group
	 */
	private SubTaskListComponent mainTaskList;

	/**
	 * Map between groups and task list composites.
	 */
	private HashMap<ConfigurationLinkGroup, SubTaskListComponent> subTaskLists = new HashMap<>();

	private final BaseView parentView;

	private ClubLeadGroupCollection taskListGroup;

	private PGroup defaultTaskGroup;

	private Composite contentComposite;

	public TaskListComponent(final BaseView parent, final int style) {
		super(parent, style);
		parentView = parent;
		create();
	}

	private void create() {
		setLayout(new GridLayout());
		contentComposite = new Composite(this, SWT.NULL);
		contentComposite.setLayout(new GridLayout());
	}

	/**
	 * Returns the correct task list composite, either one that's been cached by group or the main composite. If no
	 * groups are present, it will create one
	 */
	private SubTaskListComponent getSubTaskList(final ConfigurationLinkGroup group) {
		// A null group goes to the main list. It is created lazily on first use, so its position
		// among the content children depends on whether a grouped action was added before it.
		if (group == null) {
			if (mainTaskList == null) {
				mainTaskList = new SubTaskListComponent(contentComposite);
			}
			return mainTaskList;
		} else if (!subTaskLists.containsKey(group)) {

			/*
			 * Make sure the group has a parent collection
			 */
			if (taskListGroup == null) {
				// The group collection is also created on first need, alongside the main list in
				// the same content composite.
				taskListGroup = new ClubLeadGroupCollection(contentComposite, parentView, false);
			}

			final PGroup taskGroup = taskListGroup.createBar(group.getText());

			/*
			 * Let's see if we have a default group that should be opened. Only first group is opened (if found)
			 */
			if (subTaskLists.isEmpty()) {
				defaultTaskGroup = taskGroup;
			}

			subTaskLists.put(group, new SubTaskListComponent(taskGroup));
			// Every new bar starts collapsed. Only openDefaultGroup expands one of them.
			taskListGroup.collapse(taskGroup);
		}
		// Groups are looked up by equals and hashCode, so an equal group reuses its existing bar
		// instead of creating a new one.
		return subTaskLists.get(group);
	}

	/**
	 * Add a primary task/action to the given group, this will be clickable and might fire an event
	 * 
	 * @param group
	 *            The group to add the action to, or null for the main task list
	 * @param action
	 *            The action behind the link
	 * @return The newly created action link
	 */
	public ClubLeadLink addPrimaryAction(final ConfigurationLinkGroup group, final ClubLeadAction action) {

		final ClubLeadLink link = getSubTaskList(group).addAction(action);

		return link;
	}

	/**
	 * Adds a primary separator element (not selectable)
	 */
	public void addPrimarySeparator(final ConfigurationLinkGroup group) {
		getSubTaskList(group).addSeparator();
	}

	/**
	 * Opens the default group (only will if present).
	 */
	public void openDefaultGroup() {
		// Does nothing until at least one grouped action or separator has been added.
		if (defaultTaskGroup != null) {
			if (taskListGroup != null) {
				taskListGroup.expand(defaultTaskGroup);
			}
		}
	}
}

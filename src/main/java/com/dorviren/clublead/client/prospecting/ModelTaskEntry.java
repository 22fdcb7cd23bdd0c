/*
 * Ties a task list entry to the list model it stores as data, and lets subclasses read that model
 * typed.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseListModel;

import dk.talnotia.eclub.util.swt.central.TaskEntry;

public abstract class ModelTaskEntry<I extends BaseListModel<?>> extends TaskEntry<I> {

	public ModelTaskEntry(I d) {
		super(d);
	}

	protected I getModel() {
		return getData();
	}

}

/*
 * Wraps the event conditions list editor as an editor component whose value is a List of
 * EventConditionTO. Its model takes its scope from DataCache.getCenter(). Values are copied into
 * new lists in both directions, so the caller's list and the model's list stay separate objects.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.editor.MVCBasedEditorComponent;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class EventConditionsEditor extends MVCBasedEditorComponent<List<EventConditionTO>, EventConditionsModel, EventConditionsController> {

	public EventConditionsEditor(Composite parent, int style, List<EventConditionTO> initialValue) {
		super(parent, style, initialValue);

		init();
	}

	@Override
	protected EventConditionsModel createModel() {
		EventConditionsModel model = new EventConditionsModel();
		
		model.scope.set(DataCache.getCenter());
		
		return model;
	}

	@Override
	protected EventConditionsController createController(EventConditionsModel model) {
		return new EventConditionsController(this, model, SWT.NONE);
	}

	@Override
	protected List<EventConditionTO> getValueFromModel(EventConditionsModel model) {
		return Lists.newArrayList(model.eventConditions.get());
	}

	@Override
	protected void setValueOnModel(EventConditionsModel model, List<EventConditionTO> value) {
		model.eventConditions.set(Lists.newArrayList(value));
	}
}

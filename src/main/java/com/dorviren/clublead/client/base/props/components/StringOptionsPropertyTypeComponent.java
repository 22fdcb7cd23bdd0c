/*
 * Embeds the StringOptionsController table editor as a property editor whose value is a list of
 * options the user defines. Any change to the model's options field is reported through
 * fireValueChange. setEnabled switches between edit and view mode, which turns the Add, Edit and
 * Remove actions on or off. init ignores its arguments, and create must run before the other
 * methods because they all use the controller.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.StringOption;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class StringOptionsPropertyTypeComponent extends BasePropertyTypeComponent<List<StringOption>> {
	private StringOptionsController controller;

	@Override
	public void init(PropertyType<List<StringOption>> type, ClientRef clientRef, Object input) {

	}

	@Override
	public void create(Composite parent) {
		controller = new StringOptionsController(parent);
		controller.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		controller.getModel().options.addListener(new IFieldListener<Collection<StringOption>>() {
			@Override
			public void valueChanged(Collection<StringOption> oldValues, Collection<StringOption> newValues) {
				// Each add, edit or remove writes a new list to the options field, so every
				// completed table change reaches the property listeners.
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl() {
		return controller.getView();
	}

	@Override
	public List<StringOption> getValue() {
		// Returns a fresh copy, empty rather than null when there are no options.
		return controller.getOptions();
	}

	@Override
	public void setValue(List<StringOption> value) {
		controller.setOptions(value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// VIEW fails the view's condEditing, so all three table actions are disabled when the
		// component is disabled.
		controller.setViewMode(enabled ? ViewMode.EDIT : ViewMode.VIEW);
	}
}

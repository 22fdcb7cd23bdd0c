/*
 * Edits a string-to-string map through a StringOptionsController, holding each map entry as one
 * StringOption. A listener on the controller's options field fires a value change whenever the
 * options change. setValue turns map entries into options, and getValue turns the options back
 * into an ordered map. setEnabled switches the controller between edit mode and view mode.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.StringOption;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A PropertyTypeComponent for the StringMap type.
 * 
 */
public class StringMapPropertyTypeComponent extends BasePropertyTypeComponent<Map<String,String>> {

	private StringOptionsController controller;

	/**
	 * Uses none of its arguments, because the view needs no type-specific settings.
	 */
	@Override public void init (final PropertyType<Map<String,String>> type, final ClientRef clientRef, final Object input) {
	}

	@Override public void create (final Composite parent) {
		controller = new StringOptionsController(parent);
		// Lets the options view grab space in both directions in the parent's grid layout.
		controller.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		controller.getModel().options.addListener(new IFieldListener<Collection<StringOption>>() {
			@Override public void valueChanged (final Collection<StringOption> oldValue, final Collection<StringOption> newValue) {
				fireValueChange();
			}
		});
	}

	public Control getControl () {
		return controller.getView();
	}

	public Map<String,String> getValue() {
		// A LinkedHashMap keeps the entries in the controller's option order.
		Map<String,String> map = new LinkedHashMap<String,String>(controller.getOptions().size());
		for (final StringOption entry : controller.getOptions()) {
			// Each option's value becomes the key and its label the map value. If two options
			// share a value, the later label overwrites the earlier one.
			map.put(entry.getValue(), entry.getLabel());
		}
		return map;
	}

	public void setValue(final Map<String,String> value) {
		List<StringOption> options = new ArrayList<StringOption>();
		// A null map clears the controller's options.
		if (value != null) {
			for (final Map.Entry<String,String> entry: value.entrySet()) {
				options.add(new StringOption(entry.getKey(), entry.getValue()));
			}
		}
		controller.setOptions(options);
	}

	public void setEnabled(final boolean enabled) {
		controller.setViewMode(enabled ? ViewMode.EDIT : ViewMode.VIEW);
	}

}

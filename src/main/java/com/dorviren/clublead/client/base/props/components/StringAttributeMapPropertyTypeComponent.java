/*
 * Adapts the key and attribute list editor into a property component whose value is a map from key
 * to attribute name. create builds the controller and view with no scope, and scopeChanged
 * supplies it later. A listener on the pair list reports each list change as a value change.
 * getValue turns the pairs into a map in list order, and setValue turns a map back into pairs.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.AttributeName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class StringAttributeMapPropertyTypeComponent extends BasePropertyTypeComponent<Map<String, AttributeName>> {

	private StringAttributeMapController	stringAttributeMapController;

	@Override
	public void create(Composite parent) {
		stringAttributeMapController = new StringAttributeMapController(parent, null);
		stringAttributeMapController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		stringAttributeMapController.getModel().stringAttributes.addListener(new IFieldListener<Collection<StringAttributeName>>() {
			@Override
			public void valueChanged(Collection<StringAttributeName> oldValue, Collection<StringAttributeName> newValue) {
				fireValueChange();
			}
		});
	}

	@Override
	public void scopeChanged(Scope scope) {
		stringAttributeMapController.getModel().scope.set(scope);
	}

	@Override
	public Control getControl() {
		return stringAttributeMapController.getView();
	}

	@Override
	public Map<String, AttributeName> getValue() {
		// LinkedHashMap keeps the list's order, which after add, edit or remove is by key ignoring
		// case. If two pairs share a key, the later pair's attribute wins, but the key stays at
		// its first position.
		Map<String, AttributeName> map = new LinkedHashMap<String, AttributeName>(stringAttributeMapController.getAttributeNames().size());

		for (StringAttributeName entry : stringAttributeMapController.getAttributeNames()) {
			map.put(entry.getKey(), entry.getAttributeName());
		}

		return map;
	}

	@Override
	public void setValue(Map<String, AttributeName> value) {
		List<StringAttributeName> stringAttributes = new ArrayList<StringAttributeName>();

		// A null map gives an empty list; pairs keep the map's iteration order and are not sorted
		// here.
		if (value != null) {
			for(Map.Entry<String, AttributeName> entry : value.entrySet()) {
				stringAttributes.add(new StringAttributeName(entry.getKey(), entry.getValue()));
			}
		}
		
		stringAttributeMapController.setAttributeNames(stringAttributes);
	}

	@Override
	public void setEnabled(boolean enabled) {
		stringAttributeMapController.setViewMode(enabled ? ViewMode.EDIT : ViewMode.VIEW);
	}

	/**
	 * Immutable pair of key and attribute; without an equals override, two pairs match only when
	 * they are the same object.
	 */
	public static final class StringAttributeName {
		private final String				key;
		private final AttributeName	attributeName;

		public StringAttributeName(String key, AttributeName attributeName) {
			this.key = key;
			this.attributeName = attributeName;
		}

		public String getKey() {
			return key;
		}

		public AttributeName getAttributeName() {
			return attributeName;
		}
	}
}

/*
 * Adapts a single-choice enum property to the shared combo base class. init reads the options and
 * the no-selection flag once, and the same input is returned for every scope. Entries are labelled
 * with their localized general text, and values pass through wrap and unwrap unchanged.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

/**
 * Property component for {@link SelectEnumSinglePropertyType}.
 */
public class SelectEnumSinglePropertyTypeComponent<T extends Enum<T> & Localizable> extends BaseComboViewerPropertyTypeComponent<T, T> {
	private List<T> options;
	/**
	 * Stays false until init reads the type, so includeNoneSelection asks for a none entry only
	 * when the type allows no selection.
	 */
	private boolean allowNoneOption = false;

	@Override
	public void init(PropertyType<T> type, ClientRef clientRef, Object input) {
		options = ((SelectEnumSinglePropertyType<T>) type).getOptions();
		allowNoneOption = ((SelectEnumSinglePropertyType<T>) type).isAllowNoSelection();
	}

	@Override
	protected Object getInput(Scope scope) {
		return options;
	}

	@Override
	protected String getLabel(T value) {
		return ClientBundleHandleFactory.getGeneral().getText(value);
	}

	@Override
	protected T unwrap(T value) {
		return value;
	}

	@Override
	protected T wrap(T type) {
		return type;
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}

	@Override
	protected boolean includeNoneSelection() {
		return allowNoneOption;
	}
}

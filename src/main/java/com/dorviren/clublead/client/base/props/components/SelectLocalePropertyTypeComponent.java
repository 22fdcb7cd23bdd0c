/*
 * Adapts a locale property to the shared combo base class. init reads the valid locales once, and
 * the same list is used for every scope. Each locale is labelled by the property type's own
 * display formatting with the general text bundle. Locales pass through wrap and unwrap unchanged,
 * and no all entry is offered.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectLocalePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;
import java.util.Locale;

/**
 * Property component for {@link SelectLocalePropertyType}.
 */
public class SelectLocalePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Locale, Locale> {
	private List<Locale> values;
	private SelectLocalePropertyType selectType;

	@Override
	public void init(PropertyType<Locale> type, ClientRef clientRef, Object input) {
		selectType = (SelectLocalePropertyType) type;
		// Fetched once, so later scope changes show the same list of locales.
		values = selectType.getValidValues();
	}

	@Override
	protected Object getInput(Scope scope) {
		return values;
	}

	@Override
	protected String getLabel(Locale value) {
		return selectType.toDisplayString(value, ClientBundleHandleFactory.getGeneral());
	}

	@Override
	protected Locale unwrap(Locale value) {
		return value;
	}

	@Override
	protected Locale wrap(Locale type) {
		return type;
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}
}

/*
 * Adapts a label/value selection property to the shared combo base class. Its entries are the
 * type's selectable values, shown by their labels and passed through wrap and unwrap unchanged,
 * and no all entry is offered.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.LabelValue;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectLabelValuePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

/**
 * Property component for {@link SelectLabelValuePropertyType}
 */
public class SelectLabelValuePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<LabelValue,LabelValue> {
	/**
	 * Set in init and read by getInput, so init must run before getInput is called.
	 */
	private SelectLabelValuePropertyType type;

	@Override
	public void init(PropertyType<LabelValue> type, ClientRef clientRef, Object input) {
		this.type = (SelectLabelValuePropertyType) (Object) type;
	}

	@Override
	protected String getLabel(LabelValue value) {
		return value.getLabel();
	}

	@Override
	protected LabelValue unwrap(LabelValue value) {
		return value;
	}

	@Override
	protected LabelValue wrap(LabelValue type) {
		return type;
	}

	@Override
	protected Object getInput(Scope scope) {
		// Read from the type on every call, so each scope change shows whatever values the type
		// returns at that moment.
		return type.getSelectableValues();
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}
}

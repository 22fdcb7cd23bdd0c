/*
 * Chooses one option from the fixed list supplied by a StringOptionsSinglePropertyType, shown in a
 * combo viewer. Each StringOption serves as both element and value, so wrap and unwrap pass it
 * through unchanged, and getLabel shows its label. init must run before getInput, which returns
 * the captured list whatever the scope.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.StringOption;
import dk.talnotia.eclub.exap.param.StringOptionsSinglePropertyType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

public class StringOptionsSinglePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<StringOption, StringOption> {

	private List<StringOption> options;

	@Override
	public void init(PropertyType type, ClientRef clientRef, Object input) {
		options = ((StringOptionsSinglePropertyType) type).getOptions();
	}

	@Override
	protected Object getInput(Scope scope) {
		return options;
	}

	@Override
	protected String getLabel(StringOption value) {
		return value.getLabel();
	}

	@Override
	protected StringOption unwrap(StringOption value) {
		return value;
	}

	@Override
	protected StringOption wrap(StringOption type) {
		return type;
	}

	@Override
	protected boolean includeAllSelection() {
		return false;
	}

}

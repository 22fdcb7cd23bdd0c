/*
 * Lets the user pick several options from the fixed list supplied by a
 * StringOptionsMultiplePropertyType, shown in a list viewer. Each StringOption is both the
 * displayed element and the stored value, so wrap and unwrap pass it through unchanged, and
 * getLabel shows its label. init must run before getInput, which returns the list captured there
 * whatever the scope.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.StringOption;
import dk.talnotia.eclub.exap.param.StringOptionsMultiplePropertyType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

public class StringOptionsMultiplePropertyTypeComponent extends BaseListViewerPropertyTypeComponent<StringOption, StringOption> {
	private List<StringOption> options;

	@Override
	public void init(PropertyType<List<StringOption>> type, ClientRef clientRef, Object input) {
		options = ((StringOptionsMultiplePropertyType) type).getOptions();
	}

	@Override
	protected List<StringOption> getInput(Scope scope) {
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

}

/*
 * Offers a single choice among integer options in a combo viewer. init casts the raw property type
 * to IntegerOptionsSinglePropertyType and stores its option list. getInput then returns that list
 * as the combo input, regardless of scope. Values and elements are the same IntegerOption objects,
 * so wrap and unwrap are identities, labels come from the option itself, and includeAllSelection
 * returns false.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.IntegerOption;
import dk.talnotia.eclub.exap.param.IntegerOptionsSinglePropertyType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

public class IntegerOptionsSinglePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<IntegerOption, IntegerOption>
{
	private List<IntegerOption> options;

	// ******************************************************************************* //
	// Constructor. //
	// ******************************************************************************* //

	public IntegerOptionsSinglePropertyTypeComponent()
	{
		super();
	}

	// ******************************************************************************* //
	// Implementation. //
	// ******************************************************************************* //

	@Override
	public void init(final PropertyType _PropertyType, final ClientRef _clientRef, Object _modelObject)
	{
		// The parameter is a raw PropertyType, so the cast is unchecked until runtime; another
		// kind of property type throws ClassCastException.
		this.options = ((IntegerOptionsSinglePropertyType)_PropertyType).getOptions();
	}

	/** Input. */
	@Override
	protected Object getInput(Scope _scope)
	{
		// Returns null if init has not stored the options yet.
		return options;
	}

	/** Get label. */
	@Override
	protected String getLabel(IntegerOption _value)
	{
		return _value.getLabel();
	}

	/** Unwrap. */
	@Override
	protected IntegerOption unwrap(IntegerOption _value)
	{
		return _value;
	}

	/** Wrap. */
	@Override
	protected IntegerOption wrap(IntegerOption _type)
	{
		return _type;
	}

	/** Include All Selection. */
	@Override
	protected boolean includeAllSelection()
	{
		return false;
	}

}

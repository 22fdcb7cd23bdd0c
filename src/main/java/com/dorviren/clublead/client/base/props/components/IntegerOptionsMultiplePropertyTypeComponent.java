/*
 * Lets the user pick several integer options from a list viewer, taking the choices from the
 * property type. init casts the property type to IntegerOptionsMultiplePropertyType and keeps its
 * option list, and getInput hands that same list to the viewer whatever the scope. As a result,
 * init must run before the viewer asks for input. Each displayed element is already an
 * IntegerOption, so wrap and unwrap pass values through unchanged, and each entry is labelled with
 * the option's own label.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.IntegerOption;
import dk.talnotia.eclub.exap.param.IntegerOptionsMultiplePropertyType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

public class IntegerOptionsMultiplePropertyTypeComponent extends BaseListViewerPropertyTypeComponent<IntegerOption, IntegerOption>
{
	private List<IntegerOption> options;

	// ******************************************************************************* //
	// Constructor. //
	// ******************************************************************************* //

	public IntegerOptionsMultiplePropertyTypeComponent()
	{
		super();
	}

	// ******************************************************************************* //
	// Implementation. //
	// ******************************************************************************* //

	@Override
	public void init(final PropertyType<List<IntegerOption>> _propertyType, final ClientRef _clientRef, final Object _modelObject)
	{
		// Any other kind of property type fails here with ClassCastException.
		this.options = ((IntegerOptionsMultiplePropertyType)_propertyType).getOptions();
	}

	/**
	 * The scope is ignored, and the list stays null until init has run.
	 */
	@Override
	protected Collection< ? extends IntegerOption> getInput(final Scope _scope)
	{
		return options;
	}

	/**
	 * Identity on both sides because the element type and the value type are the same class.
	 */
	@Override
	protected IntegerOption unwrap(final IntegerOption _value)
	{
		return _value;
	}

	@Override
	protected IntegerOption wrap(final IntegerOption _type)
	{
		return _type;
	}

	@Override
	protected String getLabel(final IntegerOption _value)
	{
		return _value.getLabel();
	}

}

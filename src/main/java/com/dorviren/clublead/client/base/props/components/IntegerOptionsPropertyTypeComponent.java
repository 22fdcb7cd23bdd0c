/*
 * Edits a list of integer options through an IntegerOptionsController, whose view shows a table
 * with add, edit and remove buttons. create builds the controller and subscribes to the model's
 * options field, so each change to the list is reported upward through fireValueChange.
 * getControl, getValue, setValue and setEnabled all delegate to the controller, so create must be
 * called before any of them. init ignores its arguments, because the option list comes entirely
 * from setValue.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.IntegerOption;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class IntegerOptionsPropertyTypeComponent extends BasePropertyTypeComponent<List<IntegerOption>>
{

	/**
	 * Stays null until create runs; every accessor below dereferences it.
	 */
	private IntegerOptionsController controller;

	// ******************************************************************************* //
	// Constructor. //
	// ******************************************************************************* //

	public IntegerOptionsPropertyTypeComponent()
	{
		super();
	}

	// ******************************************************************************* //
	// Implementation. //
	// ******************************************************************************* //

	@Override
	public void init(final PropertyType<List<IntegerOption>> _propertyType, final ClientRef _clientRef, final Object _modelObject)
	{
	}

	@Override
	public void create(final Composite _parent)
	{
		this.controller = new IntegerOptionsController(_parent);
		// Fills and grabs space in both directions, so the table takes all the room the parent
		// grid cell offers.
		this.controller.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Register model listener.
		controller.getModel().options.addListener(new IFieldListener<Collection<IntegerOption>>()
		{
			@Override
			public void valueChanged(final Collection<IntegerOption> _oldValue, final Collection<IntegerOption> _newValue)
			{
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl()
	{
		return controller.getView();
	}

	@Override
	public List<IntegerOption> getValue()
	{
		return controller.getOptions();
	}

	@Override
	public void setValue(final List<IntegerOption> _value)
	{
		controller.setOptions(_value);
	}

	@Override
	public void setEnabled(final boolean _enabled)
	{
		// Enabled maps to EDIT, which the view's add, edit and remove actions require in order to
		// be enabled, and disabled maps to VIEW.
		controller.setViewMode(_enabled? ViewMode.EDIT : ViewMode.VIEW);
	}

}

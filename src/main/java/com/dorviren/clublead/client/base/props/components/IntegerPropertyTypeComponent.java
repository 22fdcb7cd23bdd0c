/*
 * Edits a single Integer in a number text box bounded by the minimum and maximum of the property
 * type. init reads the bounds from the IntegerPropertyType, and create passes them to the widget,
 * so init must come before create. Every text modification fires a value change. getValue reads
 * the widget's parsed integer, and setValue writes one back. setEnabled switches the widget on and
 * off directly.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class IntegerPropertyTypeComponent extends BasePropertyTypeComponent<Integer>
{

	private ClubLeadNumberText txNumber;
	/**
	 * Copied from the property type in init and used only when create builds the widget.
	 */
	private Integer minimum;
	private Integer maximum;


	// ******************************************************************************* //
	// Constructor. //
	// ******************************************************************************* //

	public IntegerPropertyTypeComponent()
	{
		super();
	}

	// ******************************************************************************* //
	// Implementation. //
	// ******************************************************************************* //

	@Override
	public void init(PropertyType<Integer> _propertyType, ClientRef _clientRef, Object _modelObject)
	{
		// The cast through Object sidesteps the compile-time check between the generic type and
		// the subclass; a wrong kind still fails at runtime with ClassCastException.
		IntegerPropertyType ipt = (IntegerPropertyType) (Object) _propertyType;
		this.minimum = ipt.getMinimum();
		this.maximum = ipt.getMaximum();
	}

	@Override
	public void create(Composite _parent)
	{
		this.txNumber = new ClubLeadNumberText(_parent, minimum, maximum);
		// Asks for a 50-pixel width and the default height, which keeps the number box compact.
		this.txNumber.setLayoutData(GridDataFactory.swtDefaults().hint(50, SWT.DEFAULT).create());

		this.txNumber.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent _e)
			{
				// Fires on every keystroke, so listeners see intermediate values while the user is
				// typing.
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl()
	{
		return this.txNumber.getControl();
	}

	@Override
	public Integer getValue()
	{
		return this.txNumber.getInteger();
	}

	@Override
	public void setValue(Integer _value)
	{
		this.txNumber.setInteger(_value);
	}

	@Override
	public void setEnabled(boolean _enabled)
	{
		this.txNumber.setEnabled(_enabled);
	}

}

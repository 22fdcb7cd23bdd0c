/*
 * Edits a free-form string in a multi-line text box that wraps lines and has a vertical scroll
 * bar. create builds the widget, and every modification fires a value change. getValue reads the
 * text through getNulledText, and setValue writes it with setText. No init override is needed,
 * because nothing is taken from the property type.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class LargeStringPropertyTypeComponent extends BasePropertyTypeComponent<String>
{
	/**
	 * Built in create; every other method dereferences it.
	 */
	private ClubLeadText txText;

	// ******************************************************************************* //
	// Constructor. //
	// ******************************************************************************* //

	public LargeStringPropertyTypeComponent()
	{
		super();
	}

	// ******************************************************************************* //
	// Implementation. //
	// ******************************************************************************* //

	@Override
	public void create(Composite _parent)
	{
		this.txText = new ClubLeadText(_parent, null, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);

		// The box fills horizontally, with a preferred size of 300 by 100 pixels, so several
		// wrapped lines stay visible.
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.heightHint = 100;
		gridData.widthHint = 300;
		this.txText.setLayoutData(gridData);

		this.txText.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent _e)
			{
				// Fires on every edit, so listeners see each intermediate value.
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl()
	{
		return this.txText.getControl();
	}

	@Override
	public String getValue()
	{
		// getValue and setValue use different accessors, getNulledText and setText, so a value
		// that is written does not necessarily read back in the same form.
		return this.txText.getNulledText();
	}

	@Override
	public void setValue(String _value)
	{
		this.txText.setText(_value);
	}

	@Override
	public void setEnabled(boolean _enabled)
	{
		this.txText.setEnabled(_enabled);
	}

}

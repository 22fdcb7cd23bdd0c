/*
 * Single-key property editor wrapping a PrimaryKeyText configured with the login name type of the
 * property type. init must run before create, because create reads that type. Each text
 * modification fires a value change, and getValue reads the key back from the widget rather than
 * from a stored field.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.FederatedIntegerKeyPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class FederatedIntegerKeyPropertyTypeComponent extends BasePropertyTypeComponent<FederatedIntegerKey>
{

	private PrimaryKeyText txValue;

	private FederatedIntegerKeyPropertyType type;


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(PropertyType<FederatedIntegerKey> type, ClientRef clientRef, Object input)
	{
		this.type = (FederatedIntegerKeyPropertyType) type;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void create(Composite parent)
	{
		// Dereferences the type stored by init; calling create first would throw a
		// NullPointerException.
		this.txValue = new PrimaryKeyText(parent, 500, type.getLoginNameType());
		this.initListeners();
	}


	private void initListeners()
	{
		this.txValue.addModifyListener(new ModifyListener()
		{
			/**
			 * {@inheritDoc}
			 */
			@Override
			public void modifyText(ModifyEvent evt)
			{
				// Each modification is forwarded to the base class's value-change notification.
				FederatedIntegerKeyPropertyTypeComponent.this.fireValueChange();
			}
		});

	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Control getControl()
	{
		return this.txValue.getControl();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public FederatedIntegerKey getValue()
	{
		return this.txValue.getKey();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(FederatedIntegerKey value)
	{
		// A null value leaves the current text untouched rather than clearing it. Otherwise the
		// key is rendered as a login name in the configured type.
		if (value != null)
		{
			this.txValue.setText(value.toLoginName(this.type.getLoginNameType()));
		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		this.txValue.setEnabled(enabled);
	}

}

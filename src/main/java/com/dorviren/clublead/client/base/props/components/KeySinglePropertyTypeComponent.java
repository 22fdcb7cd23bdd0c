/*
 * Edits one federated key in a PrimaryKeyText set up with the login name type from the property
 * type. init must come before create, because create passes loginNameType to the widget.
 * scopeChanged must have supplied a scope before getValue is called. getValue returns the widget's
 * key only when the key's center lies within that scope, and null otherwise. setValue shows the
 * key as a login name or clears the text for null.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.exap.param.KeySinglePropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class KeySinglePropertyTypeComponent extends BasePropertyTypeComponent<FederatedIntegerKey>
{
	/**
	 * Built in create; the widget itself turns text into a key using the login name type it was
	 * given.
	 */
	private PrimaryKeyText txText;
	private LoginNameType loginNameType;
	/**
	 * Remains null until scopeChanged is called; getValue dereferences it whenever the text yields
	 * a key.
	 */
	private Scope scope;

	// ******************************************************************************* //
	// Constructor. //
	// ******************************************************************************* //

	public KeySinglePropertyTypeComponent()
	{
		super();
	}

	// ******************************************************************************* //
	// Implementation. //
	// ******************************************************************************* //

	/**
	 * Initialize.
	 */
	@Override
	public void init(PropertyType<FederatedIntegerKey> _propertyType, ClientRef _clientRef, Object _modelObject)
	{
		this.loginNameType = ((KeySinglePropertyType)_propertyType).getLoginNameType();
	}

	/**
	 * Scope changed.
	 */
	@Override
	public void scopeChanged(Scope _scope)
	{
		this.scope = _scope;
	}

	/**
	 * Create.
	 */
	@Override
	public void create(Composite _parent)
	{
		this.txText = new PrimaryKeyText(_parent, SWT.BORDER, loginNameType);
		// Asks for a width of 100 pixels; -1 is the value of SWT.DEFAULT, so the height is left to
		// the widget.
		this.txText.setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());

		this.txText.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent _e)
			{
				fireValueChange();
			}
		});
	}

	/**
	 * Get SWT Control.
	 */
	@Override
	public Control getControl()
	{
		return txText.getControl();
	}

	/**
	 * Get value.
	 */
	@Override
	public FederatedIntegerKey getValue()
	{
		// Null here means the text did not form a key, and that case returns before the scope is
		// consulted.
		FederatedIntegerKey key = txText.getKey();

		if (key == null)
		{
			return null;
		}

		// Reject keys whose center lies outside the current scope.
		if (!scope.contains(ScopeProvider.getGlobal().getCenter(key)))
		{
			return null;
		}

		return key;
	}

	/**
	 * Set value.
	 */
	@Override
	public void setValue(FederatedIntegerKey _value)
	{
		// Null clears the field, so setValue(null) followed by getValue() gives null.
		if (_value != null)
		{
			this.txText.setText(_value.toLoginName(loginNameType));
		}
		else
		{
			this.txText.setText("");
		}
	}

	/**
	 * Enable/Disable.
	 */
	@Override
	public void setEnabled(boolean _enabled)
	{
		this.txText.setEnabled(_enabled);
	}

}

/*
 * Edits a list of federated keys as login names in a multi-line text box. setValue writes one
 * login name per line, using the LoginNameType from the property type. getValue parses the text
 * back, splitting it on commas, semicolons, spaces, tabs and line breaks. init must run before
 * setValue or getValue, and scopeChanged must have supplied a scope before getValue is called. Any
 * unparsable name, any key whose center lies outside the scope, or text with no names makes the
 * result null rather than a partial list.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.exap.param.KeyMultiplePropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class KeyMultiplePropertyTypeComponent extends BasePropertyTypeComponent<List<FederatedIntegerKey>>
{
	/**
	 * Built in create; getControl, getValue, setValue and setEnabled all dereference it.
	 */
	private ClubLeadText txText;
	private LoginNameType loginNameType;
	/**
	 * Set only by scopeChanged and read on every getValue through split.
	 */
	private Scope scope;

	// ******************************************************************************* //
	// Constructor. //
	// ******************************************************************************* //

	public KeyMultiplePropertyTypeComponent()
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
	public void init(PropertyType<List<FederatedIntegerKey>> _propertyType, ClientRef _clientRef, Object _modelObject)
	{
		this.loginNameType = ((KeyMultiplePropertyType)_propertyType).getLoginNameType();
	}

	/**
	 * Scope changed.
	 */
	@Override
	public void scopeChanged(Scope _scope)
	{
		scope = _scope;
	}

	/**
	 * Create.
	 */
	@Override
	public void create(Composite _parent)
	{
		this.txText = new ClubLeadText(_parent, 100000, SWT.MULTI | SWT.BORDER);
		// Gives the box a preferred size of 250 by 150 pixels, so several lines of names are
		// visible at once.
		this.txText.setLayoutData(GridDataFactory.swtDefaults().hint(250, 150).create());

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
	public List<FederatedIntegerKey> getValue()
	{
		return split(txText.getText());
	}

	/**
	 * Set value.
	 */
	@Override
	public void setValue(List<FederatedIntegerKey> _value)
	{
		// _value must not be null, because the loop dereferences it.
		StringBuffer sb = new StringBuffer();
		for (FederatedIntegerKey key : _value)
		{
			// Puts a separator before every key except the first, so three keys give "a", line
			// break, "b", line break, "c", with no trailing separator.
			if (sb.length() > 0)
			{
				sb.append(System.lineSeparator());
			}

			// Uses the same login name type as parsing, so a written list reads back to the same
			// keys.
			sb.append(key.toLoginName(loginNameType));
		}

		txText.setText(sb.toString());
	}

	/**
	 * Enable/Disable.
	 */
	@Override
	public void setEnabled(boolean _enabled)
	{
		txText.setEnabled(_enabled);
	}

	// ******************************************************************************* //
	// Privates. //
	// ******************************************************************************* //

	private List<FederatedIntegerKey> split(String _string)
	{
		List<FederatedIntegerKey> keys = new ArrayList<FederatedIntegerKey>();

		// Runs of delimiters yield no empty tokens; for example, "a, b;\r\nc" gives exactly the
		// three tokens a, b and c.
		StringTokenizer tokens = new StringTokenizer(_string, ",; \n\r\t");
		while (tokens.hasMoreTokens())
		{
			String token = tokens.nextToken();
			// trim only removes other control characters below space, because space, tab and line
			// breaks are already delimiters.
			String loginName = token.trim();
			FederatedIntegerKey key = FederatedIntegerKey.parse(loginName, loginNameType);
			// The first unparsable name discards any keys collected so far.
			if (key == null)
			{
				return null;
			}

			// Reject keys whose center lies outside the current scope.
			if (!scope.contains(ScopeProvider.getGlobal().getCenter(key)))
			{
				return null;
			}

			keys.add(key);
		}

		// Empty or delimiter-only text returns null, not an empty list.
		if (keys.size() == 0)
		{
			return null;
		}

		return keys;
	}

}

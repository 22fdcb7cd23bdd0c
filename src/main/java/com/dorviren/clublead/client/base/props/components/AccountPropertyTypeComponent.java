/*
 * Property editor for an account global id string, backed by a MasterAccountComponent over the
 * global accounting tree. init reads the allowed account types from the AccountPropertyType, and
 * create passes them to the component, so init must come first. Selecting an account fires a value
 * change, and scope changes are forwarded to the component.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.gl.components.account.IMasterAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.MasterAccountComponent;

import dk.talnotia.eclub.base.props.AccountPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.client.ClientRef;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AccountPropertyTypeComponent extends BasePropertyTypeComponent<String> {

	private AccountType[] validTypes;
	private MasterAccountComponent accountComponent;

	@Override
	public void init(PropertyType<String> type, ClientRef clientRef, Object input) {
		// The cast throws ClassCastException for any PropertyType that is not an
		// AccountPropertyType.
		AccountPropertyType accountType = (AccountPropertyType) type;
		this.validTypes = accountType.getValidTypes();
	}

	@Override
	public void create(Composite parent) {
		accountComponent = new MasterAccountComponent(parent, ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING), validTypes);
		accountComponent.addListener(new IMasterAccountComponentListener() {
			@Override
			public void accountSelected(String globalId, String name) {
				fireValueChange();
			}
		});
		accountComponent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	@Override
	public void scopeChanged(Scope scope) {
		// accountComponent exists only after create, so scope changes must not arrive before it.
		accountComponent.setScope(scope);
	}

	@Override
	public Control getControl() {
		return accountComponent.getStateControl();
	}

	@Override
	public String getValue() {
		return accountComponent.getAccountGlobalId();
	}

	@Override
	public void setValue(String value) {
		// Only the id is set; the account name argument is passed as null.
		accountComponent.setAccount(value, null);
	}

	@Override
	public void setEnabled(boolean enabled) {
		accountComponent.setEnabled(enabled);
	}

}

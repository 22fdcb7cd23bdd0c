/*
 * A read-only text box plus a button for choosing a master account. The button opens the account
 * chart dialog, limited to the component's scope and account types and preset to the current
 * account. If the user confirms, the chosen id and name go through setAccount, which updates the
 * text and notifies every registered listener.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class MasterAccountComponent extends AccountComponent {

	private final ClubLeadAction actionFind = new ClubLeadAction(ImageButtonType.EDIT) {
		@Override
		public void run() {
			// The scope is read when the button is clicked, so a change made through setScope
			// applies to the next dialog opened.
			MasterAccountChartController controller = new MasterAccountChartController(getShell(), scope, accountTypes);
			if(globalId!=null) {
				controller.setAccount(globalId);
			}
			controller.open();
			// On cancel, the current account and text stay unchanged and no listener is notified.
			if(!controller.wasCancelled()) {
				MasterAccountDTO account = controller.getAccount();
				setAccount(account.getGlobalId(), account.getName());
			}
		}
	};
	
	
	/**
	 * The constructor stores the varargs array as given. With no types passed, the array is empty.
	 */
	private final AccountType[] accountTypes;
	private Scope scope;
	private ClubLeadText txText;
	private ClubLeadButton btFindAccount;
	private String globalId;
	private String name;
	private final List<IMasterAccountComponentListener> listeners = new ArrayList<IMasterAccountComponentListener>();
	private boolean useDisplayNameWhenAvailable = true;
	
	public MasterAccountComponent(Composite parent, Scope scope, AccountType...accountTypes) {
		super(parent, SWT.NONE);
		this.accountTypes = accountTypes;
		this.scope = scope;
		// UI
		createUI();
	}
	
	public void setScope(Scope scope) {
		this.scope = scope;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The find button is switched along with the component itself. The text box stays disabled
		// from createUI, whatever value is passed here.
		btFindAccount.setEnabled(enabled);
	}
	
	public void setUseDisplayNameWhenAvailable(boolean useDisplayNameWhenAvailable) {
		this.useDisplayNameWhenAvailable = useDisplayNameWhenAvailable;
	}
	
	private void createUI() {
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		this.setLayout(layout);
		txText = new ClubLeadText(this, 1000);
		// The text cannot be edited, so the account changes only through the find dialog or a call
		// to setAccount.
		txText.setEnabled(false);
		txText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		btFindAccount = new ClubLeadButton(this, actionFind, 33554432);
	}

	@Override
	public Control getStateControl() {
		return txText.getControl();
	}

	/**
	 * Stores the id and works out the shown name. The name is used only if display names are on
	 * and it is non-null; otherwise the global id is shown. For example, ("4000", null) shows
	 * "4000", and an all-null call clears the text.
	 */
	public void setAccount(String globalId, String name) {
		this.globalId = globalId;
		if(useDisplayNameWhenAvailable && name!=null) {
			this.name = name;
		} else {
			this.name = globalId;
		}
		if(this.name!=null) {
			txText.setText(this.name);
		} else {
			txText.setText("");
		}
		// Listeners are notified on every call, even when the account is the same as before.
		notifyListenersAccountChanged();
	}

	@Override
	public boolean isAccountSelected() {
		return globalId!=null;
	}

	public String getAccountGlobalId() {
		return globalId;
	}
	
	public String getAccountName() {
		return name;
	}

	public void addListener(IMasterAccountComponentListener listener) {
		listeners.add(listener);
	}

	public void removeListener(IMasterAccountComponentListener listener) {
		listeners.remove(listener);
	}
	
	private void notifyListenersAccountChanged() {
		for(IMasterAccountComponentListener listener : listeners) {
			// Listeners receive the shown name, which may be the global id rather than the
			// account's real name.
			listener.accountSelected(globalId, name);
		}
	}
	
}

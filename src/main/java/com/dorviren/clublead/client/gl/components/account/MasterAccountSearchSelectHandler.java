/*
 * Lets a generic search component pick a master account through the full account chart dialog
 * instead of typed input. Each select call opens a new controller on the parent's shell with the
 * current scope and the allowed types. It returns the chosen account, or null when the user
 * cancels.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public final class MasterAccountSearchSelectHandler implements ICustomSelectHandler<MasterAccountDTO> {
	
	private final Composite	parentComposite;
	private final IScopeProvider scopeProvider;
	private final Collection<AccountType> accountTypes;
	
	public MasterAccountSearchSelectHandler(Composite parentComposite, IScopeProvider scopeProvider, Collection<AccountType> accountTypes) {
		this.parentComposite = parentComposite;
		this.scopeProvider = scopeProvider;
		this.accountTypes = accountTypes;
	}

	public ImageButtonType getImageDescriptorType() {
		// The FIND image marks the button that calls select.
		return ImageButtonType.FIND;
	}

	@Override
	public MasterAccountDTO select(Object currentAccount) {
		// The scope comes from the provider on each call, and the type collection is copied into
		// the array the controller expects.
		MasterAccountChartController controller = new MasterAccountChartController(parentComposite.getShell(), scopeProvider.getScope(), accountTypes.toArray(new AccountType[0]));
		// Only a MasterAccountDTO value presets the dialog; any other object is ignored and the
		// dialog opens with nothing selected.
		if(currentAccount!=null && currentAccount instanceof MasterAccountDTO) {
			controller.setAccount(((MasterAccountDTO)currentAccount).getGlobalId());
		}
		controller.open();
		if(!controller.wasCancelled()) {
			return controller.getAccount();
		}
		// A null result means the user cancelled, not that nothing matched.
		return null;
	}

	public Collection<ICondition> getEnablementConditions() {
		// Having no conditions means this handler imposes none on its select button.
		return Collections.emptyList();
	}

}

/*
 * Exposes the account key chosen in a local account component as an observable value. The
 * component's selection callback turns each selected account into its key and fires a diff from
 * the last key seen; setting the value passes a key back to the component.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.gl.components.account.ILocalAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.LocalAccountComponent;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Implements an ObservableValue for a LocalAccountComponent
 *
 */

public class LocalAccountComponentObservableValue extends AbstractObservableValue {
	
	private final LocalAccountComponent component;
	/**
	 * Null until the first selection event, so the first diff starts from null.
	 */
	private FederatedIntegerKey oldValue;
	
	public LocalAccountComponentObservableValue(final LocalAccountComponent component) {
		this.component = component;
		
		component.addListener(new ILocalAccountComponentListener() {
			
			@Override
			public boolean isAccountValid(FederatedIntegerKey accountKey) {
				// This listener accepts every account key; it only observes selections.
				return true;
			}
			
			@Override
			public void accountSelected(AccountDTO account) {
				// A null account, such as a cleared selection, is reported as a null key.
				final FederatedIntegerKey newValue = account == null ? null : account.getKey();
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
				
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return component.getAccountKey();
	}

	@Override
	public Object getValueType() {
		return FederatedIntegerKey.class;
	}
	
	@Override
	protected void doSetValue(final Object value) {
		// Null is passed as the second argument of setAccount.
		component.setAccount((FederatedIntegerKey) value, null);
	}

}

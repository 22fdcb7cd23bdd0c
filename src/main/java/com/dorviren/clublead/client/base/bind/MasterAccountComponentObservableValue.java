/*
 * Exposes the global id of the account chosen in a master account component as an observable
 * string. Selection callbacks fire diffs from the last id seen; setting the value hands an id back
 * to the component.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.gl.components.account.IMasterAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.MasterAccountComponent;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public final class MasterAccountComponentObservableValue extends AbstractObservableValue {

	private final MasterAccountComponent component;
	/**
	 * Null until the first selection, so the first diff starts from null.
	 */
	private String oldValue;

	public MasterAccountComponentObservableValue(final MasterAccountComponent component) {
		this.component = component;

		component.addListener(new IMasterAccountComponentListener() {
			@Override
			public void accountSelected(final String accountGlobalId, final String accountName) {
				// Only the global id is tracked; the account name passed with the event is
				// ignored.
				fireValueChange(Diffs.createValueDiff(oldValue, accountGlobalId));
				oldValue = accountGlobalId;
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return component.getAccountGlobalId();
	}

	@Override
	public Object getValueType() {
		return String.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// Null is passed as the second argument of setAccount.
		component.setAccount((String) value, null);
	}
}

/*
 * Adapts the controller's grant list to an Eclipse data-binding observable value. Changes made by
 * the user arrive through the listener and fire a value diff, while setting the value passes the
 * list to refresh.
 */
package com.dorviren.clublead.client.privilege.grant;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public final class PrivilegeGrantListObservableValue extends AbstractObservableValue {

	private final PrivilegeGrantListController controller;
	/**
	 * Starts as null, so the first diff fired reports null as its old value.
	 */
	private List<PrivilegeGrantDTO> oldValue;

	public PrivilegeGrantListObservableValue(final PrivilegeGrantListController controller) {
		this.controller = controller;
		controller.addListener(new PrivilegeGrantListListener() {
			@Override
			public void grantsChanged() {
				final List<PrivilegeGrantDTO> newValue = controller.getGrants();
				PrivilegeGrantListObservableValue.this
						.fireValueChange(Diffs.createValueDiff(PrivilegeGrantListObservableValue.this.oldValue,
								newValue));
				// Stored after firing, so the next diff has this list as its old value.
				PrivilegeGrantListObservableValue.this.oldValue = newValue;
			}
		});
	}

	@Override
	protected Object doGetValue() {
		// Never null, because getGrants returns an empty list when none is set.
		return this.controller.getGrants();
	}

	@Override
	public Object getValueType() {
		return Collection.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// Because refresh does not signal listeners, setting the value this way fires no diff
		// through the listener above.
		this.controller.refresh((List<PrivilegeGrantDTO>) value);
	}

}

/*
 * Adapts AddressController to Eclipse data binding as an observable AddressRecordDTO value. Reads
 * return the controller's current address, and writes go through init with the provider's center.
 * Every address field change fires a value diff.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;

import dk.talnotia.eclub.util.AddressRecordDTO;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;

public final class AddressControllerObservableValue extends AbstractObservableValue {

	private final AddressController controller;
	private final ICenterProvider centerProvider;

	/**
	 * The value sent in the last diff. It starts as null, so the first diff always has null as its
	 * old value.
	 */
	private AddressRecordDTO oldValue;

	public AddressControllerObservableValue(final AddressController controller,ICenterProvider centerProvider) {
		this.controller = controller;
		this.centerProvider = centerProvider;

		controller.addChangeListener(new AddressChangeListener() {
			@Override
			public void addressChanged() {
				AddressRecordDTO newValue = controller.getAddress();
				ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
				fireValueChange(diff);
				// Updated after firing, so the next diff starts from this value.
				oldValue = newValue;
			}
		});
	}

	@Override
	protected Object doGetValue() { return controller.getAddress(); }
	@Override
	public Object getValueType() { return AddressRecordDTO.class; }
	@Override
	protected void doSetValue(Object value) { controller.init(centerProvider.getCenter(), (AddressRecordDTO) value); }

}
